/*
 * Wraps AmountFormatter for display and adds a forgiving text-to-number parse that never throws.
 */
package com.albeza.albeza_v2.util;

import com.albeza.common.lib.utils.AmountFormatter;

/**
 * Amounts: text with two decimals, and text as a number.
 */
public final class AmountUtils {

    private AmountUtils() {
    }

    /** "12.5" gives "12.50" (see {@link AmountFormatter#format(String)}). */
    public static String formatAmount(String amount) {
        return AmountFormatter.format(amount);
    }

    /** The number in the text; 0 when it is not one. */
    public static double toDouble(String amount) {
        if (amount == null) {
            return 0;
        }
        try {
            // Surrounding spaces are trimmed first, so " 12.5 " gives 12.5; "abc" or "" lands in
            // the catch and gives 0.
            return Double.parseDouble(amount.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
