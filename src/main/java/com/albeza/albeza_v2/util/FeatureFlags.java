/*
 * Holds build-time feature switches. The trade voice announcement switch is fixed on in this
 * build.
 */
package com.albeza.albeza_v2.util;

/**
 * Switches of optional features in this build.
 */
public final class FeatureFlags {

    private FeatureFlags() {
    }

    /**
     * Whether this build offers the trade voice announcement. Public data {@code appTradeVoiceFlag} is the user's own
     * on/off, set on the voice screen this switch leads to, so it cannot gate the way back to that screen.
     */
    public static boolean isEnabled() {
        // Always true here. Returning false would hide the way to the screen where users set their
        // own on/off.
        return true;
    }
}
