/*
 * Maps a permission-group name to the runtime permissions to request for it, so callers can ask
 * for a whole group at once. Null and unlisted groups give an empty array, never null.
 */
package com.albeza.common.lib.permission;

import android.Manifest;

/**
 * The runtime permissions of a permission group ({@code Manifest.permission_group.*}).
 */
public final class PermissionGroups {

    private PermissionGroups() {
    }

    /** The group's permissions; an empty array for a group not listed here. */
    public static String[] getPermissions(String group) {
        if (group == null) {
            return new String[0];
        }
        // A switch on a String compares with equals, so the group must match the Manifest constant
        // exactly.
        switch (group) {
            case Manifest.permission_group.CAMERA:
                // Each call returns a new array, so callers may change the returned array freely.
                return new String[]{Manifest.permission.CAMERA};
            case Manifest.permission_group.STORAGE:
                return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};
            case Manifest.permission_group.LOCATION:
                return new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION};
            case Manifest.permission_group.MICROPHONE:
                return new String[]{Manifest.permission.RECORD_AUDIO};
            case Manifest.permission_group.PHONE:
                return new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE};
            default:
                return new String[0];
        }
    }
}
