/*
 * Groups integer resource identifiers as static constants inside a non-instantiable nested class.
 */
package com.obnebex.badgeview;

/** Resource IDs. */
public final class ResourceIds {
  private ResourceIds() {}

  public static final class StringIds {
    public static final int app_name = 2131755102;

    private StringIds() {}
  }
}
