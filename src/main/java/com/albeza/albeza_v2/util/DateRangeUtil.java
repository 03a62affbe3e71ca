/*
 * Checks and computes date ranges for day and month trend queries, with limits read from the
 * PubDataInfo config held by UserData. Each limit getter parses a comma-separated config and
 * caches it in a static field, which the range checks and the begin/end calendar helpers then
 * read. Day values are parsed as "yyyy-MM-dd" and month values as "yyyy-MM" through DateUtils and
 * CalendarUtils.
 */
package com.albeza.albeza_v2.util;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.PubDataInfo;

import com.orhanobut.logger.Logger;

import java.text.ParseException;
import java.util.Calendar;

public final class DateRangeUtil {
    /**
     * Defaults used until a config string is present. After one is parsed, the parsed value stays
     * in the field and is returned even if a later config is empty.
     */
    private static int minValueByData = 3, maxValueByData = 31;
    private static int minValueByMonth = 3, maxValueByMonth = 12;


    /**
     * Data是否在范围之内
     */
    public static boolean isDayRangeValid( String beginDay, String endDay){
        // Both strings must be "yyyy-MM-dd". The end must first pass compareDay against the begin,
        // then against begin plus (max - 1) days.
        Calendar beginCalendar= DateUtils.toCalendar(DateUtils.parseDate(beginDay, "yyyy-MM-dd"));
        Calendar endCalendar =DateUtils.toCalendar(DateUtils.parseDate(endDay, "yyyy-MM-dd"));
        boolean l = CalendarUtils.compareDay(beginCalendar, endCalendar);
        if(l){
            Calendar maxCalendar = null;
            try {
                // With a max of 31, the bound is begin plus 30 days, so a range counting both ends
                // may span up to 31 days.
                maxCalendar = DateUtils.addDays(beginDay, getMaxValueByData() - 1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return CalendarUtils.compareDay(endCalendar, maxCalendar);
        }else{
            return false;
        }
    }

    /**
     * Month是否在范围之内
     */
    private static boolean isMonthRangeValid( String beginMonth, String endMonth){
        Calendar beginCalendar=DateUtils.toCalendar(DateUtils.parseDate(beginMonth, "yyyy-MM"));
        Calendar endCalendar = DateUtils.toCalendar(DateUtils.parseDate(endMonth, "yyyy-MM"));
        boolean l = CalendarUtils.compareMonth(beginCalendar, endCalendar);
        if(l){
            // Mirrors the day check on months. A max of 12 puts the bound 11 months after the
            // begin month.
            Calendar maxCalendar = CalendarUtils.addMonths(beginCalendar, getMaxValueByMonth() - 1);
            return CalendarUtils.compareMonth(endCalendar, maxCalendar);
        }else{
            return false;
        }
    }

    //获取数据交易趋势的配置天数
    public static int getMaxValueByData(){
        PubDataInfo.DataBean bean = UserData.getInstance().getPubDataBean();
        if(bean != null ){
            String dataTrendDayConfig = bean.getDataTrendDayConfig();
            if(StringUtils.isNotEmpty(dataTrendDayConfig)){
                String dataTrendDayConfigs[] = dataTrendDayConfig.split(",");
                // Index 1 is the maximum and index 0 is the minimum, so a config of "3,31" gives
                // min 3 and max 31. The config needs at least two comma-separated integers,
                // because Integer.parseInt and the index access throw otherwise.
                maxValueByData = Integer.parseInt(dataTrendDayConfigs[1]);
                Logger.d("==============maxValueByData::" + maxValueByData);
            }
        }
       return maxValueByData;
    }

    //获取月交易趋势的配置天数
    public static int getMaxValueByMonth(){
        PubDataInfo.DataBean bean = UserData.getInstance().getPubDataBean();
        if(bean != null ){
            String dataTrendMonthConfig = bean.getDataTrendMonthConfig();
            if(StringUtils.isNotEmpty(dataTrendMonthConfig)){
                String dataTrendDayConfigs[] = dataTrendMonthConfig.split(",");
                maxValueByMonth = Integer.parseInt(dataTrendDayConfigs[1]);
                Logger.d("==============maxValueByMonth::" + maxValueByMonth);
            }
        }
      return maxValueByMonth;
    }

    //获取数据交易趋势的配置天数
    public static int getMinValueByData(){
        PubDataInfo.DataBean bean = UserData.getInstance().getPubDataBean();
        if(bean != null ){
            String dataTrendDayConfig = bean.getDataTrendDayConfig();
            if(StringUtils.isNotEmpty(dataTrendDayConfig)){
                String dataTrendDayConfigs[] = dataTrendDayConfig.split(",");
                minValueByData = Integer.parseInt(dataTrendDayConfigs[0]);
                Logger.d("==============minValueByData::" + minValueByData);
            }
        }
        return minValueByData;
    }

    //获取月交易趋势的配置天数
    public static int getMinValueByMonth(){
        PubDataInfo.DataBean bean = UserData.getInstance().getPubDataBean();
        if(bean != null ){
            String dataTrendMonthConfig = bean.getDataTrendMonthConfig();
            if(StringUtils.isNotEmpty(dataTrendMonthConfig)){
                String dataTrendDayConfigs[] = dataTrendMonthConfig.split(",");
                minValueByMonth = Integer.parseInt(dataTrendDayConfigs[0]);
                Logger.d("==============minValueByMonth::" + minValueByMonth);

            }
        }
        return minValueByMonth;
    }

    /**
     * These are instance setters, but they write the static fields shared by every caller. The
     * next getter call overwrites the value whenever the config string is present.
     */
    public void setMaxValueByData(int maxValueByData) {
        this.maxValueByData = maxValueByData;
    }

    public void setMaxValueByMonth(int maxValueByMonth) {
        this.maxValueByMonth = maxValueByMonth;
    }

    public void setMinValueByData(int minValueByData) {
        this.minValueByData = minValueByData;
    }

    public void setMinValueByMonth(int minValueByMonth) {
        this.minValueByMonth = minValueByMonth;
    }

    public static boolean isRangeValid(String beginTime, String endTime ,String timeType ){
        boolean isRangeValid;
        // Only the exact string "MONTH" selects the month check. Every other value, "DAY"
        // included, uses the day check, and a null timeType throws.
        if (timeType.equals("MONTH")){
            isRangeValid = isMonthRangeValid(beginTime,endTime);
        }else {
            isRangeValid = isDayRangeValid(beginTime,endTime);
        }

        return isRangeValid;
    }

    public static Calendar getBeginCalendar(String dateType ) {
        Calendar beginCalendar = Calendar.getInstance();
        if (dateType.equals("DAY")){
            // The day offset uses the configured minimum as is, while the month offset uses
            // minimum minus 1. Any type other than "DAY" or "MONTH" keeps the current moment.
            beginCalendar = DateUtils.toCalendar(DateUtils.getOffsetDate(1,DateRangeUtil.getMinValueByData()));
        }else if (dateType.equals("MONTH")){
            beginCalendar = DateUtils.toCalendar(DateUtils.getOffsetMonthDate(1,DateRangeUtil.getMinValueByMonth()  - 1));
        }

        return beginCalendar;
    }

    public static Calendar getEndCalendar(String dateType ) {
        Calendar offsetEndCalendar = Calendar.getInstance();

        if (dateType.equals("DAY")){
            // These offsets are fixed numbers, not taken from the config.
            offsetEndCalendar = DateUtils.toCalendar(DateUtils.getOffsetDate(1,  364));
        }else if (dateType.equals("MONTH")){
            offsetEndCalendar = DateUtils.toCalendar(DateUtils.getOffsetMonthDate(1, 11));
        }

        return offsetEndCalendar;
    }

    /**
     * 按开始日期和最大范围计算结束日期的上限，超出限制时返回限制日期
     */
    public static Calendar getMinBeginCalendar(String dateType, String beginTime){
        Calendar minBeginCalendar =  Calendar.getInstance();
        if (dateType.equals("DAY")){
            Calendar oneYearAgoDayCalendar = Calendar.getInstance();
            try {
                oneYearAgoDayCalendar = DateUtils.toCalendar(DateUtils.getOffsetDate(1, 1));
                // The candidate is beginTime plus (max - 1) days. If compareDay against the limit
                // calendar fails, the limit calendar is returned instead.
                minBeginCalendar = DateUtils.addDays(beginTime, getMaxValueByData() - 1);
                if (! CalendarUtils.compareDay(minBeginCalendar, oneYearAgoDayCalendar)) {
                    minBeginCalendar = oneYearAgoDayCalendar;
                }
            } catch (ParseException e) {
                // An unparsable beginTime also falls back to the limit calendar. The limit is
                // computed before the try block, so it is already set here.
                minBeginCalendar = oneYearAgoDayCalendar;
                e.printStackTrace();
            }
        }else if (dateType.equals("MONTH")) {
            Calendar oneYearAgoMonthCalendar = CalendarUtils.getLimitMonthCalendar();
            try {
                // The month branch catches any Exception, so a parse failure inside DateUtils also
                // returns CalendarUtils.getLimitMonthCalendar().
                minBeginCalendar = CalendarUtils.addMonths(DateUtils.toCalendar(DateUtils.parseDate(beginTime, "yyyy-MM")), getMaxValueByMonth() - 1);
                if (! CalendarUtils.isWithinLimitMonth(minBeginCalendar)) {
                    minBeginCalendar = oneYearAgoMonthCalendar;
                }
            } catch (Exception e) {
                minBeginCalendar = oneYearAgoMonthCalendar;
                e.printStackTrace();
            }
        }
        return minBeginCalendar;
    }

    /**
     * 获取最大交易开始/结束日期
     * */
    public static Calendar getBeginCalendarByType(String dateType, String beginTime) {
        Calendar offsetBeginCalendar = Calendar.getInstance();
        if (dateType.equals("DAY")) {
            offsetBeginCalendar = Calendar.getInstance();

            try {
                // Uses the minimum instead of the maximum: a min of 3 gives beginTime plus 2 days.
                // On a ParseException the current moment is returned.
                offsetBeginCalendar = DateUtils.addDays(beginTime, getMinValueByData() - 1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if (dateType.equals("MONTH")) {
            // This branch has no try block, so anything thrown while parsing the month reaches the
            // caller.
            offsetBeginCalendar = CalendarUtils.addMonths( DateUtils.toCalendar(DateUtils.parseDate(beginTime, "yyyy-MM")), getMinValueByMonth() - 1);
        }
        return offsetBeginCalendar;
    }


    public static Calendar getToday() {
        Calendar calendar = Calendar.getInstance();
        return DateUtils.toCalendar(calendar.getTime());
    }

    public static Calendar getSixMonthsAgo() {
        Calendar calendar =  Calendar.getInstance(); // 得到日历
        calendar.getTime();
        // The month is moved back before the day is set to 1, so if the earlier month is shorter,
        // the day clamped by Calendar.add is replaced anyway.
        calendar.add(Calendar.MONTH, -6);      // 往前推6个月
        calendar.set(Calendar.DAY_OF_MONTH, 1); //设置为1号
       return DateUtils.toCalendar(calendar.getTime());
    }
}
