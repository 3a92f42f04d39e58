package com.ValvaRia.Apk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ValvaRia.Apk";
  public static final String BUILD_TYPE = "release";
  public static final String JSONURL = "https://data.example/ads2/ValvaRia.json";
  public static final int VERSION_CODE = 6;
  public static final String VERSION_NAME = "6.0";
}
