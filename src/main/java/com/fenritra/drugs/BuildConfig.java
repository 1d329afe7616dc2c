package com.fenritra.drugs;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.fenritra.drugs.ro";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ro";
  public static final int VERSION_CODE = 2025073113;
  public static final String VERSION_NAME = "16.4";
  public static final boolean IS_UNIFIED_APP = false;
  public static final boolean SUPPORTS_CME = true;
}
