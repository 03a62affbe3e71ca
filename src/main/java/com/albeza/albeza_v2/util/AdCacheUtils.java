/*
 * Keeps one cached splash ad and its show limits in SpUtils string preferences, with every value
 * stored as a string and parsed with StringUtils. saveAdInfo records a fetched ad with its local
 * file key and limits, and hasValidAd checks that the file is still there. shouldShowAd decides
 * from the daily show count and the gap since the last show; recordAdShown then bumps the count
 * and the time. isNewAd compares a server index number with the cached one so a caller can tell
 * whether to replace the cache, and clearAdCache wipes the entries and the file.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.text.TextUtils;

import com.albeza.common.lib.utils.SpUtils;
import com.albeza.albeza_v2.bean.AdQueryRsBean;

import java.util.TimeZone;

import com.orhanobut.logger.Logger;

public class AdCacheUtils {

    /**
     * Stores the current time as the last show time and adds one to the shown count, so a stored
     * "2" becomes "3". Any exception is swallowed, so a failed step leaves the later values
     * unchanged.
     */
    public static void recordAdShown() {
        try {
            String advert_realNumber = SpUtils.getString("advert_realNumber", "0");
            SpUtils.putString("advert_showTime", System.currentTimeMillis() + "");
            Logger.d("=========bfAdDataAfterOpeation==advert_realNumber:" + advert_realNumber);
            SpUtils.putString("advert_realNumber", StringUtils.toInt(advert_realNumber) + 1 + "");
        } catch (Exception e) {
        }
    }
    public static boolean hasValidAd() {
        Logger.d("=========checkAdData");
        String advert_path = SpUtils.get("advert_path");
        // True only when a path is stored and a file exists at it, so a deleted file counts as no
        // ad.
        return !TextUtils.isEmpty(advert_path) && FileUtils.exists(advert_path);
    }


    public static boolean isAdReady() {
        boolean isReady = false;
        try {
            // Same result as hasValidAd, except that an exception from the check becomes false.
            if (hasValidAd()) {
                isReady = true;
            }
        } catch (Exception e) {
        }
        return isReady;
    }

    public static boolean isNewAd(AdQueryRsBean.Data dataBean) {

        String new_advert_indexNumber = dataBean.getIndexNumber() + "";
        String advert_indexNumber = SpUtils.getString("advert_indexNumber", "0");
        // A stored index of 0, the default when nothing was saved, always counts as new; otherwise
        // any different index does. With stored 5, a fetched 6 gives true and a fetched 5 gives
        // false.
        return StringUtils.toInt(advert_indexNumber) == 0
                || StringUtils.toInt(new_advert_indexNumber) != StringUtils.toInt(advert_indexNumber);
    }


    public static boolean shouldShowAd() {
        // 重置展现次数
        resetExpiredCount();
        String advert_effNumber = SpUtils.getString("advert_effNumber", "0");
        String advert_realNumber = SpUtils.getString("advert_realNumber", "0");
        String advert_showTime = SpUtils.getString("advert_showTime", "0");
        String advert_timeNumber = SpUtils.getString("advert_timeNumber", "0");

        long currentTime = System.currentTimeMillis();
        long lastShowTime = StringUtils.toLong(advert_showTime);
        // With no show recorded the last time parses as 0, so the gap is the whole epoch in
        // seconds and the time check passes.
        long timeDiffInSeconds = (currentTime - lastShowTime) / 1000;

        // A count of 0 always passes, even when the allowed count is 0; otherwise the count must
        // stay below the allowed count. Example: allowed 3, shown 2, last show 600 s ago, required
        // gap 300 gives 2 < 3 and 600 > 300, so true.
        boolean countCondition = StringUtils.toInt(advert_realNumber) == 0
                || StringUtils.toInt(advert_realNumber) < StringUtils.toInt(advert_effNumber);
        boolean timeCondition = timeDiffInSeconds > StringUtils.toLong(advert_timeNumber);

        return countCondition && timeCondition;
    }


    /**
     * 清除广告缓存
     */
    public static void clearAdCache(String downAbPath) {
        // Blanks every entry that saveAdInfo writes, then deletes the given file; the shown count
        // and last show time are kept. Errors are swallowed.
        try {

            SpUtils.putString("link_value", "");
            SpUtils.putString("secondTtype_value", "");
            SpUtils.putString("type_value", "");
            SpUtils.putString("advert_url_value", "");

            SpUtils.putString("advert_path", "");

            SpUtils.putString("advert_title", "");
            SpUtils.putString("advert_indexNumber", "");
            SpUtils.putString("advert_effNumber", "");
            SpUtils.putString("advert_timeNumber", "");

            // 删除文件
            FileUtils.delete(downAbPath);
        } catch (Exception e) {
        }
    }


    public static String getAdDir(Context context) {
        return AdStorageUtils.getAdDir(context);
    }

    /**
     * 重置过期的展现次数
     * 如果上次展示时间与当前时间不在同一天，则将实际展示次数重置为0
     */
    public static void resetExpiredCount() {
        String lastShowTimeStr = SpUtils.getString("advert_showTime", "0");
        long currentTime = System.currentTimeMillis();
        long lastShowTime = StringUtils.toLong(lastShowTimeStr);
        boolean isSameDay = DateUtils.isSameDayInZone(lastShowTime, currentTime, TimeZone.getDefault());
        // A stored "0" means no show was ever recorded, so the count is left alone; otherwise the
        // count goes back to 0 once the last show falls on a different day in the device's default
        // time zone.
        if (!"0".equals(lastShowTimeStr) && !isSameDay) {
            SpUtils.putString("advert_realNumber", "0");
        }
    }


public static void saveAdInfo(String advertKey, AdQueryRsBean.Data dataBean) {
    SpUtils.putString("link_value", dataBean.getLink());
    SpUtils.putString("secondTtype_value", dataBean.getSecondTtype());
    SpUtils.putString("type_value", dataBean.getType());
    // Only type "video" takes the video URL; any other type, including null, stores the image URL.
    if ("video".equals(dataBean.getType())) {
        SpUtils.putString("advert_url_value", dataBean.getVideo());
    }else {
        SpUtils.putString("advert_url_value", dataBean.getImg());
    }
    // This key is what hasValidAd later checks as a file path.
    SpUtils.putString("advert_path", advertKey);
    SpUtils.putString("advert_title", dataBean.getTitle());
    SpUtils.putString("advert_indexNumber", dataBean.getIndexNumber() + "");
    SpUtils.putString("advert_effNumber", dataBean.getEffNumber() + "");
    SpUtils.putString("advert_timeNumber", dataBean.getTimeNumber() + "");
}

}
