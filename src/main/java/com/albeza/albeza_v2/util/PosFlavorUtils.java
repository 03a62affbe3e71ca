/*
 * Holds fixed flavour switches for this build. Both flavour tests answer false, so the derived
 * purchase and POS-receiving flags are false too and every feature they guard stays visible.
 */
package com.albeza.albeza_v2.util;

/**
 * What the build flavour leaves out. The simple and lite flavours drop the protection levels,
 * device purchase and POS receiving; this build (ltb) is neither, so nothing is left out.
 */
public final class PosFlavorUtils {

    private PosFlavorUtils() {
    }

    public static boolean isSimpleFlavor() {
        return false;
    }

    public static boolean isLiteFlavor() {
        return false;
    }

    public static boolean isPurchaseHidden() {
        return isSimpleFlavor() || isLiteFlavor();
    }

    public static boolean isPosReceiveHidden() {
        return isSimpleFlavor() || isLiteFlavor();
    }
}
