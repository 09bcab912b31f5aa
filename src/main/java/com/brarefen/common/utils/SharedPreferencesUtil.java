/*
 * Stores ints and strings in the private preferences file base_sp. Writes go through apply, so
 * reads see them at once while they reach disk in the background, and each getter returns def when
 * the key is absent.
 */
package com.brarefen.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's own small key-value store. */
public class SharedPreferencesUtil {
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("base_sp", Context.MODE_PRIVATE);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int def) {
        return sp(context).getInt(key, def);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String def) {
        return sp(context).getString(key, def);
    }
}
