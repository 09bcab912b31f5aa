package com.zendaren.code;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.ewm.zhizuoschen";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ApkBuild";
  public static final int VERSION_CODE = 12;
  public static final String VERSION_NAME = "1.12";
  public static final Boolean ENVIRONMENT = true;
  public static final String APP_NAME = "二维码制作助手";
  public static final String COMPANY = "Example Co.";
}
