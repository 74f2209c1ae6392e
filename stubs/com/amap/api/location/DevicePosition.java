// Part of the AMap stand-in (no SDK counterpart): the device's position, which the location client
// and the map's my-location layer report. It comes from the system property "amap.location"
// ("lat,lng") when set, else the city centre of the app's AppConfig.kt (Huainan, 32.59, 117.02).
// Without a location permission the fix fails with error 12, as on a device.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import com.amap.api.services.core.CityData;

public final class DevicePosition {
    public static final String PROPERTY = "amap.location";

    private DevicePosition() {
    }

    /** A fresh fix for now; context may be null (no permission check then). */
    public static AMapLocation locate(Context context, boolean needAddress) {
        AMapLocation location = new AMapLocation("lbs");
        location.setTime(System.currentTimeMillis());
        if (context != null && !hasPermission(context)) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            location.setErrorInfo("缺少定位权限");
            return location;
        }
        double[] latLng = position();
        location.setLatitude(latLng[0]);
        location.setLongitude(latLng[1]);
        location.setAccuracy(30f);
        location.setLocationType(AMapLocation.LOCATION_TYPE_WIFI);
        location.setErrorCode(AMapLocation.LOCATION_SUCCESS);
        location.setErrorInfo("success");
        if (needAddress) {
            CityData.Place place = CityData.nearestPlace(latLng[0], latLng[1]);
            location.setCountry("中国");
            location.setProvince(CityData.PROVINCE);
            location.setCity(CityData.CITY);
            location.setCityCode(CityData.CITY_CODE);
            location.setAdCode(CityData.CITY_ADCODE);
            location.setDistrict(place.district);
            location.setStreet(place.address);
            location.setPoiName(place.name);
            location.setAoiName(place.name);
            location.setAddress(CityData.PROVINCE + CityData.CITY + place.district + place.address
                    + "靠近" + place.name);
            location.setDescription("在" + place.name + "附近");
        }
        return location;
    }

    /** The configured position as {lat, lng}. */
    public static double[] position() {
        String value = System.getProperty(PROPERTY);
        if (value != null) {
            String[] parts = value.split(",");
            if (parts.length == 2) {
                try {
                    return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
                } catch (NumberFormatException ignored) {
                    // falls back to the city centre
                }
            }
        }
        return new double[]{CityData.CENTER_LAT, CityData.CENTER_LNG};
    }

    private static boolean hasPermission(Context context) {
        return context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }
}
