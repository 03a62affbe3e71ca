/*
 * Merges flat rows into activity rows in one pass. A LinkedHashMap from activity number to group
 * row gives direct lookups, while result keeps the output order. Each flat row becomes a new
 * HardwareInfo appended to its group, and the input beans are never changed.
 */
package com.albeza.albeza_v2.util;

import android.text.TextUtils;

import com.albeza.albeza_v2.bean.AdditionalDetailBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups the additional-reward rows by activity: the server sends one row per activity and
 * hardware model; the screens show one row per activity with its models as sub-rows.
 */
public final class ActivityHardwareGrouper {

    private ActivityHardwareGrouper() {
    }

    /**
     * One row per activity number, in the order the activities first appear, each holding its
     * models in {@code hardwareArray}. Rows that already hold models are kept as they are.
     */
    public static List<AdditionalDetailBean.DataBean.ListDTO> groupByActivity(
            List<AdditionalDetailBean.DataBean.ListDTO> list) {
        // Always a new list, empty for null input.
        List<AdditionalDetailBean.DataBean.ListDTO> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        // Example: rows (A, m1), (B, m2), (A, m3) give A holding m1 and m3, then B holding m2.
        Map<String, AdditionalDetailBean.DataBean.ListDTO> groups = new LinkedHashMap<>();
        for (AdditionalDetailBean.DataBean.ListDTO item : list) {
            if (item == null) {
                continue;
            }
            // A row that already carries models is added at its own position and never merged with
            // a group of the same number.
            if (item.getHardwareArray() != null && !item.getHardwareArray().isEmpty()) {
                result.add(item);
                continue;
            }
            // A null or empty number maps to "", so all such rows fall into one group.
            String key = TextUtils.isEmpty(item.getActivityNo()) ? "" : item.getActivityNo();
            AdditionalDetailBean.DataBean.ListDTO group = groups.get(key);
            if (group == null) {
                // The group takes its name, number and user type from the first row of its
                // activity; later rows' values for these reach only their own HardwareInfo.
                group = new AdditionalDetailBean.DataBean.ListDTO();
                group.setActivityName(item.getActivityName());
                group.setActivityNo(item.getActivityNo());
                group.setActivityUserType(item.getActivityUserType());
                group.setHardwareArray(new ArrayList<AdditionalDetailBean.DataBean.ListDTO.HardwareInfo>());
                groups.put(key, group);
                result.add(group);
            }
            AdditionalDetailBean.DataBean.ListDTO.HardwareInfo hardware = new AdditionalDetailBean.DataBean.ListDTO.HardwareInfo();
            hardware.setActivityName(item.getActivityName());
            hardware.setActivityNo(item.getActivityNo());
            hardware.setHardwareModel(item.getHardwareModel());
            hardware.setHardwareNo(item.getHardwareNo());
            hardware.setFirstAmount(item.getFirstAmount());
            hardware.setRepeatAmount(item.getRepeatAmount());
            hardware.setNextFirstAmount(item.getNextFirstAmount());
            hardware.setNextRepeatAmount(item.getNextRepeatAmount());
            group.getHardwareArray().add(hardware);
        }
        return result;
    }
}
