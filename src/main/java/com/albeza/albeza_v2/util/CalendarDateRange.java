/*
 * Turns a TimeRange choice into a start and an end Calendar in the default zone and formats them
 * as yyyy-MM-dd text. The end is the last millisecond of today in every case; the start is
 * midnight today, moved back according to the range.
 */
package com.albeza.albeza_v2.util;

import java.util.Calendar;

public class CalendarDateRange {
    public static DateRange dateRange(TimeRange timeRange) {
        Calendar end = Calendar.getInstance();
        Calendar start = Calendar.getInstance();

        // 设置结束时间为当天23:59:59.999
        end.set(Calendar.HOUR_OF_DAY, 23);
        // Together these pin the end to 23:59:59.999 of the current day, so a range includes
        // everything that happens today.
        end.set(Calendar.MINUTE, 59);
        end.set(Calendar.SECOND, 59);
        end.set(Calendar.MILLISECOND, 999);

        // 重置开始时间为00:00:00
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);

        // THIS_MONTH jumps to day 1 of the current month; the others step back whole months or a
        // year. Calendar clamps a day that doesn't exist, so from the 31st, three months back into
        // a 30-day month lands on the 30th. A null choice throws NullPointerException at the
        // switch.
        switch (timeRange) {
            case THIS_MONTH:
                start.set(Calendar.DAY_OF_MONTH, 1);
                break;
            case LAST_THREE_MONTHS:
                start.add(Calendar.MONTH, -3);
                break;
            case LAST_SIX_MONTHS:
                start.add(Calendar.MONTH, -6);
                break;
            case LAST_YEAR:
                start.add(Calendar.YEAR, -1);
                break;
        }

        return new DateRange(start, end);
    }

    public enum TimeRange {
        THIS_MONTH("本月"),
        LAST_THREE_MONTHS("近三月"),
        LAST_SIX_MONTHS("近半年"),
        LAST_YEAR("近一年");

        private final String displayName;

        TimeRange(String displayName) {
            this.displayName = displayName;
        }

        public String getDisplayName() {
            return displayName;
        }
    }

    // 时间范围的数据类
    public static class DateRange {
        private Calendar start;
        private Calendar end;

        public DateRange(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
        }

        public Calendar getStart() {
            return start;
        }

        public Calendar getEnd() {
            return end;
        }

        public String getStartText() {
            return formatDate(start);
        }

        public String getEndText() {
            return formatDate(end);
        }

        private String formatDate(Calendar date) {
            int year = date.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so January comes back as 0 and is printed as 01.
            int month = date.get(Calendar.MONTH) + 1;
            int day = date.get(Calendar.DAY_OF_MONTH);
            return String.format("%04d-%02d-%02d", year, month, day);
        }
    }
}
