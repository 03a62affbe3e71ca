/*
 * Validates Chinese resident ID numbers by length, digit pattern, birth date and, for the
 * 18-character form, the weighted check character; separately validates bank card numbers with the
 * Luhn check. The ID checks go through a shared instance, the card check is static, and neither
 * keeps any state.
 */
package com.albeza.common.lib.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Checks of Chinese resident ID numbers (18 digits with the check character, or the old 15
 * digits) and of bank card numbers (Luhn).
 */
public final class IdCardValidator {

    /**
     * Weight i multiplies digit i of the first 17; the weighted sum modulo 11 picks the expected
     * last character from CHECK_CODES.
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    private static final IdCardValidator INSTANCE = new IdCardValidator();

    private IdCardValidator() {
    }

    public static IdCardValidator getInstance() {
        return INSTANCE;
    }

    /** Whether the text is not a valid ID number. */
    public boolean isInvalidIdCard(String idCard) {
        return !isValidIdCard(idCard);
    }

    /** Same as {@link #isInvalidIdCard(String)}. */
    public boolean isInvalid(String idCard) {
        return isInvalidIdCard(idCard);
    }

    private boolean isValidIdCard(String idCard) {
        if (TextUtils.isEmpty(idCard)) {
            return false;
        }
        // Upper-casing lets a lower-case check character x pass.
        String id = idCard.trim().toUpperCase(Locale.ROOT);
        if (id.length() == 15) {
            // The old 15-digit form has no check character; its birth date is yyMMdd at positions
            // 6–11, read as a year in the 1900s.
            return id.matches("\\d{15}") && isDate("19" + id.substring(6, 12));
        }
        if (id.length() != 18 || !id.matches("\\d{17}[\\dX]") || !isDate(id.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        // Worked case: a weighted sum of 35 gives 35 % 11 = 2, so the last character must be 'X'.
        return CHECK_CODES[sum % 11] == id.charAt(17);
    }

    /**
     * A new formatter per call, because SimpleDateFormat is not thread-safe.
     */
    private static boolean isDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        // Non-lenient parsing rejects dates such as "20230230" instead of rolling them into March.
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            // Birth dates after the current moment also fail.
            return date != null && !date.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }

    /** Whether the text is a bank card number: 12 to 19 digits passing the Luhn check. */
    public static boolean isBankCardNo(String cardNo) {
        if (TextUtils.isEmpty(cardNo)) {
            return false;
        }
        // Only spaces are stripped; dashes or other separators make the pattern fail.
        String number = cardNo.replace(" ", "");
        if (!number.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        boolean doubleIt = false;
        // Walks from the rightmost digit, doubling every second one. Example: "000000000018" gives
        // 8, then 1 doubled to 2, so 10 % 10 == 0 and it passes.
        for (int i = number.length() - 1; i >= 0; i--) {
            int d = number.charAt(i) - '0';
            if (doubleIt) {
                d *= 2;
                // Subtracting 9 equals adding the two digits of the doubled value, e.g. 7 doubled
                // is 14, and 1 + 4 = 5 = 14 − 9.
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            doubleIt = !doubleIt;
        }
        return sum % 10 == 0;
    }
}
