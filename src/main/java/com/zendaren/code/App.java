/*
 * At start, sets up the utility library, copies build settings into AppConfigInfo and points
 * NetClient at the pay server, before any screen or request can use them.
 */
package com.zendaren.code;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.brarefen.common.utils.AppConfigInfo;
import com.brarefen.modulenet.NetClient;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        AppConfigInfo.APP_NAME = BuildConfig.APP_NAME;
        AppConfigInfo.APP_COMPANY = BuildConfig.COMPANY;
        AppConfigInfo.IS_CHARGE = BuildConfig.ENVIRONMENT;
        NetClient.init(getString(R.string.pay_server_url));
    }
}
