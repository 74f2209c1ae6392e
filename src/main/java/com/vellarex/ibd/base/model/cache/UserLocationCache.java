/*
 * Keeps the latest location result and a default city (name, codes, center, service radius) in
 * static fields shared across the app. getGps, getLocationLatLng and getLocationPoiInfo use the
 * stored location only if it succeeded (error code 0) and lies within RADIUS of the city center;
 * otherwise they fall back to the defaults. getRealPosition and getRealCityCode skip the radius
 * test. Until setLocation stores a successful result, every reader returns the defaults.
 */
package com.vellarex.ibd.base.model.cache;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.vellarex.ibd.base.model.bean.LocationDefaultConfigInfo;
import com.vellarex.ibd.base.model.bean.PoiInfo;
import com.vellarex.ibd.base.model.util.GpsUtils;

public class UserLocationCache {

    //默认城市中心 邢台市
    public static double[] CITY_CENTER = {37.062857, 114.484535};
    //默认城市编码 邢台市
    public static String CITY_NAME = "邢台市";
    public static String CITY_CODE = "0319";
    public static String HEADER_CITY_CODE = "130500";
    public static String AD_CODE = "610303";
    public static String requestIds = "9ed6c6e41fa0461893fe";
    //默认服务半径60km
    public static int RADIUS = 60000;

    private static AMapLocation location;
    /**
     * Set true by the first successful setLocation and never cleared, even if a later failed
     * result replaces the location.
     */
    private static boolean locationSuccess = false;

    public static String getRequestIds() {
        return requestIds;
    }

    public static void setRequestIds(String requestIds) {
        UserLocationCache.requestIds = requestIds;
    }

    public static String getAdCode() {
        return AD_CODE;
    }

    public static void setAdCode(String adCode) {
        AD_CODE = adCode;
    }

    public static String getHeaderCityCode() {
        return HEADER_CITY_CODE;
    }

    public static void setHeaderCityCode(String headerCityCode) {
        HEADER_CITY_CODE = headerCityCode;
    }

    public static void setCityCenter(double[] cityCenter) {
        CITY_CENTER = cityCenter;
    }

    public static void setRadius(int radius) {
        RADIUS = radius;
    }

    public static void setCityName(String cityName) {
        CITY_NAME = cityName;
    }

    public static void setCityCode(String cityCode) {
        CITY_CODE = cityCode;
    }

    public static void setDefaultCityConfig(LocationDefaultConfigInfo configInfo) {
        CITY_NAME = configInfo.getCityName();
        CITY_CODE = configInfo.getAMapCode();
        HEADER_CITY_CODE = configInfo.getHeaderCode();
        // Stores latitude first and then longitude, the order that inCity and the fallbacks read.
        CITY_CENTER = new double[]{configInfo.getDefaultLat(), configInfo.getDefaultLng()};
    }

    public static boolean isLocationSuccess() {
        return locationSuccess;
    }

    public static double[] getGps() {
        if (location != null && location.getErrorCode() == 0 && inCity(location)) {
            // Converts the stored GCJ-02 coordinates to WGS-84; the fallback returns the shared
            // CITY_CENTER array itself, without conversion.
            return GpsUtils.gcj02_To_Gps84(location.getLatitude(), location.getLongitude());
        }
        return CITY_CENTER;
    }

    public static AMapLocation getLocation() {
        return location;
    }


    public static double[] getCityCenter() {
        return CITY_CENTER;
    }


    public static String getCityName() {
        return CITY_NAME;
    }

    public static String getCityCode() {
        return CITY_CODE;
    }

    public static LatLng getLocationLatLng() {
        if (location != null && location.getErrorCode() == 0 && inCity(location)) {
            // Unlike getGps, returns the raw coordinates without GCJ-02 to WGS-84 conversion.
            return new LatLng(location.getLatitude(), location.getLongitude());
        } else {
            return new LatLng(CITY_CENTER[0], CITY_CENTER[1]);
        }
    }

    public static PoiInfo getLocationPoiInfo() {
        if (location != null && location.getErrorCode() == 0 && inCity(location)) {
            return new PoiInfo(location.getPoiName(), location.getAddress(), location.getLatitude(), location.getLongitude(), location.getCity(), location.getCityCode());
        } else {
            return new PoiInfo(CITY_NAME, CITY_NAME, CITY_CENTER[0], CITY_CENTER[1], getCityName(), getCityCode());
        }
    }

    /**
     * 设置定位结果
     */
    public static void setLocation(AMapLocation aMapLocation) {
        // A failed or null result is still stored, so readers then fall back to the defaults.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            locationSuccess = true;
        }
        location = aMapLocation;
    }


    /**
     * 获取被控区返回的真实位置
     */
    public static double[] getRealPosition() {
        if (location != null && location.getErrorCode() == 0) {
            return GpsUtils.gcj02_To_Gps84(location.getLatitude(), location.getLongitude());
        } else {
            // No radius check applies here; returns {0, 0} when no successful location is stored.
            return new double[]{0, 0};
        }
    }

    /**
     * 判断当前位置与设定中心之间的距离是否在域内
     */
    private static boolean inCity(AMapLocation location) {
        // The distance is truncated to int before the strict comparison: 59999.9 becomes 59999 and
        // counts as inside a 60000 radius, while 60000.4 becomes 60000 and is outside.
        return (int) GpsUtils.getDistance(location.getLatitude(), location.getLongitude(), CITY_CENTER[0], CITY_CENTER[1]) < RADIUS;
    }


    /**
     * 获取目标的城市码
     */
    public static String getRealCityCode() {
        // Returns the location's own city code even when it lies outside RADIUS.
        if (location != null && location.getErrorCode() == 0) {
            return location.getCityCode();
        } else {
            return CITY_CODE;
        }
    }


}
