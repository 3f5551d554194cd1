package com.eldator.app;

public final class BuildConfig{

  public static final boolean DEBUG = false;
  public static final String WEB_DOMAIN = "auth.vendor.example";
  public static final String APPLICATION_ID = "com.eldator.app";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.5.4";
  public static final int VERSION_CODE = 99;
  public static final String CLIENT_ID = "YOUR_CLIENT_ID";
  public static final String SIGN_OUT_REDIRECT = "com.eldator.hubitatmobile://logout";
  public static final String SIGN_IN_REDIRECT = "com.eldator.hubitatmobile://login";
}
