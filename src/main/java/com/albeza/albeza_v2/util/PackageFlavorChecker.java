/*
 * Answers product-flavour questions by comparing fixed names with AppBuildConfig.FLAVOR. The four
 * named checks are mutually exclusive, and the rest are hard-wired to false.
 */
package com.albeza.albeza_v2.util;

import com.albeza.albeza_v2.AppBuildConfig;

/**
 * Answers which product flavour this build is, from AppBuildConfig.FLAVOR ("ltb" here).
 */
public class PackageFlavorChecker {

    private static boolean isFlavor(String flavor) {
        // The literal is the receiver, so a null FLAVOR gives false rather than an exception. The
        // comparison is exact and case-sensitive, so "LTB" does not match "ltb".
        return flavor.equals(AppBuildConfig.FLAVOR);
    }

    /**
     * True only when FLAVOR is exactly ltb. At most one of the four isFlavor checks can be true.
     */
    public static boolean isLtbPackage() {
        return isFlavor("ltb");
    }

    public static boolean isGbPackage() {
        return isFlavor("gb");
    }

    public static boolean isThbPackage() {
        return isFlavor("thb");
    }

    public static boolean isJlbPackage() {
        return isFlavor("jlb");
    }

    // The checks below name flavours whose FLAVOR value this tree does not record. None of them is
    // the ltb build, so each answers false here.

    public static boolean isCountyFlavor() {
        return false;
    }

    public static boolean isStandardFlavor() {
        return false;
    }

    public static boolean isTransferFlavor() {
        return false;
    }

    public static boolean isPartnerTransferFlavor() {
        return false;
    }

    public static boolean isDirectTransferPackage() {
        return false;
    }

    public static boolean isSingleMerchantTransferPackage() {
        return false;
    }

    public static boolean isFlavorWithLevel() {
        return false;
    }

    public static boolean isAltFlavorWithLevel() {
        return false;
    }

    public static boolean isFlavorWithVnAlias() {
        return false;
    }

    public static boolean isOtherFlavorWithVnAlias() {
        return false;
    }

    public static boolean isUnifyTheme() {
        return false;
    }
}
