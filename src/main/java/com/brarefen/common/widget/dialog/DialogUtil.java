package com.brarefen.common.widget.dialog;

import android.content.Context;

public class DialogUtil {
    /** Shows a ConfirmDialog with the title and message; the listener hears confirm or cancel. */
    public static void showConfirmRreceiptDialog(Context context, String title, String message,
            ConfirmDialog.OnDialogClickListener listener) {
        new ConfirmDialog(context, title, message, listener).show();
    }
}
