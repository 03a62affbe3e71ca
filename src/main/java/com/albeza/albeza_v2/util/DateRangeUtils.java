/*
 * Does the same job as CalendarDateRange using java.time: it builds a start and an end
 * LocalDateTime for a TimeRange and formats both as ISO yyyy-MM-dd.
 */
package com.albeza.albeza_v2.util;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class DateRangeUtils {
    public static DateRange dateRange(TimeRange timeRange) {
        // Only hour, minute and second are replaced, so both ends keep the fraction of a second
        // from now(); each end reads the clock separately.
        LocalDateTime end = LocalDateTime.now().withHour(23).withMinute(59).withSecond(59);
        LocalDateTime start = LocalDateTime.now().withHour(0).withMinute(0).withSecond(0);

        switch (timeRange) {
            case THIS_MONTH:
                start = start.withDayOfMonth(1);
                break;
            case LAST_THREE_MONTHS:
                // minusMonths clamps to the last valid day, so from the 31st, three months back
                // into a 30-day month gives the 30th.
                start = start.minusMonths(3);
                break;
            case LAST_SIX_MONTHS:
                start = start.minusMonths(6);
                break;
            case LAST_YEAR:
                start = start.minusYears(1);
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
        private LocalDateTime start;
        private LocalDateTime end;

        public DateRange(LocalDateTime start, LocalDateTime end) {
            this.start = start;
            this.end = end;
        }

        public LocalDateTime getStart() {
            return start;
        }

        public LocalDateTime getEnd() {
            return end;
        }

        public String getStartText() {
            // Only the date part is printed, so the time of day set above does not show in the
            // text.
            return start.format(DateTimeFormatter.ISO_LOCAL_DATE);
        }

        public String getEndText() {
            return end.format(DateTimeFormatter.ISO_LOCAL_DATE);
        }
    }

}
