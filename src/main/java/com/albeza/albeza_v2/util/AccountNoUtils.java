/*
 * Trims a number and keeps at most its last four characters.
 */
package com.albeza.albeza_v2.util;

/**
 * Card and account numbers shown by their tail.
 */
public final class AccountNoUtils {

    private static final int TAIL = 4;

    private AccountNoUtils() {
    }

    /** The last four characters (all of a shorter number; "" for none). */
    public static String getTailNumber(String accountNo) {
        if (accountNo == null) {
            return "";
        }
        String number = accountNo.trim();
        // Example: " 12345678 " trims to "12345678" and gives "5678"; "123" gives "123"; a blank
        // string gives "".
        return number.length() <= TAIL ? number : number.substring(number.length() - TAIL);
    }

    /** Same as {@link #getTailNumber(String)}. */
    public static String mask(String accountNo) {
        return getTailNumber(accountNo);
    }
}
