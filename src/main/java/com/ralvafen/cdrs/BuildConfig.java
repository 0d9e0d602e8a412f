package com.ralvafen.cdrs;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.ralvafen.cdrs";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "_tencent";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.0.1";
}
