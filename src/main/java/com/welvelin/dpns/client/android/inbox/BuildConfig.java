package com.welvelin.dpns.client.android.inbox;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.welvelin.dpns.client.android.inbox";
  public static final String LOG_TAG = "DPNS";
  public static final String BUILD_TYPE = "debug";
  public static final int DPNS_VERSION_CODE = 10;
  public static final String DPNS_VERSION_NAME = "3.5.4";
  public static final String CONFIG_FILE_NAME = "dpns.properties";
}
