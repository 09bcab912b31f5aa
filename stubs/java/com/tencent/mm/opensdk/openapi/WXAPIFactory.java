/**
 * Stand-in for the WeChat open SDK's WXAPIFactory: creates the IWXAPI handle.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public class WXAPIFactory {

    static volatile boolean answerPaid;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new FakeWXApi(context);
    }

    /** Tests only: makes payments answer paid (true) or cancelled (false). */
    public static void answerPaidForTest(boolean paid) {
        answerPaid = paid;
    }
}
