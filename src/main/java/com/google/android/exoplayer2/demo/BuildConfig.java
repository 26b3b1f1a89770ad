package com.google.android.exoplayer2.demo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.tv.stalker";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "mytvonline";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "2.2.0";
}
