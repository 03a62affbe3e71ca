/*
 * Holds the app-wide address tree as three parallel lists: provinces, cities indexed by province,
 * and districts indexed by province then city. setData replaces all three at once, and the lookups
 * turn picker positions into entries or names. Every index is range-checked, so a bad position
 * gives null or "" instead of an exception.
 */
package com.albeza.common.lib.utils;

import android.content.Context;

import com.albeza.common.lib.bean.Cityinfo;

import java.util.ArrayList;

/**
 * The address data of the pickers: provinces, the cities of each province and the districts of
 * each city, in the order the address service gave them ({@link #setData}). Positions are the
 * pickers' option indexes; a position outside the data gives "" or null.
 */
public final class CityDataUtils {

    /**
     * Static, so the data is shared by every caller until the next setData; it starts empty.
     */
    private static ArrayList<Cityinfo> provinces = new ArrayList<>();
    private static ArrayList<ArrayList<Cityinfo>> cities = new ArrayList<>();
    private static ArrayList<ArrayList<ArrayList<Cityinfo>>> districts = new ArrayList<>();

    private CityDataUtils() {
    }

    public static synchronized void setData(ArrayList<Cityinfo> provinceList, ArrayList<ArrayList<Cityinfo>> cityList,
                                            ArrayList<ArrayList<ArrayList<Cityinfo>>> districtList) {
        // The given lists are kept, not copied, so later changes by the caller show up here; null
        // becomes an empty list.
        provinces = provinceList == null ? new ArrayList<Cityinfo>() : provinceList;
        cities = cityList == null ? new ArrayList<ArrayList<Cityinfo>>() : cityList;
        districts = districtList == null ? new ArrayList<ArrayList<ArrayList<Cityinfo>>>() : districtList;
    }

    /**
     * Returns the live list; CityPickerHelper copies it before reordering.
     */
    public static ArrayList<Cityinfo> getProvinceList(Context context) {
        return provinces;
    }

    public static ArrayList<ArrayList<Cityinfo>> getCityList(Context context) {
        return cities;
    }

    public static ArrayList<ArrayList<ArrayList<Cityinfo>>> getDistrictList(Context context) {
        return districts;
    }

    /** Same as {@link #getProvinceList(Context)}. */
    public static ArrayList<Cityinfo> getProvinces(Context context) {
        return provinces;
    }

    /** Same as {@link #getCityList(Context)}. */
    public static ArrayList<ArrayList<Cityinfo>> getCities(Context context) {
        return cities;
    }

    /** Same as {@link #getDistrictList(Context)}. */
    public static ArrayList<ArrayList<ArrayList<Cityinfo>>> getDistricts(Context context) {
        return districts;
    }

    private static Cityinfo getProvince(int p) {
        return p >= 0 && p < provinces.size() ? provinces.get(p) : null;
    }

    public static Cityinfo getCity(int p, int c) {
        // Checks each level in turn; for example, p = 2 with only two provinces' city lists
        // returns null before cities.get(p) is ever reached.
        if (p < 0 || p >= cities.size() || c < 0 || c >= cities.get(p).size()) {
            return null;
        }
        return cities.get(p).get(c);
    }

    public static Cityinfo getDistrict(int p, int c, int d) {
        // The district tree is checked independently of cities, so a position valid for cities can
        // still give null here if the district lists are shorter.
        if (p < 0 || p >= districts.size() || c < 0 || c >= districts.get(p).size()
                || d < 0 || d >= districts.get(p).get(c).size()) {
            return null;
        }
        return districts.get(p).get(c).get(d);
    }

    public static String getProvinceName(int p) {
        return name(getProvince(p));
    }

    public static String getCityName(int p, int c) {
        return name(getCity(p, c));
    }

    public static String getDistrictName(int p, int c, int d) {
        return name(getDistrict(p, c, d));
    }

    /** Province and city names together, e.g. "广东省深圳市". */
    public static String getCityAddress(int p, int c) {
        // Names join with no separator, and a missing level adds "": an invalid p gives "", a
        // valid p with an invalid c gives only the province name.
        return getProvinceName(p) + getCityName(p, c);
    }

    /** Province, city and district names together. */
    public static String getDistrictAddress(int p, int c, int d) {
        return getCityAddress(p, c) + getDistrictName(p, c, d);
    }

    /** Same as {@link #getDistrictAddress(int, int, int)}. */
    public static String getSelectedAddress(int p, int c, int d) {
        return getDistrictAddress(p, c, d);
    }

    /**
     * Both a missing entry and an entry without a name become "", so the address builders never
     * append "null".
     */
    private static String name(Cityinfo info) {
        return info == null || info.getName() == null ? "" : info.getName();
    }
}
