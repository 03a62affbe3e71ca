/*
 * Compares and normalizes Calendar values at day and month precision. Each helper clones its input
 * before changing fields, so the caller's calendars are not modified. The compare methods first
 * cut both values down to midnight of the day, or of the first of the month, and then compare the
 * resulting instants. Every is and compare predicate is a sign test on those results.
 */
package com.albeza.albeza_v2.util;

import java.util.Calendar;

public class CalendarUtils {

    public static Calendar addMonths(Calendar fromMonth, int value) {
        // Returns the first of the month reached at 00:00, so the 15th plus 2 months gives the 1st
        // of the month two later.
        Calendar addMonth = (Calendar) fromMonth.clone();
        addMonth.add(Calendar.MONTH, value);
        return startOfMonth(addMonth);
    }

    public static Calendar startOfDay(Calendar someDay) {
        Calendar startOfDay = (Calendar) someDay.clone();
        startOfDay.set(Calendar.HOUR_OF_DAY, 0);
        startOfDay.set(Calendar.MINUTE, 0);
        startOfDay.set(Calendar.SECOND, 0);
        startOfDay.set(Calendar.MILLISECOND, 0);
        return startOfDay;
    }

    public static Calendar startOfMonth(Calendar someMonth) {
        Calendar startOfMonth = (Calendar) someMonth.clone();
        startOfMonth.set(Calendar.HOUR_OF_DAY, 0);
        startOfMonth.set(Calendar.MINUTE, 0);
        startOfMonth.set(Calendar.SECOND, 0);
        startOfMonth.set(Calendar.MILLISECOND, 0);
        // The day is set to 1 after the time fields; the result is midnight on the first either
        // way.
        startOfMonth.set(Calendar.DATE, 1);
        return startOfMonth;
    }

    public static int compareDays(Calendar day1, Calendar day2) {
        // Below 0 means day1 is on an earlier date, 0 the same date and above 0 a later one,
        // whatever the time of day in each.
        return startOfDay(day1).compareTo(startOfDay(day2));
    }

    public static int compareMonths(Calendar month1, Calendar month2) {
        // Only year and month matter here: the 3rd and the 28th of one month compare as 0.
        return startOfMonth(month1).compareTo(startOfMonth(month2));
    }

    public static int compareToCurrentMonth(Calendar month) {
        return compareMonths(month, currentMonth());
    }

    public static Calendar currentMonth() {
        return startOfMonth(Calendar.getInstance());
    }

    public static boolean isAfterCurrentMonth(Calendar month) {
        return compareToCurrentMonth(month) > 0;
    }

    public static boolean isBeforeCurrentMonth(Calendar month) {
        return compareToCurrentMonth(month) < 0;
    }

    public static boolean isCurrentMonth(Calendar month) {
        return compareToCurrentMonth(month) == 0;
    }

    public static boolean isAfterDay(Calendar day1, Calendar day2) {
        return compareDays(day1, day2) > 0;
    }

    public static boolean isBeforeDay(Calendar day1, Calendar day2) {
        return compareDays(day1, day2) < 0;
    }

    public static boolean isSameDay(Calendar day1, Calendar day2) {
        return compareDays(day1, day2) == 0;
    }

    public static boolean isAfterMonth(Calendar month1, Calendar month2) {
        return compareMonths(month1, month2) > 0;
    }

    public static boolean isBeforeMonth(Calendar month1, Calendar month2) {
        return compareMonths(month1, month2) < 0;
    }

    public static boolean isSameMonth(Calendar month1, Calendar month2) {
        return compareMonths(month1, month2) == 0;
    }

    /** Whether day1 is on or before day2 (dates only). */
    public static boolean compareDay(Calendar day1, Calendar day2) {
        return compareDays(day1, day2) <= 0;
    }

    /** Whether month1 is in or before month2. */
    public static boolean compareMonth(Calendar month1, Calendar month2) {
        return compareMonths(month1, month2) <= 0;
    }

    /** The last month a month range may reach: the month before the current one. */
    public static Calendar getLimitMonthCalendar() {
        // While in June this gives May 1 at 00:00.
        return addMonths(currentMonth(), -1);
    }

    /** Whether the month is on or before {@link #getLimitMonthCalendar()}. */
    public static boolean isWithinLimitMonth(Calendar month) {
        // Example: during June a May calendar gives true and any June calendar gives false.
        return compareMonth(month, getLimitMonthCalendar());
    }
}
