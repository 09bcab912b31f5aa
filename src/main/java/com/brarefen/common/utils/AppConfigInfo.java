package com.brarefen.common.utils;

/** What the app tells the common code about itself; the Application fills it at start. */
public class AppConfigInfo {
    public static String APP_NAME = "";

    public static String APP_COMPANY = "";

    /** Whether the app charges for its output (the code output sits behind VIP). */
    public static boolean IS_CHARGE = true;
}
