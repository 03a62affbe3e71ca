/*
 * Static helpers that build, shift and slice date strings, mostly in the yyyy-MM-dd pattern, from
 * the system clock's current time. Each method creates its own SimpleDateFormat or Calendar per
 * call, so there is no shared state and no required call order. Month-bound and shifted-day
 * results come from moving a Calendar off the current time and then formatting it, while the
 * string-slicing helpers work only on the characters of their input.
 */
package com.albeza.common.lib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /**
     * The three type codes match the literal values 0, 1 and 2 that getShiftedDate and
     * getShiftedDateFormatted test; those methods compare the literals rather than these
     * constants.
     */
    public static final int TYPE_CURRENT = 0;
    public static final int TYPE_FUTURE = 2;
    public static final int TYPE_PAST = 1;
    public static final String DATE_PATTERN = "yyyy-MM-dd";

    /**
     * 比较两个日期的大小，格式都为yyyy-MM-dd
     *
     * @param beginTime 开始时间
     * @param endTime   结束时间
     * @return 开始时间晚于结束时间返回正值，早于返回负值，相等返回0；解析失败返回-1
     */
    public static int compareDates(String beginTime, String endTime) {
        // Stays -1 if either string fails to parse, which is also what compareTo gives when the
        // begin date is earlier.
        int comparedTime = -1;
        try {
            SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN);
            Date date1 = format.parse(beginTime);
            Date date2 = format.parse(endTime);
            /*
            比较规则 当time1>time2时，返回正值
                    当time1<time2时，返回负值
                    当相等时，返回 0
             */
            comparedTime = date1.compareTo(date2);
            System.out.println(comparedTime);
        } catch (ParseException pe) {
            pe.printStackTrace();
        }

        return comparedTime;
    }

    public static String getMonthStartDate(int num) {
        String strDateFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(strDateFormat);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // The month is moved before the day is set, so the day bound below is taken from the
        // target month. For example, num 1 gives the first day of the previous month, and a
        // negative num moves forward.
        calendar.add(Calendar.MONTH, -num);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));

        return sdf.format(calendar.getTime());
    }

    public static String getMonthEndDate(int num) {
        String strDateFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(strDateFormat);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.MONTH, -num);
        // The actual maximum follows the target month's length, so February gives 28 or 29. The
        // day clamping that add may do beforehand does not matter because the day is overwritten
        // here.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));

        return sdf.format(calendar.getTime());
    }

    /**
     * 获取当前时间
     *
     * @param dateFormatPattern 日期格式
     * @return 当前时间
     */
    public static String getCurrentTime(String dateFormatPattern) {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormatPattern, Locale.getDefault());
        return sdf.format(date);
    }

    /**
     * 获取日期部分
     *
     * @param dateTimeString 日期时间
     * @return 日期
     */
    public static String getDatePart(String dateTimeString) {
        int index;
        int size = dateTimeString.length();
        // Cuts at the first space, so "yyyy-MM-dd HH:mm" yields "yyyy-MM-dd". Input without a
        // space comes back whole.
        if (dateTimeString.contains(" ")) {
            index = dateTimeString.indexOf(" ");
        } else {
            index = size;
        }
        return dateTimeString.substring(0, index);

    }

    /**
     * 获取月日部分
     *
     * @param dateTimeString 日期时间
     * @return 月日
     */
    public static String getMonthDayPart(String dateTimeString) {
        int firstIndex;
        int index;
        // With no '-', indexOf gives -1 and the slice starts at 0. If the first space comes before
        // the first '-', substring throws StringIndexOutOfBoundsException.
        firstIndex = dateTimeString.indexOf("-");
        int size = dateTimeString.length();
        if (dateTimeString.contains(" ")) {
            index = dateTimeString.indexOf(" ");
        } else {
            index = size;
        }
        return dateTimeString.substring(firstIndex + 1, index);

    }


    /**
     * 获取系统当前日期
     */
    public static String getTodayString() {
        Calendar now = Calendar.getInstance();
        // Fields are concatenated without zero padding, so month 3 and day 5 appear as "3" and
        // "5", not "03" and "05". The result is therefore not always in DATE_PATTERN form.
        String year = "" + now.get(Calendar.YEAR);
        String month = "" + (now.get(Calendar.MONTH) + 1);
        String day = "" + now.get(Calendar.DAY_OF_MONTH);
        String today = year + "-" + month + "-" + day;
        return today;
    }


    /**
     * 获取系统当前时间
     */
    public static String getNowString() {
        Calendar now = Calendar.getInstance();
        String year = "" + now.get(Calendar.YEAR);
        String month = "" + (now.get(Calendar.MONTH) + 1);
        String day = "" + now.get(Calendar.DAY_OF_MONTH);
        // HOUR_OF_DAY gives the 0 to 23 clock, also unpadded.
        String hour = "" + now.get(Calendar.HOUR_OF_DAY);
        String minute = "" + now.get(Calendar.MINUTE);
        String second = "" + now.get(Calendar.SECOND);
        String today = year + "-" + month + "-" + day + " " + hour + ":" + minute + ":" + second;
        return today;
    }

    /**
     * 按类型type将当前日期前后移动distanceDay天，格式为yyyy-MM-dd
     *
     * @param type        0 不变; 1 减少distanceDay天; 2 增加distanceDay天
     * @param distanceDay 日期天数差
     */
    public static String getShiftedDate(int type, int distanceDay) {
        SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN);
        Date now = new Date();
        Date completeDate = null;
        Calendar pre = Calendar.getInstance();
        pre.setTime(now);
        // Any type other than 1 or 2 leaves today's date unchanged, since no branch alters it.
        if (type == 0) {
            pre.set(Calendar.DATE, pre.get(Calendar.DATE));
        }
        if (type == 1) {
            // The default lenient Calendar rolls out-of-range days into neighbouring months. For
            // example, day 3 minus 5 lands two days before the last day of the previous month.
            pre.set(Calendar.DATE, pre.get(Calendar.DATE) - distanceDay);
        }
        if (type == 2) {
            pre.set(Calendar.DATE, pre.get(Calendar.DATE) + distanceDay);
        }
        try {
            // Formatting and re-parsing drops the time of day, keeping only the date fields the
            // pattern holds.
            completeDate = format.parse(format.format(pre.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return format.format(completeDate);
    }

    /**
     * 按类型type将当前日期前后移动distanceDay天，按指定格式输出
     *
     * @param type        0 不变; 1 减少distanceDay天; 2 增加distanceDay天
     * @param distanceDay 日期天数差
     * @param format      日期模式字符串，如：yyyy-MM-dd
     */
    public static String getShiftedDateFormatted(int type, int distanceDay, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        Date now = new Date();
        Date completeDate = null;
        Calendar pre = Calendar.getInstance();
        pre.setTime(now);
        if (type == 0) {
            pre.set(Calendar.DATE, pre.get(Calendar.DATE));
        }
        if (type == 1) {
            pre.set(Calendar.DATE, pre.get(Calendar.DATE) - distanceDay);
        }
        if (type == 2) {
            pre.set(Calendar.DATE, pre.get(Calendar.DATE) + distanceDay);
        }
        try {
            // Parsing back with the caller's pattern keeps only the fields that pattern contains,
            // so a pattern without time fields truncates the result to midnight before it is
            // formatted again.
            completeDate = formatter.parse(formatter.format(pre.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatter.format(completeDate);
    }
}
