/**
 * Build constants in the form the Android build generates them, here for the debug build type.
 */
package com.garsarix.qvino;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.garsarix.qvino";
  public static final String BUILD_TYPE = "debug";
  public static final String VERSION_NAME = "1.1.81";
}
