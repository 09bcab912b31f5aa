/*
 * Receives WeChat payment results. On each start or new intent it hands the intent to the WeChat
 * API, whose onResp callback broadcasts one of two actions limited to this app's package and then
 * finishes the screen. The API is built with the app id stored under WXAPI_KEY, or an empty string
 * when none is stored.
 */
package com.zendaren.code.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brarefen.common.utils.SharedPreferencesUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat opens this screen with the payment result; it broadcasts OK or ERROR inside the app and
 * closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public static final String ACTION_PAY_OK = "com.zendaren.code.wxapi.ACTION_PAY_OK";
    public static final String ACTION_PAY_ERROR = "com.zendaren.code.wxapi.ACTION_PAY_ERROR";

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, SharedPreferencesUtil.getString(this, "WXAPI_KEY", ""));
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest result delivered to this running
        // instance.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only errCode 0 counts as paid, and any other code sends the error action. setPackage
        // keeps the broadcast from leaving the app.
        sendBroadcast(new Intent(resp.errCode == 0 ? ACTION_PAY_OK : ACTION_PAY_ERROR).setPackage(getPackageName()));
        finish();
    }
}
