/*
 * Compile-time constants for this build: a non-debug release of the ltb flavor, with its
 * application id, version code and version name.
 */
package com.albeza.albeza_v2;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.albeza.albeza_v2_ltb";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ltb";
  public static final int VERSION_CODE = 105;
  public static final String VERSION_NAME = "1.9.4";
  public static final boolean ENABLED = true;
}
