/*
 * Builds and shows a province/city/district picker over an Activity, using either the cached
 * library in CityDataUtils or a network reply. load() shows the picker straight away when this
 * instance's three lists are filled. Otherwise it asks AddressRequest, which reports back through
 * loadAddress or onLoadError with the same callback. loadAddress flattens the reply tree into
 * three index-aligned lists, stores them in CityDataUtils and then shows the picker.
 * showWithCallback goes through load when CityDataUtils has no provinces for the activity, and
 * otherwise uses buildAndShow on the cached lists.
 */
package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.albeza.common.lib.bean.Cityinfo;
import com.albeza.common.lib.utils.CityDataUtils;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.bean.ListAddressInfo;
import com.albeza.albeza_v2.presenter2.address.AddressLoader;
import com.albeza.albeza_v2.presenter2.address.AddressRequest;
import com.albeza.albeza_v2_ltb.R;

import d.c.a.d.a_2;
import d.c.a.f.e_2;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址选择器
 *
 */
public final class AddressPicker implements AddressLoader {
    private Activity activity;
    /**
     * The three lists are index-aligned: cities.get(i) holds the cities of provinces.get(i), and
     * districts.get(i).get(j) holds the districts of cities.get(i).get(j), which is the shape the
     * picker's option indexes address.
     */
    private ArrayList<Cityinfo> provinces = new ArrayList<>();
    private ArrayList<ArrayList<Cityinfo>> cities = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<Cityinfo>>> districts = new ArrayList<>();
    private d.c.a.h.b_2 pickerView;
    /**
     * When false, the picker and both callback styles stop at city level and pass null for the
     * district.
     */
    private boolean isArea = true;
    private boolean isReqAddress;


    /**
     * 地址加载成功
     */
    @Override
    public void loadAddress(List<ListAddressInfo.DataBean> lists, AddressCallback addressCallback) {
        // Sends an empty message first on every reply, even an empty one; the callback built in
        // showWithCallback skips toasting empty text.
        addressCallback.onMessage("");
        // An empty reply shows no picker and leaves the lists as they were.
        if (CollectionUtils.isEmpty(lists)) {
            return;
        }
        parseAddressList(lists);
        // Stores the parsed lists in CityDataUtils, where notifySelected later looks up cities and
        // districts by index, so this must run before the picker can report a choice.
        CityDataUtils.setData(provinces, cities, districts);

        showPickerView(addressCallback);
    }

    /**
     * 加载地址失败
     */
    @Override
    public void onLoadError(String message, AddressCallback addressCallback) {
        addressCallback.onMessage(message);
    }

    /**
     * Walks the reply tree depth-first, adding one province, one city list and one list of
     * district lists per province so the three lists stay aligned; null or empty names become "".
     * For example, two provinces with 3 and 1 cities give provinces of size 2, cities [3 items, 1
     * item] and districts [[d,d,d],[d]]. Entries are appended to whatever the lists already hold.
     */
    private void parseAddressList(List<ListAddressInfo.DataBean> lists) {
        for (ListAddressInfo.DataBean listsBean : lists) {
            provinces.add(new Cityinfo(listsBean.getCode(), TextUtils.isEmpty(listsBean.getName()) ? "" : listsBean.getName()));//添加省份PickerView

            ArrayList<Cityinfo> cityList = new ArrayList<>(); //该省的城市列表（第二级）
            ArrayList<ArrayList<Cityinfo>> areaList = new ArrayList<>(); //该省的所有地区列表
            for (ListAddressInfo.DataBean.ChildrenBeanX cityBean : listsBean.getChildren()) {
                cityList.add(new Cityinfo(cityBean.getCode(), TextUtils.isEmpty(cityBean.getName()) ? "" : cityBean.getName())); //添加城市

                ArrayList<Cityinfo> city_AreaList = new ArrayList<>(); //该城市的所有地区列表
                for (ListAddressInfo.DataBean.ChildrenBeanX.ChildrenBean area_list_bean : cityBean.getChildren()) {
                    city_AreaList.add( new Cityinfo(area_list_bean.getCode(), TextUtils.isEmpty(area_list_bean.getName()) ? "" : area_list_bean.getName()));//添加该城市所有地区数据
                }
                areaList.add(city_AreaList);//添加该省所有地区数据
            }
            cities.add(cityList);//添加城市数据
            districts.add(areaList);//添加地区数据
        }

    }

    /**
     * 创建Builder
     */
    public static Builder newBuilder(Activity activity) {
        return new Builder(activity);
    }

    /** Same as {@link #newBuilder(Activity)}. */
    public static Builder with(Activity activity) {
        return newBuilder(activity);
    }

    /**
     * isArea defaults to true, so the picker has three levels unless setArea(false) is called.
     */
    public static class Builder {
        private boolean isArea = true;  //是否到地区
        private boolean isReqAddress;
        private Activity activity;


        public Builder(Activity activity) {
            this.activity = activity;
        }

        public AddressPicker build() {
            return new AddressPicker(this);
        }

        /** Same as {@link #build()}. */
        public AddressPicker create() {
            return build();
        }

        public Builder setReqAddress(boolean reqAddress) {
            isReqAddress = reqAddress;
            return this;
        }


        public Builder setArea(boolean area) {
            isArea = area;
            return this;
        }

    }

    /**
     * Reachable only through Builder; it copies the options, and the lists start empty.
     */
    private AddressPicker(Builder builder) {
        activity = builder.activity;
        isArea = builder.isArea;
        isReqAddress = builder.isReqAddress;
    }

    public interface AddressCallback {
        /**
         * id carries the joined address text from CityDataUtils; districts is null when isArea is
         * false.
         */
        void onSelected(String id, Cityinfo provinces, Cityinfo cities, Cityinfo districts);

        void onMessage(String message);
    }

    /**
     * 显示地址选择器
     */
    public void showPickerView(AddressCallback addressCallback) {
        //条件选择器
        pickerView = new a_2(activity, (options1, options2, options3, v) -> {
            // Each confirmed choice comes back as three option indexes and is turned into Cityinfo
            // objects by notifySelected.
            notifySelected(addressCallback, options1, options2, options3, v);
        })
                .n(activity.getResources().getColor(R.color.color_EFEFEF))
                .C(0xff000000)
                .G(0xff000000)
                .A(activity.getResources().getColor(R.color.unify_bg_txt))
                .i(activity.getResources().getColor(R.color.unify_text_02))
                .F(0xFFFFFFFF)
                .u(false)
                .k(20)
                .s(2.5f)
                .f(true)
                .e(false)
                .b();


        // Passes two lists for a city-level picker or all three for district level; notifySelected
        // reads the indexes with the same isArea split.
        if (!isArea) {
            pickerView.N(provinces, cities);
        } else {
            pickerView.O(provinces, cities, districts);
        }

        pickerView.C();
    }

    private void clearCallback(@NonNull final AddressCallback addressCallback) {
    }

    /**
     * Takes the province from this instance's list and the city and district from CityDataUtils,
     * which must hold the same lists the picker was given, as loadAddress arranges. For example,
     * indexes (1, 0, 2) give provinces[1], cities[1][0] and districts[1][0][2], with the text from
     * getDistrictAddress as id.
     */
    private void notifySelected(AddressCallback addressCallback, int options1, int options2, int options3, View v) {
        if (!isArea) {
            String area = CityDataUtils.getCityAddress(options1, options2);
            Cityinfo p = provinces.get(options1);
            Cityinfo c = CityDataUtils.getCity(options1, options2);
            addressCallback.onSelected(area, p, c, null);
        } else {
            String area = CityDataUtils.getDistrictAddress(options1, options2, options3);
            Cityinfo p = provinces.get(options1);
            Cityinfo c = CityDataUtils.getCity(options1, options2);
            Cityinfo d = CityDataUtils.getDistrict(options1, options2, options3);
            addressCallback.onSelected(area, p, c, d);
        }
    }


    /**
     * 第一种调用：显示地址库，返回String
     *
     * @param listener 回调监听
     */
    public void showWithCallback(@NonNull AddressSelectListener listener) {
        // A null listener throws IllegalStateException at once rather than failing later on
        // selection.
        if (listener == null) {
            throw new IllegalStateException("===ResultCallBack is null,you can must implement.===");
        }
        // The address library is filled by the listProvinceAndCity reply: load it before the
        // first picker shows.
        if (CollectionUtils.isEmpty(CityDataUtils.getProvinces(activity))) {
            load(new AddressCallback() {
                @Override
                public void onSelected(String id, Cityinfo p, Cityinfo c, Cityinfo d) {
                    // Turns Cityinfo results into names; a missing city becomes "" while a missing
                    // district stays null.
                    listener.onResult(id, p.getName(), c == null ? "" : c.getName(), d == null ? null : d.getName());
                }

                @Override
                public void onMessage(String message) {
                    // Empty messages, such as the one loadAddress sends at the start of every
                    // reply, are not shown.
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtils.showToast(message);
                    }
                }
            });
            // Returns so that buildAndShow does not read an empty library; load or loadAddress
            // shows the picker instead.
            return;
        }
        buildAndShow(listener);
    }

    /**
     * Replaces this instance's lists with the cached ones from CityDataUtils and shows a picker
     * whose choice is reported as names, looked up by index in the same cache.
     */
    private void buildAndShow(@NonNull AddressSelectListener listener) {
        provinces = CityDataUtils.getProvinces(activity);
        cities = CityDataUtils.getCities(activity);
        districts =CityDataUtils.getDistricts(activity);
        //条件选择器
        pickerView = new a_2(activity, new e_2() {
            @Override
            public void a(int options1, int options2, int options3, View v) {
                // Uses the same level split as notifySelected, but every name comes from
                // CityDataUtils; district is null below three levels.
                if (!isArea) {
                    String area = CityDataUtils.getCityAddress(options1, options2);
                    String p = CityDataUtils.getProvinceName(options1);
                    String c = CityDataUtils.getCityName(options1, options2);
                    listener.onResult(area, p, c, null);
                } else {
                    String area = CityDataUtils.getDistrictAddress(options1, options2, options3);
                    String p = CityDataUtils.getProvinceName(options1);
                    String c = CityDataUtils.getCityName(options1, options2);
                    String d = CityDataUtils.getDistrictName(options1, options2, options3);
                    listener.onResult(area, p, c, d);
                }
            }
        }).n(activity.getResources().getColor(R.color.color_EFEFEF))
                .C(0xff000000)
                .G(0xff000000)
                .A(activity.getResources().getColor(R.color.unify_title_bg))
                .i(activity.getResources().getColor(R.color.unify_text_02))
                .F(-1)
                .u(false)
                .k(20)
                .s(2.5f)
                .f(true)
                .e(false)
                .b();

        if (!isArea) {
            pickerView.N(provinces, cities);
        } else {
            pickerView.O(provinces, cities, districts);
        }

        pickerView.C();
    }

    /** Same as {@link #showWithCallback(AddressSelectListener)}. */
    public void show(@NonNull AddressSelectListener listener) {
        showWithCallback(listener);
    }

    public interface AddressSelectListener {
        /**
         * @param id        Id
         * @param province  省
         * @param city      市
         * @param district  区
         */
        void onResult(String id, String province, String city, String district);
    }

    /**
     * 第二种调用：已有数据时直接显示，否则请求地址数据，返回Cityinfo
     *
     * @param addressCallback 接口回调
     */
    public void load(@NonNull AddressCallback addressCallback) {
        // A null callback throws before any request starts or any picker opens.
        if (addressCallback == null) {
            throw new IllegalStateException("===ReqResultCallBack is null,you can must implement.===");
        }
        // The instance's lists are reused only when all three are non-empty; otherwise
        // AddressRequest gets this object as loader, so the reply arrives in loadAddress or
        // onLoadError with the same callback.
        if (!CollectionUtils.isEmpty(provinces) && !CollectionUtils.isEmpty(cities) && !CollectionUtils.isEmpty(districts)) {
            //展示View
            showPickerView(addressCallback);
        } else {
            //更新
            new AddressRequest().reqAddress(this,addressCallback);
        }
    }

}
