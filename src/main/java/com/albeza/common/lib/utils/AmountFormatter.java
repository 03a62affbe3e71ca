/*
 * Turns amount text into display strings with exactly two decimals, rounded half up through
 * BigDecimal so no binary floating-point error creeps in. isNumber decides between formatting and
 * returning the text unchanged; format and formatMoney differ only in the thousands separators.
 */
package com.albeza.common.lib.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Amount text: numbers get two decimals (half up); text that is not a number is returned as it
 * is, and null as "".
 */
public final class AmountFormatter {

    private AmountFormatter() {
    }

    public static boolean isNumber(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        try {
            // BigDecimal accepts signs and exponents, so "-3" and "1e3" count as numbers;
            // surrounding spaces are ignored because of the trim.
            new BigDecimal(text.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** "12.5" gives "12.50". */
    public static String format(String amount) {
        if (amount == null) {
            return "";
        }
        if (!isNumber(amount)) {
            return amount;
        }
        // Rounding happens on the exact decimal value: "1.005" gives "1.01", "1e3" gives "1000.00"
        // (toPlainString avoids exponent output), and " 12.5 " gives "12.50".
        return new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Same as {@link #format(String)}. */
    public static String formatAmount(String amount) {
        return format(amount);
    }

    /** Same as {@link #format(String)}. */
    public static String formatTerm(String amount) {
        return format(amount);
    }

    /** With thousands separators: "12345.6" gives "12,345.60". */
    public static String formatMoney(String amount) {
        if (amount == null) {
            return "";
        }
        if (!isNumber(amount)) {
            return amount;
        }
        // The value is already at scale 2, so DecimalFormat only inserts grouping and does not
        // round again; separators follow the default locale's symbols.
        return new DecimalFormat("#,##0.00").format(new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP));
    }
}
