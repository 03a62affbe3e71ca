/*
 * Carries the additional-reward rows to the form and back. Grouping is handed to
 * ActivityHardwareGrouper. checkList walks every group's hardware entries and tests both next
 * amounts against the current ones. buildSubmitList flattens the same nested structure into one
 * map per hardware entry. Both walks skip null groups and groups without a hardware array in the
 * same way, so the entries that are checked are exactly the entries that are submitted.
 */
package com.albeza.albeza_v2.util;

import android.text.TextUtils;

import com.albeza.albeza_v2.bean.AdditionalDetailBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The rows of the additional-reward form: grouped for editing (see
 * {@link ActivityHardwareGrouper}), checked, and flattened again for saving.
 */
public final class AdditionalDataUtils {

    private AdditionalDataUtils() {
    }

    /** The server rows grouped by activity. */
    public static List<AdditionalDetailBean.DataBean.ListDTO> transformList(List<AdditionalDetailBean.DataBean.ListDTO> list) {
        return ActivityHardwareGrouper.groupByActivity(list);
    }

    /**
     * Whether every model has both next amounts filled in, as numbers no larger than its current
     * amounts.
     */
    public static boolean checkList(List<AdditionalDetailBean.DataBean.ListDTO> list) {
        // A missing or empty list fails the check, so a form with nothing loaded cannot pass.
        if (list == null || list.isEmpty()) {
            return false;
        }
        for (AdditionalDetailBean.DataBean.ListDTO group : list) {
            // A group without hardware adds nothing; if every group is skipped, the list still
            // passes.
            if (group == null || group.getHardwareArray() == null) {
                continue;
            }
            for (AdditionalDetailBean.DataBean.ListDTO.HardwareInfo hardware : group.getHardwareArray()) {
                // The first failing amount ends the walk, and the caller is not told which entry
                // failed.
                if (!isAmountWithin(hardware.getNextFirstAmount(), hardware.getFirstAmount())
                        || !isAmountWithin(hardware.getNextRepeatAmount(), hardware.getRepeatAmount())) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean isAmountWithin(String amount, String limit) {
        if (TextUtils.isEmpty(amount) || !StringUtils.isNumeric(amount)) {
            return false;
        }
        double value = AmountUtils.toDouble(amount);
        // A blank limit means no upper bound. Amount "5" with limit "3" fails, "3" with "3"
        // passes, and a negative value fails either way. A non-blank limit that is not a number
        // parses as 0.
        return value >= 0 && (TextUtils.isEmpty(limit) || value <= AmountUtils.toDouble(limit));
    }

    /** One entry per model (activity, model and the four amounts), for the save request. */
    public static List<Map<String, Object>> buildSubmitList(List<AdditionalDetailBean.DataBean.ListDTO> list) {
        List<Map<String, Object>> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        for (AdditionalDetailBean.DataBean.ListDTO group : list) {
            if (group == null || group.getHardwareArray() == null) {
                continue;
            }
            for (AdditionalDetailBean.DataBean.ListDTO.HardwareInfo hardware : group.getHardwareArray()) {
                // The amounts go out as the strings held on each entry, not as numbers.
                Map<String, Object> item = new HashMap<>();
                item.put("activityNo", hardware.getActivityNo());
                item.put("hardwareNo", hardware.getHardwareNo());
                item.put("hardwareModel", hardware.getHardwareModel());
                item.put("firstAmount", hardware.getFirstAmount());
                item.put("repeatAmount", hardware.getRepeatAmount());
                item.put("nextFirstAmount", hardware.getNextFirstAmount());
                item.put("nextRepeatAmount", hardware.getNextRepeatAmount());
                result.add(item);
            }
        }
        return result;
    }
}
