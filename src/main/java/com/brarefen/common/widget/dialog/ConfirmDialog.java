/*
 * A Dialog whose onCreate fills the dialog_confirm layout with the title and message given at
 * construction and wires its confirm and cancel views.
 */
package com.brarefen.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.brarefen.common.R;

/** A popup with a title, a message, and confirm and cancel, each closing it and calling the listener. */
public class ConfirmDialog extends Dialog {
    /**
     * Only the two buttons call this listener; closing the popup any other way calls neither
     * method.
     */
    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }

    private final String title;
    private final String message;
    private final OnDialogClickListener listener;

    /**
     * The listener must not be null, because each button calls it without a check.
     */
    public ConfirmDialog(Context context, String title, String message, OnDialogClickListener listener) {
        super(context);
        this.title = title;
        this.message = message;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(title);
        ((TextView) findViewById(R.id.tv_dialog_message)).setText(message);
        // Each button dismisses the popup before calling the listener, so it is gone by the time
        // confirm or cancel runs.
        findViewById(R.id.tv_dialog_confirm).setOnClickListener(v -> {
            dismiss();
            listener.confirm();
        });
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> {
            dismiss();
            listener.cancel();
        });
    }
}
