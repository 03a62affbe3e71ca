/*
 * Wraps Pattern.matches so that null or empty input counts as no match. The regex must cover the
 * whole input, so "ab" tested against "a" is false.
 */
package com.albeza.common.lib.utils;

import java.util.regex.Pattern;

/**
 * Regular-expression checks.
 */
public final class RegexUtils {

    private RegexUtils() {
    }

    /** Whether the whole input matches the regex; false for null or empty input. */
    public static boolean isMatch(CharSequence input, String regex) {
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }

    /** Same as {@link #isMatch(CharSequence, String)}. */
    public static boolean matches(CharSequence input, String regex) {
        return isMatch(input, regex);
    }
}
