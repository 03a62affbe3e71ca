/*
 * Ties the home page's receive-devices entry to the purchase flag, so the entry is hidden exactly
 * when device purchase is hidden; in this build that is never.
 */
package com.albeza.albeza_v2.util;

/**
 * Whether the home page offers "领取设备" (receive devices).
 */
public final class ReceiveDeviceUtils {

    private ReceiveDeviceUtils() {
    }

    /** Hidden in the flavours without device purchase (see {@link PosFlavorUtils}). */
    public static boolean isHideReceiveDevice() {
        return PosFlavorUtils.isPurchaseHidden();
    }
}
