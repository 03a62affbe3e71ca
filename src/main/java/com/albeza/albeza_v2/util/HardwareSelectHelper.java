/*
 * Turns a selection of hardware numbers, grouped by group number, into derived values: a map of
 * activity items for the chosen hardware, a comma-joined string of all chosen numbers, or the list
 * of group keys. buildActivityItems walks the server's group list and looks up each group's
 * selection through getGroupHardware, while the other methods read only the selection map. Every
 * method is static and returns a newly built collection or string.
 */
package com.albeza.albeza_v2.util;

import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.bean.SelectItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 硬件选择结果转换
 *
 */
public final class HardwareSelectHelper {


    /**
     * For each group with selected numbers, each hardware in it whose number matches a selected
     * one adds all its active configs as SelectItem(name, number), keyed by activity name. A name
     * met twice keeps the last item, so two selected devices that both offer activity "X" yield
     * one entry. Groups with no selection are skipped, and an empty selection gives an empty map.
     */
    public static Map<String, SelectItem> buildActivityItems(Map<String, List<String>> mCheckHardwareGroup,
                                                                    HardwareTypeListGroupRsBean.DataDTO mHardwareTypeListGroupData) {
        List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO> listGroup = mHardwareTypeListGroupData.getListGroup();
        List<String> hardwareNoList = new ArrayList<String>();
        Map<String, SelectItem> activityItemMap = new HashMap<>();
        for (HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO group : listGroup) {
            String groupNo = group.getGroupNo();
            // getGroupHardware builds a new list on each call, so the call below recomputes the
            // same contents.
            if (getGroupHardware(groupNo, mCheckHardwareGroup).size() > 0) {
                hardwareNoList = getGroupHardware(groupNo, mCheckHardwareGroup);
                List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO.ListDTO> hardwareList = group.getList();
                for (HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO.ListDTO hardware : hardwareList) {
                    for (int i = 0; i < hardwareNoList.size(); i++) {
                        if (hardwareNoList.get(i).equals(hardware.getHardwareNo())) {
                            List<HardwareTypeListGroupRsBean.DataDTO.ActiveConfigListDTO> activeConfigList = hardware.getActiveConfigList();
                            // Hardware whose config list is null or empty adds nothing.
                            if (activeConfigList != null && activeConfigList.size() > 0) {
                                for (HardwareTypeListGroupRsBean.DataDTO.ActiveConfigListDTO activeConfig : activeConfigList) {
                                    SelectItem item = new SelectItem(activeConfig.getActivityName(), activeConfig.getActivityNo());
                                    activityItemMap.put(activeConfig.getActivityName(), item);
                                }
                            }
                        }
                    }
                }
            }
        }
        return activityItemMap;
    }

    /**
     * Returns a new list with the numbers stored under key; a null map, missing key or null list
     * gives an empty list, never null.
     */
    public static List<String> getGroupHardware(String key, Map<String, List<String>> maps) {
        List<String> hardwareList = new ArrayList<>();
        if (maps != null && maps.size() > 0) {
            List<String> mapsGroup = maps.get(key);
            if (mapsGroup != null && mapsGroup.size() > 0) {
                hardwareList.addAll(mapsGroup);
            }
        }
        return hardwareList;
    }

    /**
     * Concatenates every group's numbers in the map's iteration order and skips null or empty
     * lists. For example, {a:[1,2], b:[3]} gives "1,2,3" when a is iterated first; an empty
     * selection gives "".
     */
    public static String joinAll(Map<String, List<String>> maps) {
        List<String> hardwareList = new ArrayList<>();
        if (maps != null && maps.size() > 0) {
            for (Map.Entry<String, List<String>> entry : maps.entrySet()) {
                String key = entry.getKey();
                List<String> mapsGroup = entry.getValue();
                if (mapsGroup != null && mapsGroup.size() > 0) {
                    hardwareList.addAll(mapsGroup);
                }
            }
        }

        String result = "";
        if (hardwareList.size() > 0) {
            result = String.join(",", hardwareList);
        }
        return result;
    }

    /**
     * Returns keys in iteration order, including groups whose lists are empty; a null map gives an
     * empty list.
     */
    public static List<String > keys(Map<String, List<String>> maps) {
        List<String> list = new ArrayList<>();
        if (maps != null && maps.size() > 0) {
            for (Map.Entry<String, List<String>> entry : maps.entrySet()) {
                String key = entry.getKey();
                list.add(key);
            }
        }
        return list;
    }

    /** Same as {@link #joinAll(Map)}. */
    public static String getCheckedTypes(Map<String, List<String>> maps) {
        return joinAll(maps);
    }
}
