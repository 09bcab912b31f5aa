package com.zendaren.code.utils;

import android.content.Context;

import com.zendaren.code.R;

public class VTBStringUtils {
    /** What a refused permission prompt tells the user. */
    public static String getPersmissionsPrompt(Context context) {
        return context.getString(R.string.app_name) + "需要存储权限才能保存和分享二维码，请在系统设置中开启";
    }
}
