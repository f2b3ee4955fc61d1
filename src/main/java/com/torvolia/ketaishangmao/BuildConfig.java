package com.torvolia.ketaishangmao;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  // Field from build type: release
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "com.torvolia.ketaishangmao";
  public static final boolean LOG_DEBUG = false;
  public static final int VERSION_CODE = 39;
  public static final String VERSION_NAME = "1.4.3";
  // Field from product flavor: production
  public static final String FLAVOR = "production";
  public static final String BUILD_TIME = "2024-12-30 13:39:01";
}
