package com.dortedex.sketchpro;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dortedex.sketchpro";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "playstore";
  public static final int VERSION_CODE = 77;
  public static final String VERSION_NAME = "1.4.5";
  public static final boolean IS_PLAY_STORE = true;
}
