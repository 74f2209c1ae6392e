/*
 * Lazily created singleton that stores a location set by the app and returns its parts as strings,
 * using "0" for anything missing. setLocation stamps the data with seconds since the epoch and
 * marks it as set. If no latitude or longitude was set and the SDK may not use location itself,
 * those two getters fall back to a location from ReaperCustomController.
 */
package com.norrinix;

import android.text.TextUtils;

import com.norrinix.loader.ReaperCustomController;
import com.norrinix.loader.ReaperLocation;

public class LocationHelper {

    public static final String DEFAULT_VALUE = "0";

    public static LocationHelper instance;

    public String city;
    public String province;
    public String latitude;
    public String longitude;
    public long timestamp;
    public boolean locationSet;
    public int type = 1;

    public static LocationHelper getInstance() {
        if (instance == null) {
            instance = new LocationHelper();
        }
        return instance;
    }

    public void setLocation(String city, String province, String latitude, String longitude) {
        this.city = city;
        this.province = province;
        this.latitude = latitude;
        this.longitude = longitude;
        // Divides by 1000 so getTimestamp returns whole seconds, not milliseconds; the value stays
        // 0 until setLocation is called.
        this.timestamp = System.currentTimeMillis() / 1000;
        locationSet = true;
    }

    public String getLatitude() {
        if (!TextUtils.isEmpty(latitude)) {
            return latitude;
        }
        // The custom location is consulted only when isCanUseLocation is false; if it is true, or
        // the custom location is null, the default "0" is returned.
        if (!ReaperCustomController.isCanUseLocation()) {
            ReaperLocation location = ReaperCustomController.getReaperLocation();
            if (location != null) {
                return String.valueOf(location.getLatitude());
            }
        }
        return DEFAULT_VALUE;
    }

    public String getLongitude() {
        if (!TextUtils.isEmpty(longitude)) {
            return longitude;
        }
        if (!ReaperCustomController.isCanUseLocation()) {
            ReaperLocation location = ReaperCustomController.getReaperLocation();
            if (location != null) {
                return String.valueOf(location.getLongitude());
            }
        }
        return DEFAULT_VALUE;
    }

    public String getCity() {
        if (TextUtils.isEmpty(city)) {
            return DEFAULT_VALUE;
        }
        return city;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isLocationSet() {
        return locationSet;
    }

    public int getType() {
        return type;
    }

    public String getProvince() {
        if (TextUtils.isEmpty(province)) {
            return DEFAULT_VALUE;
        }
        return province;
    }

    public void setType(int type) {
        this.type = type;
    }
}
