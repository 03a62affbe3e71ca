/*
 * Configures a shared Baidu LocationClient for one-off, high-accuracy locating with addresses.
 * Each fix goes to a listener that stores latitude and longitude through SpUtils, stops the client
 * and passes the values to a LocationCallback. The client and the listener are static, so every
 * LocationService and the nested listener see the same objects. setCallback must run before
 * startLocation for the callback to reach the listener, and stopLocation clears both so the next
 * startLocation builds new ones.
 */
package com.albeza.albeza_v2.util;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.utils.SpUtils;

import me.jessyan.autosize.utils.LogUtils;

/**
 * @describe 定位的class
 */
public class LocationService {

    /**
     * Static and shared with the nested listener, which stops it whenever a fix arrives.
     */
    public static LocationClient client;
    private static BaiduLocationListener locationListener = new BaiduLocationListener();
    public LocationCallback callback;
    /**
     * Created lazily on the first getInstance call.
     */
    private static LocationService instance = null;
    public static LocationService getInstance() {
        if (instance == null) {
            instance = new LocationService();
        }
        return instance;
    }

    public LocationClient getClient() {
        return client;
    }

    public void setClient(LocationClient client) {
        this.client = client;
    }

    public void setCallback(LocationCallback callback) {
        this.callback = callback;
    }

    public void startLocation() {
        try {
            LocationClient.setAgreePrivacy(true);
            if (client == null) {
                client = new LocationClient(SuperApplication.getContext());
            }
            // Rebuilt here because stopLocation sets the listener to null.
            if (locationListener == null) {
                locationListener = new BaiduLocationListener();
            }
            client.registerLocationListener(locationListener); //注册监听函数
            // A null callback leaves whatever callback the listener already holds in place.
            if (callback != null) {
                locationListener.setCallback(callback);
            }
            LocationClientOption option = new LocationClientOption();
            option.setIsNeedAddress(true);
            //高精度定位模式
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            //bd09ll：百度经纬度坐标
            option.setCoorType("bd09ll");
            //发起定位请求的间隔，单位ms，0代表单次定位
            option.setScanSpan(0);
            option.setOpenGps(true);
            option.setLocationNotify(true);
            option.setIgnoreKillProcess(false);
            option.SetIgnoreCacheException(false);
            //WiFi缓存超时时间，单位ms
            option.setWifiCacheTimeOut(5 * 60 * 1000);
            //不允许模拟GPS
            option.setEnableSimulateGps(false);
            client.setLocOption(option);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when no client exists. Otherwise it unregisters the listener, stops the client
     * and discards both.
     */
    public void stopLocation() {
        if (client != null) {
            if (locationListener != null) {
                client.unRegisterLocationListener(locationListener); //移除监听函数
            }
            client.stop();
            client = null;
            locationListener = null;
        }
    }

    public interface LocationCallback {
        void onLocation(String lat, String lng);
    }

    /**
     * Holds its own callback field, which is separate from LocationService.callback and is set
     * only through setCallback.
     */
    static class BaiduLocationListener extends BDAbstractLocationListener {
        public LocationCallback getCallback() {
            return callback;
        }

        public LocationCallback callback;

        public void setCallback(LocationCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            //获取经纬度信息
            double longitude = bdLocation.getLongitude();
            double latitude = bdLocation.getLatitude();
            //以科学计数法表示的坐标按0.0保存
            if (("" + latitude).contains("E") || ("" + longitude).contains("E")) {
                SpUtils.putString("Latitude", "" + 0.0);
                SpUtils.putString("Longitude", "" + 0.0);
            } else {
                //保存纬度信息
                SpUtils.putString("Latitude", "" + latitude);
                //保存经度信息
                SpUtils.putString("Longitude", "" + longitude);
            }

            // Stops the shared static client as soon as one fix is received.
            if (client != null) {
                client.stop();
            }
            LogUtils.d("获取位置信息=" + bdLocation.getAddrStr());
            if (callback != null) {
                callback.onLocation("" + latitude, "" + longitude);
            }
        }
    }
}
