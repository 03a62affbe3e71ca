/*
 * Converts between timestamps, Date, Calendar and pattern strings, and computes relative dates and
 * readable labels. Most methods are static and build a new SimpleDateFormat per call, using the
 * default zone. Many relative-date helpers share one shape. They take now, shift a Calendar field
 * by a flag and a count, then format and reparse through the pattern to drop finer fields.
 * formatRelativeDay and formatTimeAgo build their labels from formatTime, formatShortDateTime and
 * getChineseWeekday. formatNow reuses the single shared formatter and resets its pattern on each
 * call. The trailing alias methods forward directly to their named counterparts.
 */
package com.albeza.albeza_v2.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Lint is silenced for formatters created without a Locale, which then use the device's default
 * locale.
 */
@SuppressLint("SimpleDateFormat")
public class DateUtils {
    /**
     * Unlike the other methods this is an instance method, so it needs a DateUtils object. The
     * Long is auto-unboxed, so a null value throws NullPointerException.
     */
    public String formatMillis(String dateFormat, Long millSec) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        Date date = new Date(millSec);
        return sdf.format(date);
    }
      
    public final static String YEAR_FORMAT = "yyyy"; 
	public final static String MONTH_DAY_FORMAT = "MM/dd";
    public final static String COMPACT_DATE_FORMAT = "yyyyMMdd";
    public final static String DATE_FORMAT = "yyyy-MM-dd";
    public final static String CHINESE_DATE_FORMAT = "yyyy年MM月dd日";
    public final static String CHINESE_DATE_TIME_FORMAT = "yyyy年MM月dd日 HH:mm";
    public final static String SHORT_YEAR_MONTH_FORMAT = "MMyy";
    public final static String CHINESE_YEAR_MONTH_FORMAT = "yyyy年MM月";
    public final static String YEAR_MONTH_FORMAT = "yyyy-MM";
    public final static String TIME_FORMAT = "HH:mm";
    public final static String CHINESE_MONTH_DAY_TIME_FORMAT = "MM月dd日  HH:mm";
    public final static String DATE_MINUTE_FORMAT = "yyyy-MM-dd HH:mm";
    public final static String SLASH_DATE_MINUTE_FORMAT = "yyyy/MM/dd HH:mm";
    public final static String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public final static String COMPACT_DATE_TIME_FORMAT = "yyyyMMddHHmmss";
    /**
     * The quoted T and Z are literal characters. Formatting with this pattern writes default-zone
     * local time followed by a plain Z, with no conversion to UTC.
     */
    public final static String ISO_LIKE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    public final static String SHORT_YEAR_DATE_FORMAT = "yy/MM/dd";
    
    /**
     * The year, month and day values are read only by formatTimeAgo. A year is 365 days
     * (31,536,000 s) and a month 30 days (2,592,000 s), so those thresholds ignore leap years and
     * month lengths.
     */
    private static final int SECONDS_PER_YEAR = 24 * 60 * 60 * 365;
    private static final int SECONDS_PER_MONTH = 24 * 60 * 60 * 30;
    private static final int SECONDS_PER_DAY = 24 * 60 * 60;
    private static final int SECONDS_PER_HOUR = 60 * 60;
    private static final int SECONDS_PER_MINUTE = 60;
    



    /**
     * One formatter reused by formatNow. Its pattern is reapplied on every call, so no call
     * depends on the pattern left by the previous one.
     */
    private static SimpleDateFormat sharedFormat = new SimpleDateFormat();

    //获取相对当前的月份 1是前value个月，2是后value个月
    public static Date getRelativeMonthDate(int flag, int value) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Date now = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        // Flag 0 sets the month to its own value, and any flag other than 1 or 2 leaves it alone;
        // both cases keep the current month. Calendar.add clamps the day, so the 31st moved back
        // one month into a 30-day month lands on the 30th.
        if (flag == 0) {
            calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        }
        if (flag == 1) {
            calendar.add(Calendar.MONTH, -value);
        }
        if (flag == 2) {
            calendar.add(Calendar.MONTH, value);
        }
        Date dateBefore = null;
        try {
            // Formatting to yyyy-MM and parsing back keeps only year and month, giving midnight on
            // the 1st of that month. A ParseException leaves null.
            dateBefore = sdf.parse(sdf.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateBefore;
    }

    /**
     * Moves today six days forward through getRelativeDateString with flag 2, returned as
     * yyyy-MM-dd.
     */
    public static String getDateSixDaysLater() {
        return getRelativeDateString(2, 6);
    }

    public static String getDateSixDaysAgo() {
        return getRelativeDateString(1, 6);
    }

    public static String getDateThreeMonthsLater() {
        Date now = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        // Calendar.add keeps the day of month unless the target month is shorter, in which case it
        // clamps. The 31st plus three months into a 30-day month becomes the 30th.
        calendar.add(Calendar.MONTH, 3);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
        return sdf.format(calendar.getTime());
    }

    public static String getDateThreeMonthsAgo() {
        Date now = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        calendar.add(Calendar.MONTH, -3);
        // Going back three months and then one day forward makes a span that, counted inclusively,
        // ends today: the 15th of month 6 gives the 16th of month 3. The lenient calendar rolls
        // day overflow. For example, a 31st clamped to the 30th of a 30-day month, plus one,
        // becomes the 1st of the next month.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1);
        return sdf.format(calendar.getTime());
    }

    /**
     * Two-digit-year form that formatRelativeDay falls back to.
     */
    public static String formatShortDateTime(long time) {
        return new SimpleDateFormat("yy-MM-dd HH:mm").format(new Date(time));
    }
    
    public static String getChineseWeekday(java.util.Date date) {
        final String[] weekdays = { "星期日", "星期一", "星期二", "星期三",
                "星期四", "星期五", "星期六" };

        Calendar calendar = Calendar.getInstance();

        if (date != null) {
            calendar.setTime(date);
        }

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes the
        // array from 星期日. A null date uses the current time.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;

        if (dayOfWeek < 0) {
            dayOfWeek = 0;
        }

        return weekdays[dayOfWeek];
    }
    
    public static String getLastDayOfMonth() {
        Calendar cal = Calendar.getInstance();
         
        //设置为当月最后一天
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));  
        // getActualMaximum gives the length of the current month, 28 to 31, so a leap-year
        // February yields the 29th. The yyyy-MM-dd pattern drops the time of day.
        String lastDay = formatDate(cal.getTime(), DateUtils.DATE_FORMAT);
        return lastDay;
    }
    
    public static boolean isSameDayInZone(long time, long anotherTime, TimeZone timeZone) {
        long delta = time - anotherTime;
        
        // 相差不少于24小时, 一定不是同一天.
        if ( delta >= 24 * 60 * 60 * 1000 || delta <= -24 * 60 * 60 * 1000) {
            return false;
        }
        
        boolean sameDay = false;
        
        try {
            // Within 24 hours, both instants are mapped to local day numbers by getDayIndex and
            // compared. If anything throws, sameDay stays false.
            long dayIndex1 = getDayIndex(time, timeZone);
            long dayIndex2 = getDayIndex(anotherTime, timeZone);
            
            sameDay = dayIndex1 == dayIndex2;
        } 
        catch (Exception e) {
            e.printStackTrace();
        }
        
        return sameDay;
    }
    
    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        // Compares year and day-of-year, each read in its own calendar's time zone. Calendars in
        // different zones are therefore compared by their local dates.
        return (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal1.get(Calendar.DAY_OF_YEAR) == cal2
            .get(Calendar.DAY_OF_YEAR));
    }
    
    public static Date normalizeDate(long currentTime, String pattern) {
        Date date = new Date(currentTime);
        // Formatting and reparsing drops every field the pattern lacks, so with yyyy-MM-dd any
        // time of day becomes midnight. A failed parse returns null from parseDate.
        String dateStr = formatDate(date, pattern);
        return parseDate(dateStr, pattern);
    }
    
    public static String normalizeDateString(long currentTime, String pattern) {
        return formatDate(normalizeDate(currentTime, pattern), pattern);
    }
    
    private static long getDayIndex(long time, TimeZone tz) {
        // Adding the zone's offset at that instant to UTC millis, then dividing by 86,400,000,
        // counts local days since the epoch. With a +8 h offset (28,800,000), the instant
        // 57,600,000 becomes 86,400,000, which is day 1.
        return (tz.getOffset(time) + time) / (24 * 60 * 60 * 1000);
    }

    public static Date parseDate(String strTime, String formatType) {
        SimpleDateFormat formatter = new SimpleDateFormat(formatType);
        Date date = null;
        try {
            // A ParseException is printed and turned into a null return, so callers must check for
            // null.
            date = formatter.parse(strTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
    
    public static long parseTimeMillis(String strTime, String formatType) {
        Date date = parseDate(strTime, formatType);
        // A zero return stands for a failed parse.
        if( date == null ) {
            return 0;
        }
        return getTimeMillis(date);
    }

    public static String formatUnixSeconds(String unixSeconds){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long.valueOf(unixSeconds).longValue();
        // The seconds must fit in an int or parseInt throws NumberFormatException. Multiplying by
        // 1000L widens to long before the product, so "86400" gives 86,400,000 ms, one day after
        // the epoch, formatted in the default zone.
        int seconds = Integer.parseInt(unixSeconds);
        String d = sdf.format(new Date(seconds*1000L));
        return d;
   }

    public static String formatMillisString(String millisUnixSeconds){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The string is read as milliseconds, not seconds. A non-numeric value throws
        // NumberFormatException to the caller.
        Long l = Long.valueOf(millisUnixSeconds).longValue();
        String d = sdf.format(new Date(l));
        return d;
   }

    public static Date parseDefaultDate(String strDate) throws Exception {
        // Unlike parseDate, a parse failure propagates as ParseException instead of becoming null.
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT);
        return formatter.parse(strDate);
    }
    
    /**
     * 在指定日期字符串上加N天（日期格式：yyyy-MM-dd）
     * @param dateStr 指定日期字符串，格式为yyyy-MM-dd
     * @param day 需要增加的天数
     * @return 增加完天后的日期
     */
    public static Calendar addDaysToDate(String dateStr, int day) throws ParseException {
        if (dateStr == null || dateStr.trim().isEmpty()) {
            throw new IllegalArgumentException("日期字符串不能为空");
        }
        if (day < 0) {
            throw new IllegalArgumentException("天数必须为非负数");
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // With leniency off, out-of-range fields such as month 13 or day 32 throw ParseException
        // instead of rolling into the next period.
        sdf.setLenient(false); // 严格模式

        // 严格匹配以下格式yyyy-MM-dd
        Date date = sdf.parse(dateStr);

        // 获取Calendar实例并设置时间
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        // 加上指定天数
        cal.add(Calendar.DAY_OF_MONTH, day);
        // The result is midnight of the shifted day in the default zone. Adding days rolls across
        // month ends, so the 30th of a 31-day month plus 2 is the 1st of the next month.
        return cal;
    }

    /**
     * 在指定日期上加N月
     * @param dateStr 指定日期字符串，格式为yy-MM
     * @param month 需要增加的月数
     * @return 增加完月后的日期
     */
    public static Calendar addMonthsToMonth(String dateStr, int month) throws ParseException {
        if (dateStr == null || dateStr.trim().isEmpty()) {
            throw new IllegalArgumentException("月份字符串不能为空");
        }
        if (month < 0) {
            throw new IllegalArgumentException("月数必须为非负数");
        }

        // Only exactly two digits, a dash and two digits pass, and the year is read as 20yy:
        // "99-11" becomes "2099-11". Anything else, four-digit years included, throws
        // ParseException at offset 0.
        if (dateStr.matches("\\d{2}-\\d{2}")) {
            dateStr = "20" + dateStr;
        } else {
            throw new ParseException("格式必须为YY-MM", 0);
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        sdf.setLenient(false); // 严格模式
        Date date = sdf.parse(dateStr);

        // 获取Calendar实例并设置时间
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        // 加上指定月数
        cal.add(Calendar.MONTH, month);
        // The parsed calendar sits at midnight on the 1st, so adding months never clamps: "99-11"
        // plus 2 gives January 2100.
        return cal;
    }

    /**
     * 在指定日期字符串上加二天（日期格式：yyyy-MM-dd）
     * @param dateStr 指定日期字符串，格式为yyyy-MM-dd
     * @return 增加二天后的日期
     */
    public static Calendar addTwoDaysToDate(String dateStr) throws ParseException {
        return addDaysToDate(dateStr, 2);
    }

    /**
     * 在指定日期字符串上加二月
     * @param dateStr 指定日期字符串，格式为yy-MM
     * @return 增加二月后的日期
     */
    public static Calendar addTwoMonthsToMonth(String dateStr) throws ParseException {
        return addMonthsToMonth(dateStr, 2);
    }

    /**
     * 判断开始日期不能超过结束日期
     * @param date_begin 开始日期
     * @param date_end 结束日期
     * @param dateType 日期类型，传null时默认为yyyy-MM-dd
     * @return 开始日期在前或相同返回true，否则false
     */
    public static boolean isBeginNotAfterEnd(String date_begin, String date_end, String dateType) {
        // A null or empty dateType falls back to yyyy-MM-dd. Identical strings return true before
        // any parsing, even unparseable ones, while a parse failure otherwise gives false.
        if (TextUtils.isEmpty(dateType)) {
            dateType = DATE_FORMAT;
        }

        if (date_begin.equals(date_end)) { return true; }

        SimpleDateFormat sdf1 = new SimpleDateFormat(dateType);
        try {
            Date date_b = sdf1.parse(date_begin);
            Date date_e = sdf1.parse(date_end);
            if (date_b.before(date_e)) { return true; }
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }

        return false;
    }

    /**
     * 时间转换为秒，解析失败时返回空字符串
     */
    public static String toUnixSeconds(String date_str, String formatStr){
        try{
            SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
            Date date = sdf.parse(date_str);
            long l = date.getTime();
            // Integer division truncates the milliseconds, so 1,999 ms gives "1".
            String day = String.valueOf((l / 1000));
            return day;
      }catch(Exception ex){
        ex.printStackTrace();
        return "";
      }
    }

    public static Calendar toCalendar(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }

    public static long getTimeMillis(Date date) {
        return date.getTime();
    }

    /**
     * Builds a fresh formatter on each call, using the default zone and locale. An invalid pattern
     * makes the constructor throw IllegalArgumentException.
     */
    public static String formatDate(Date data, String formatType) {
        SimpleDateFormat sdf = new SimpleDateFormat(formatType);
        return sdf.format(data);
    }

    public static String formatRelativeDay(long timesamp) {
        // The argument is in seconds and is scaled to milliseconds here, so 100 becomes 100,000
        // before formatTime or formatShortDateTime read it.
        timesamp *= 1000;

        SimpleDateFormat shortDateFormat = new SimpleDateFormat("yyyyMMdd");

        Date now = new Date(System.currentTimeMillis());
        Date day = new Date(timesamp);
        // The two dates are compared as yyyyMMdd numbers: today the 15th and a timestamp on the
        // 13th of the same month gives 2, which shows 前天. Any other result, including any date of
        // another month, falls through to the yy-MM-dd HH:mm form.
        int absOffset = Integer.parseInt(shortDateFormat.format(now)) - Integer.parseInt(shortDateFormat.format(day));

        String relativeDay = null;

        switch (absOffset) {
            case 0:
                relativeDay = "今天 " + formatTime(timesamp);
                break;
            case 1:
                relativeDay = "昨天 " + formatTime(timesamp);
                break;
            case 2:
                relativeDay = "前天 " + formatTime(timesamp);
                break;
            default:
                relativeDay = formatShortDateTime(timesamp);
                break;
        }

        return relativeDay;
    }

    public static String formatNow(final String format) {
        // A null or blank format falls back to yyyy-MM-dd HH:mm. Otherwise applyPattern throws
        // IllegalArgumentException for an invalid pattern.
        if (format == null || format.trim().equals("")) {
            sharedFormat.applyPattern("yyyy-MM-dd HH:mm");
        } else {
            sharedFormat.applyPattern(format);
        }
        return sharedFormat.format(new Date());
    }

    public static String getTodayDate() {
        return formatNow(DATE_FORMAT);
    }

    /**
     * 二个时间差--天单位
     * @param startDay 开始日期毫秒
     * @param endDay 结束日期毫秒
     */
    public static int daysBetweenMillis(long startDay, long endDay) {
        // Integer division truncates toward zero, so 1.9 days gives 1 and -1.5 days gives -1. The
        // gap is plain elapsed time, not calendar days.
        return (int) ((endDay - startDay)/(1000 * 60 * 60 * 24));
    }
    
    /**
     * 二个时间差--天单位
     * @param startDay 开始日期
     * @param endDay 结束日期
     */
    public static int daysBetweenDates(Date startDay, Date endDay) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(startDay);
        // Both dates are moved to midnight in the default zone first. So 23:00 one day and 01:00
        // the next count as 1 day here, where daysBetweenMillis gives 0.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(endDay);
        cal2.set(Calendar.HOUR_OF_DAY, 0);
        cal2.set(Calendar.MINUTE, 0);
        cal2.set(Calendar.SECOND, 0);
        cal2.set(Calendar.MILLISECOND, 0);

        return (int) ((cal2.getTime().getTime() - cal.getTime().getTime())/(1000 * 60 * 60 * 24));
    }



    public static String formatTimeAgo(long timestamp) {
        long currentTimeMillis = System.currentTimeMillis();

        // The timestamp is in milliseconds and the gap is truncated to whole seconds. A future
        // timestamp gives a negative gap, which falls through to 今天.
        long timeDifferenceSeconds = (currentTimeMillis - timestamp) / 1000;
        String result;

        // Each test is strictly greater, so exactly 86,400 seconds still reads 今天. Tracing 40
        // days, 3,456,000 s: not above a year but above 2,592,000, so 40 / 30 gives 1个月前. A gap of
        // 2.5 days gives daysAgo 2, 前天. Gaps of 3 to 6 days show the timestamp's weekday, and 7 to
        // 30 days show the count.
        if (timeDifferenceSeconds > SECONDS_PER_YEAR) {
            result = (timeDifferenceSeconds / SECONDS_PER_YEAR) + "年前";
        } else if (timeDifferenceSeconds > SECONDS_PER_MONTH) {
            result = (timeDifferenceSeconds / SECONDS_PER_MONTH) + "个月前";
        } else if (timeDifferenceSeconds > SECONDS_PER_DAY) {
            long daysAgo = timeDifferenceSeconds / SECONDS_PER_DAY;
            if(daysAgo == 1){
                result = "昨天";
            }else if(daysAgo == 2){
                result = "前天";
            }else if(daysAgo < 7){
                result = getChineseWeekday(new Date(timestamp));
            }else{
                result = daysAgo + "天前";
            }

        } else {
            result = "今天";
        }

        return result;
    }

    public static String formatTime(long timesamp) {
        return new SimpleDateFormat("HH:mm").format(new Date(timesamp));
    }

    public static String getFirstDayOfMonth() {
        Calendar cal = Calendar.getInstance();
         
        //设置为当月第一天
        cal.set(Calendar.DAY_OF_MONTH, 1);  
        String firstDayOfMonth = formatDate(cal.getTime(), DateUtils.DATE_FORMAT);
       
        return firstDayOfMonth;
    }

    public static String getRelativeMonthString(int flag, int value, String expirationdate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Calendar calendar = Calendar.getInstance();
        // expirationdate must be yyyy-MM, so the calendar starts at midnight on the 1st of that
        // month.
        calendar.setTime(DateUtils.parseDate(expirationdate, DateUtils.YEAR_MONTH_FORMAT));
        if (flag == 0) {
            calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        }
        if (flag == 1) {
            // Setting MONTH out of range relies on the lenient calendar to carry into the year.
            // Month index 0 minus 1 gives -1, read as December of the previous year.
            calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - value);
        }
        if (flag == 2) {
            calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + value);
        }
        Date dateBefore = null;
        try {
            dateBefore = sdf.parse(sdf.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sdf.format(dateBefore);
    }

    public static String getDateOneMonthLater() {
        Date now = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        // Same clamping as the three-month version: the 31st plus one month into a 30-day month
        // gives the 30th.
        calendar.add(Calendar.MONTH, 1);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
        return sdf.format(calendar.getTime());
    }

    public static String getDateOneMonthAgo() {
        Date now = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        calendar.add(Calendar.MONTH, -1);
        // One month back plus one day, so the 15th of month 6 gives the 16th of month 5, and today
        // is the last day of that span.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1);
        return sdf.format(calendar.getTime());
    }

    //获取相对时间 1是前value天，2是后value天
    public static String getRelativeDateString(int flag, int value) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date now = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        // Setting DATE out of range rolls across months through the lenient calendar: the 3rd
        // minus 6 is day -3, which becomes the 28th of a 31-day previous month. Flag values other
        // than 1 and 2 keep today.
        if (flag == 0) {
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE));
        }
        if (flag == 1) {
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - value);
        }
        if (flag == 2) {
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + value);
        }
        Date dateBefore = null;
        try {
            // The yyyy-MM-dd round trip only drops the time of day, and the returned string is
            // that date re-formatted.
            dateBefore = sdf.parse(sdf.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sdf.format(dateBefore);
    }

    //获取相对时间 1是前value天，2是后value天
    public static String getRelativeDateFormatted(int flag, int value, String format) {
        // The caller's pattern decides both the truncation and the output text, so the returned
        // string contains only the fields that pattern names.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date now = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        if (flag == 0) {
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE));
        }
        if (flag == 1) {
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - value);
        }
        if (flag == 2) {
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + value);
        }
        Date dateBefore = null;
        try {
            dateBefore = sdf.parse(sdf.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sdf.format(dateBefore);
    }

    //获取相对时间 1是前value天，2是后value天
    public static Date getRelativeDate(int flag, int value) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date now = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        if (flag == 0) {
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE));
        }
        if (flag == 1) {
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - value);
        }
        if (flag == 2) {
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + value);
        }
        // Returns the shifted day at local midnight as a Date, or null if the reparse fails.
        Date dateBefore = null;
        try {
            dateBefore = sdf.parse(sdf.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dateBefore;
    }

    //获取相对月份 1是前value个月，2是后value个月
    public static String getRelativeMonth(int flag, int value) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Date now = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        if (flag == 0) {
            calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        }
        if (flag == 1) {
            // Calendar.add carries into the year, so month index 0 minus 1 gives December of the
            // previous year. The result is formatted as yyyy-MM.
            calendar.add(Calendar.MONTH, -value);
        }
        if (flag == 2) {
            calendar.add(Calendar.MONTH, value);
        }
        Date dateBefore = null;
        try {
            dateBefore = sdf.parse(sdf.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sdf.format(dateBefore);
    }

    //获取相对月份 1是前value个月，2是后value个月
    public static String getRelativeMonthFormatted(int flag, int value, String format) {
        // Unlike getRelativeMonth, the caller picks the pattern. With a pattern that includes the
        // day, such as yyyy-MM-dd, the day of month survives the round trip, clamped by add when
        // the target month is shorter.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date now = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        if (flag == 0) {
            calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        }
        if (flag == 1) {
            calendar.add(Calendar.MONTH, -value);
        }
        if (flag == 2) {
            calendar.add(Calendar.MONTH, value);
        }
        Date dateBefore = null;
        try {
            dateBefore = sdf.parse(sdf.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sdf.format(dateBefore);
    }

    /** Same as {@link #addDaysToDate(String, int)}. */
    public static Calendar addDays(String dateStr, int day) throws ParseException {
        return addDaysToDate(dateStr, day);
    }

    /** Same as {@link #getRelativeDate(int, int)}. */
    public static Date getOffsetDate(int flag, int value) {
        return getRelativeDate(flag, value);
    }

    /** Same as {@link #getRelativeMonthDate(int, int)}. */
    public static Date getOffsetMonthDate(int flag, int value) {
        return getRelativeMonthDate(flag, value);
    }

    /** Same as {@link #getRelativeMonth(int, int)}. */
    public static String getRelativeMonthString(int flag, int value) {
        return getRelativeMonth(flag, value);
    }

    /** Same as {@link #getTodayDate()}. */
    public static String getToday() {
        return getTodayDate();
    }

    /** The first day of the last seven days, today included (see {@link #getDateSixDaysAgo()}). */
    public static String getSevenDaysAgo() {
        return getDateSixDaysAgo();
    }

    /** Same as {@link #getDateOneMonthAgo()}. */
    public static String getOneMonthAgo() {
        return getDateOneMonthAgo();
    }

    /** Same as {@link #getDateThreeMonthsAgo()}. */
    public static String getThreeMonthsAgo() {
        return getDateThreeMonthsAgo();
    }
}
