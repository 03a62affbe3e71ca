/*
 * Launches installed map apps through ACTION_VIEW intents, either with a ready-made URL
 * (openMapByType) or with a route URI built from coordinates (navigateToMap). Both entry points
 * pick one of three private helpers by a type string. Each helper first checks the target package
 * with isPackageInstalled, then starts the activity in a new task, and returns false if the app is
 * missing or the launch throws. The dispatchers use different keys: openMapByType,
 * getAvailableMapApps and getUninstalledMessage share baiduMap, gaodeMap and tencentMap, while
 * navigateToMap expects the Chinese display names.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 地图导航工具类
 */
public class MapNavigationUtil {

    private static final String TAG = "MapNavigationUtil";

    /**
     * 百度地图
     * 
     * @param context 上下文
     * @param openUrl 地图应用的跳转链接
     * @return true表示跳转成功，false表示失败
     */
    private static boolean openBaiduMap(Context context, String openUrl) {
        try {
            // 检查百度地图是否安装
            if (!isPackageInstalled(context, "com.baidu.BaiduMap")) {
                Log.d(TAG, "百度地图未安装");
                return false;
            }

            // The URL is parsed as given, so its scheme decides which activity handles it.
            // FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as the application context,
            // start the activity.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(openUrl));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            // Reached, for example, when no activity resolves the URI (ActivityNotFoundException);
            // the caller then only sees false.
            Log.d(TAG, "百度地图调用失败: " + e.getMessage());
            return false;
        }
    }

    /**
     * 高德地图
     * 
     * @param context 上下文
     * @param openUrl 地图应用的跳转链接
     * @return true表示跳转成功，false表示失败
     */
    private static boolean openGaodeMap(Context context, String openUrl) {
        try {
            // 检查高德地图是否安装
            if (!isPackageInstalled(context, "com.autonavi.minimap")) {
                Log.d(TAG, "高德地图未安装");
                return false;
            }

            // Same launch sequence as openBaiduMap; only the package checked before it differs.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(openUrl));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            Log.d(TAG, "高德地图调用失败: " + e.getMessage());
            return false;
        }
    }

    /**
     * 腾讯QQ地图
     * 
     * @param context 上下文
     * @param openUrl 地图应用的跳转链接
     * @return true表示跳转成功，false表示失败
     */
    private static boolean openTencentMap(Context context, String openUrl) {
        try {
            // 检查腾讯QQ地图是否安装
            if (!isPackageInstalled(context, "com.tencent.map")) {
                Log.d(TAG, "腾讯QQ地图未安装");
                return false;
            }

            // Same launch sequence as openBaiduMap, gated on the Tencent package instead.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(openUrl));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            Log.d(TAG, "腾讯QQ地图调用失败: " + e.getMessage());
            return false;
        }
    }

    /**
     * 根据地图类型字符串跳转地图应用
     * 
     * @param context  上下文
     * @param mapType  地图类型（baiduMap/gaodeMap/tencentMap）
     * @param openUrl  地图应用的跳转链接
     * @return true表示跳转成功，false表示失败
     */
    public static boolean openMapByType(Context context, String mapType, String openUrl) {
        // The keys match those returned by getAvailableMapApps. String.equals on the literal makes
        // a null type safe: null or any unknown value shows a toast and returns false without
        // launching.
        if ("baiduMap".equals(mapType)) {
            return openBaiduMap(context, openUrl);
        } else if ("gaodeMap".equals(mapType)) {
            return openGaodeMap(context, openUrl);
        } else if ("tencentMap".equals(mapType)) {
            return openTencentMap(context, openUrl);
        } else {
            Toast.makeText(context, "未找到可用的地图应用", Toast.LENGTH_SHORT).show();
            return false;
        }
    }


    /**
     * 跳转到百度地图导航
     * 
     * @param context     上下文
     * @param startLat    起点纬度
     * @param startLng    起点经度
     * @param targetLat   目的地纬度
     * @param targetLng   目的地经度
     * @param targetName  目的地名称
     */
    private static boolean navigateBaidu(Context context, String startLat, String startLng, 
                                         String targetLat, String targetLng, String targetName) {
        try {
            // 检查百度地图是否安装
            if (!isPackageInstalled(context, "com.baidu.BaiduMap")) {
                Log.d(TAG, "百度地图未安装");
                return false;
            }
            
            // 百度地图URI scheme
            String uri = "baidumap://map/direction?" +
                    "origin=" + startLat + "," + startLng + "&" +
                    "destination=" + targetLat + "," + targetLng + "&" +
                    "mode=driving&" +
                    "coord_type=gcj02&" +
                    "src=V3Agent";
            
            // The URI asks for a driving route with the coordinates declared as gcj02, and values
            // are concatenated without encoding. For example, a start of 39.9,116.4 and a target
            // of 31.2,121.5 produce origin=39.9,116.4&destination=31.2,121.5.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            Log.d(TAG, "百度地图调用失败: " + e.getMessage());
            return false;
        }
    }

    /**
     * 跳转到高德地图导航
     * 
     * @param context     上下文
     * @param startLat    起点纬度
     * @param startLng    起点经度
     * @param targetLat   目的地纬度
     * @param targetLng   目的地经度
     * @param targetName  目的地名称
     */
    private static boolean navigateGaode(Context context, String startLat, String startLng, 
                                         String targetLat, String targetLng, String targetName) {
        try {
            // 检查高德地图是否安装
            if (!isPackageInstalled(context, "com.autonavi.minimap")) {
                Log.d(TAG, "高德地图未安装");
                return false;
            }
            
            // 高德地图URI scheme
            String encodedTargetName = Uri.encode(targetName);
            // Uri.encode percent-encodes the name, so "A&B" becomes "A%26B" and cannot split the
            // query string. Latitude and longitude are inserted as given into separate lat and lon
            // parameters.
            String uri = "androidamap://navi?" +
                    "sourceApplication=V3Agent&" +
                    "poiname=" + encodedTargetName + "&" +
                    "lat=" + targetLat + "&" +
                    "lon=" + targetLng + "&" +
                    "dev=0&" +
                    "style=2";
            
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            Log.d(TAG, "高德地图调用失败: " + e.getMessage());
            return false;
        }
    }

    /**
     * 跳转到腾讯地图导航
     * 
     * @param context     上下文
     * @param startLat    起点纬度
     * @param startLng    起点经度
     * @param targetLat   目的地纬度
     * @param targetLng   目的地经度
     * @param targetName  目的地名称
     */
    private static boolean navigateTencent(Context context, String startLat, String startLng, 
                                           String targetLat, String targetLng, String targetName) {
        try {
            // 检查腾讯地图是否安装
            if (!isPackageInstalled(context, "com.tencent.map")) {
                Log.d(TAG, "腾讯QQ地图未安装");
                return false;
            }
            
            // 腾讯地图URI scheme
            String encodedStartName = "起始地";
            String encodedTargetName = Uri.encode(targetName);
            // Builds a drive route plan with both endpoints as lat,lng pairs, a fixed start label
            // and the encoded target name.
            String uri = "qqmap://map/routeplan?" +
                    "type=drive&" +
                    "from=" + encodedStartName + "&" +
                    "fromcoord=" + startLat + "," + startLng + "&" +
                    "tocoord=" + targetLat + "," + targetLng + "&" +
                    "to=" + encodedTargetName + "&" +
                    "referer=V3Agent";
            
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            Log.d(TAG, "腾讯QQ地图调用失败: " + e.getMessage());
            return false;
        }
    }

    /**
     * 跳转到地图应用进行导航
     * 
     * @param context     上下文
     * @param mapType     地图类型（百度地图/高德地图/腾讯地图）
     * @param startLat    起点纬度
     * @param startLng    起点经度
     * @param targetLat   目的地纬度
     * @param targetLng   目的地经度
     * @param targetName  目的地名称
     */
    public static boolean navigateToMap(Context context, String mapType, 
                                        String startLat, String startLng, 
                                        String targetLat, String targetLng, 
                                        String targetName) {
        // Replacing a null name with a default means the Gaode and Tencent URIs always carry a
        // readable name.
        if (targetName == null) {
            targetName = "目的地";
        }
        
        // 直接跳转到地图应用
        if ("百度地图".equals(mapType)) {
            return navigateBaidu(context, startLat, startLng, targetLat, targetLng, targetName);
        } else if ("高德地图".equals(mapType)) {
            return navigateGaode(context, startLat, startLng, targetLat, targetLng, targetName);
        } else if ("腾讯地图".equals(mapType)) {
            return navigateTencent(context, startLat, startLng, targetLat, targetLng, targetName);
        } else {
            Toast.makeText(context, "未找到可用的地图应用", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * 获取已安装的地图应用列表
     * 
     * @param context 上下文
     * @return 已安装的地图应用列表（baiduMap/gaodeMap/tencentMap）
     */
    public static List<String> getAvailableMapApps(Context context) {
        // The checks run in a fixed order, so the result is a subset of baiduMap, gaodeMap and
        // tencentMap in that order, and it is empty when none is installed. Each entry is a valid
        // key for openMapByType and getUninstalledMessage.
        List<String> availableMaps = new ArrayList<>();
        
        if (isPackageInstalled(context, "com.baidu.BaiduMap")) {
            availableMaps.add("baiduMap");
        }
        
        if (isPackageInstalled(context, "com.autonavi.minimap")) {
            availableMaps.add("gaodeMap");
        }
        
        if (isPackageInstalled(context, "com.tencent.map")) {
            availableMaps.add("tencentMap");
        }
        
        return availableMaps;
    }
    
    /**
     * 检查地图应用是否已安装
     * 
     * @param packageName 地图包名
     * @return true表示已安装，false表示未安装
     */
    private static boolean isPackageInstalled(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            // getPackageInfo throws NameNotFoundException for a package that is not installed;
            // that is the only exception turned into false, and any other propagates to the
            // caller. The returned info is not used.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    
    /**
     * 检查地图应用是否安装
     * 
     * @param context 上下文
     * @return true表示有任何地图应用安装，false表示没有
     */
    public static boolean isAnyMapInstalled(Context context) {
        // Checks the same three packages as getAvailableMapApps and stops at the first one found.
        return isPackageInstalled(context, "com.baidu.BaiduMap") 
                || isPackageInstalled(context, "com.autonavi.minimap")
                || isPackageInstalled(context, "com.tencent.map");
    }
    
    /**
     * 获取显示给用户的地图未安装提示信息
     * 
     * @param mapType 地图类型（baiduMap/gaodeMap/tencentMap）
     * @return 未安装的提示信息
     */
    public static String getUninstalledMessage(String mapType) {
        // Takes the English keys; the Chinese names used by navigateToMap fall through to the
        // generic message.
        if ("baiduMap".equals(mapType)) {
            return "百度地图未安装";
        } else if ("gaodeMap".equals(mapType)) {
            return "高德地图未安装";
        } else if ("tencentMap".equals(mapType)) {
            return "腾讯地图未安装";
        }
        return "指定的地图应用未安装";
    }
}
