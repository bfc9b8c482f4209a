package com.jalrolix.ekyc;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.jalrolix.ekyc";
  public static final String BUILD_TYPE = "release";
}
