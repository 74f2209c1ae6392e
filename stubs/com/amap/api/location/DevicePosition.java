// Part of the AMap stand-in (no SDK counterpart): the device's position, which the location client
// and the map's my-location layer report. It comes from the system property "amap.location"
// ("lat,lng") when set, else the city centre of the app's AppConfig.kt (Huainan, 32.59, 117.02).
// A fix always succeeds (error code 0), with the address parts of the nearest place in CityData.
package com.amap.api.location;

import com.amap.api.services.core.CityData;

public final class DevicePosition {
    public static final String PROPERTY = "amap.location";

    private DevicePosition() {
    }

    /** A fresh fix for now. */
    public static AMapLocation locate(boolean needAddress) {
        AMapLocation location = new AMapLocation("lbs");
        location.setTime(System.currentTimeMillis());
        double[] latLng = position();
        location.setLatitude(latLng[0]);
        location.setLongitude(latLng[1]);
        // Accuracy is always 30 m and the location type always Wi-Fi here, whereas a fix from the
        // AMap SDK reports the accuracy it measured and the source it actually used.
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
}
