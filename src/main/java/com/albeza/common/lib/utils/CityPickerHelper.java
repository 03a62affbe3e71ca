/*
 * Prepares a picker's address lists by copying the shared tree from CityDataUtils and moving a
 * chosen province and city to position 0, so the picker opens on them. The three lists are moved
 * in step so that index p, c and d keep pointing at matching entries. loadData must run before the
 * getters; until then they return empty lists.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.text.TextUtils;

import com.albeza.common.lib.bean.Cityinfo;

import java.util.ArrayList;

/**
 * The address data of {@link CityDataUtils} for a picker that starts at a given province and
 * city: {@link #loadData} puts them first in their lists.
 */
public final class CityPickerHelper {

    private static CityPickerHelper instance;

    private ArrayList<Cityinfo> provinceList = new ArrayList<>();
    private ArrayList<ArrayList<Cityinfo>> cityList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<Cityinfo>>> districtList = new ArrayList<>();

    private CityPickerHelper() {
    }

    /**
     * The context is not kept; one instance is shared by all callers.
     */
    public static synchronized CityPickerHelper getInstance(Context context) {
        if (instance == null) {
            instance = new CityPickerHelper();
        }
        return instance;
    }

    /** Takes the current address data, with the named province and city first. */
    public void loadData(String province, String city) {
        // The lists are copied level by level so the reordering below does not change
        // CityDataUtils; the Cityinfo entries themselves are shared, not copied.
        provinceList = new ArrayList<>(CityDataUtils.getProvinceList(null));
        cityList = new ArrayList<>();
        districtList = new ArrayList<>();
        for (ArrayList<Cityinfo> cities : CityDataUtils.getCityList(null)) {
            cityList.add(new ArrayList<>(cities));
        }
        for (ArrayList<ArrayList<Cityinfo>> districts : CityDataUtils.getDistrictList(null)) {
            ArrayList<ArrayList<Cityinfo>> copy = new ArrayList<>();
            for (ArrayList<Cityinfo> list : districts) {
                copy.add(new ArrayList<>(list));
            }
            districtList.add(copy);
        }
        // Example: provinces [A, B, C] with province "C" gives p = 2, and all three lists become
        // [C, A, B]. p = 0 needs no move; -1 (unknown or empty name) leaves the order as it is.
        int p = indexOf(provinceList, province);
        if (p > 0) {
            provinceList.add(0, provinceList.remove(p));
            if (p < cityList.size()) {
                cityList.add(0, cityList.remove(p));
            }
            if (p < districtList.size()) {
                districtList.add(0, districtList.remove(p));
            }
        }
        if (!cityList.isEmpty()) {
            // The city is looked up only in the first province's list; after the move above that
            // is the chosen province, or the original first one if the province was not found.
            int c = indexOf(cityList.get(0), city);
            if (c > 0) {
                cityList.get(0).add(0, cityList.get(0).remove(c));
                if (!districtList.isEmpty() && c < districtList.get(0).size()) {
                    // Only that province's district lists are reordered, keeping them in step with
                    // its cities.
                    districtList.get(0).add(0, districtList.get(0).remove(c));
                }
            }
        }
    }

    /**
     * Exact, case-sensitive match on the name; the first match wins.
     */
    private static int indexOf(ArrayList<Cityinfo> list, String name) {
        if (TextUtils.isEmpty(name)) {
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            if (name.equals(list.get(i).getName())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The getters return the current lists; the next loadData builds new lists, so a reference
     * held from before keeps the old order.
     */
    public ArrayList<Cityinfo> getProvinceList() {
        return provinceList;
    }

    public ArrayList<ArrayList<Cityinfo>> getCityList() {
        return cityList;
    }

    public ArrayList<ArrayList<ArrayList<Cityinfo>>> getDistrictList() {
        return districtList;
    }

    /** Province, city and district names at the picker positions, together. */
    public String getSelectedAddress(int p, int c, int d) {
        StringBuilder address = new StringBuilder();
        // Each level is added only when the level above is in range; a valid p and c with d = -1
        // gives only the province and city.
        if (p >= 0 && p < provinceList.size()) {
            address.append(provinceList.get(p));
            if (p < cityList.size() && c >= 0 && c < cityList.get(p).size()) {
                address.append(cityList.get(p).get(c));
                if (p < districtList.size() && c < districtList.get(p).size()
                        && d >= 0 && d < districtList.get(p).get(c).size()) {
                    address.append(districtList.get(p).get(c).get(d));
                }
            }
        }
        return address.toString();
    }
}
