package com.zendaren.code.pay.util;

/**
 * Keys shared by the pay screens.
 */
public class Constants {
    /** SharedPreferences int: 1 while a purchase is in progress, 0 otherwise. */
    public static final String BASE_SP_KEY_VIP = "base_sp_key_vip";
}
