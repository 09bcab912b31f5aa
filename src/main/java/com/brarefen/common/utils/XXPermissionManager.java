/*
 * Asks for runtime permissions and reports the outcome to a listener. Permissions that are already
 * granted return true at once. Otherwise an optional confirm popup comes first, then the system
 * request through the activity's result registry, and the outcome is checked again against the
 * current grants.
 */
package com.brarefen.common.utils;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;

import java.util.Map;

public class XXPermissionManager {
    public interface PermissionListener {
        void requestResult(boolean isAllGranted);
    }

    /**
     * Permissions already granted: the listener hears true at once. Otherwise, when showConfirm,
     * a popup with title and message asks first (cancel ends in false); then the system request,
     * whose answer the listener hears. A refusal shows deniedPrompt when showDeniedPrompt.
     */
    public static void requestPersmissionsOnConfirmPopupPrompt(FragmentActivity activity, boolean showConfirm,
            boolean isRequest, String title, String message, boolean showDeniedPrompt, String deniedPrompt,
            PermissionListener listener, String... permissions) {
        if (isAllGranted(activity, permissions)) {
            listener.requestResult(true);
            return;
        }
        Runnable request = () -> {
            // With isRequest false, the system prompt is never shown and the listener hears false.
            if (!isRequest) {
                listener.requestResult(false);
                return;
            }
            // A one-slot array lets the callback reach the launcher, which is assigned only after
            // the lambda is built.
            ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            // It is registered on the registry directly, not through the activity's lifecycle, so
            // it works after onCreate but must be unregistered by hand.
            launcher[0] = activity.getActivityResultRegistry().register("XXPermissionManager",
                    new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                        // Unregistering first frees the fixed key for the next request.
                        launcher[0].unregister();
                        // The grant state is read again instead of taken from the result map, so
                        // the answer is true only when every requested permission is held now.
                        boolean granted = isAllGranted(activity, permissions);
                        if (!granted && showDeniedPrompt) {
                            ToastUtils.showLong(deniedPrompt);
                        }
                        listener.requestResult(granted);
                    });
            launcher[0].launch(permissions);
        };
        if (!showConfirm) {
            request.run();
            return;
        }
        DialogUtil.showConfirmRreceiptDialog(activity, title, message, new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                request.run();
            }

            @Override
            public void cancel() {
                listener.requestResult(false);
            }
        });
    }

    /**
     * An empty permissions array skips the loop and counts as granted.
     */
    private static boolean isAllGranted(FragmentActivity activity, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
