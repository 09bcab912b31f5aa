package com.zendaren.code;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.brarefen.payserver.PayServer;

import java.util.function.BooleanSupplier;

/** Test helpers: the pay server stand-in at the address the app's setting names, waiting on its answers, and toasts. */
public final class TestServer {
    public static PayServer start() {
        String url = RuntimeEnvironment.getApplication().getString(R.string.pay_server_url);
        return PayServer.start(Uri.parse(url).getPort());
    }

    /** The text of the latest toast (utilcodex's ToastUtils shows its own view), or "" when none showed. */
    public static String toast() {
        return ShadowToast.getLatestToast() == null ? ""
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Runs the main looper until the condition holds (answers from the server arrive through it). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
