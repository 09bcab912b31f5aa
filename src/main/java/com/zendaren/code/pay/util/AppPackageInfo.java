package com.zendaren.code.pay.util;

import android.content.Context;

/**
 * The app id the pay server knows this app by.
 */
public class AppPackageInfo {
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
