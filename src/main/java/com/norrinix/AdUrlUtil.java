/*
 * Rewrites ad tracking URLs. It fills double-underscore macros with device values, appends a fixed
 * ext query parameter to URLs that start with one exchange host, and switches a flag in one
 * vendor's tracking URLs. Both macro methods catch any exception, log its message and return the
 * URL with whatever replacements were made before the failure.
 */
package com.norrinix;

import android.content.Context;
import android.text.TextUtils;

import com.norrinix.common.Device;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class AdUrlUtil {

    /**
     * Returns null for null or empty input. Otherwise it replaces every occurrence of each macro,
     * one macro at a time, in the order written.
     */
    public static String replaceMacros(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            url = url.replace("__OS__", "0");
            url = url.replace("__IP__", Device.getIpAddress(context));
            String imei = Device.getImei(context);
            if (!TextUtils.isEmpty(imei)) {
                imei = TextNormalizer.normalize(imei);
            }
            // A null imei is replaced with an empty string.
            url = url.replace("__IMEI__", imei == null ? "" : imei);
            url = url.replace("__AndroidID__", TextNormalizer.normalize(Device.getAndroidId(context)));
            String mac = Device.getMacAddress(context);
            if (!TextUtils.isEmpty(mac)) {
                // Uppercases the MAC and removes the colons, so aa:bb:cc:dd:ee:ff becomes
                // AABBCCDDEEFF before it is normalized. With no MAC, both MAC macros are left in
                // the URL as they are.
                mac = mac.toUpperCase().replace(":", "");
                url = url.replace("__MAC1__", TextNormalizer.normalize(mac)).replace("__MAC__", TextNormalizer.normalize(mac));
            }
            // The terminal string is URL-encoded because it may contain spaces or other characters
            // that a query does not allow.
            url = url.replace("__TERM__", URLEncoder.encode(Device.getTerminal()));
        } catch (Exception e) {
            ReaperLog.error(e.getMessage());
        }
        return url;
    }

    /**
     * Works like replaceMacros, with three differences: __ANDROIDID1__ gets the raw Android ID,
     * __ANDROIDID__ gets its normalized form, and __APP__ gets the URL-encoded application label
     * in place of the __TERM__ step.
     */
    public static String replaceMacrosWithApp(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            url = url.replace("__OS__", "0");
            url = url.replace("__IP__", Device.getIpAddress(context));
            String imei = Device.getImei(context);
            if (!TextUtils.isEmpty(imei)) {
                imei = TextNormalizer.normalize(imei);
            }
            url = url.replace("__IMEI__", imei == null ? "" : imei);
            String androidId = Device.getAndroidId(context);
            if (androidId == null) {
                androidId = "";
            }
            url = url.replace("__ANDROIDID1__", androidId);
            url = url.replace("__ANDROIDID__", TextNormalizer.normalize(androidId));
            String mac = Device.getMacAddress(context);
            if (!TextUtils.isEmpty(mac)) {
                mac = mac.toUpperCase().replace(":", "");
                url = url.replace("__MAC1__", TextNormalizer.normalize(mac)).replace("__MAC__", TextNormalizer.normalize(mac));
            }
            // loadLabel returns a CharSequence, which is converted to a String before encoding.
            url = url.replace("__APP__", URLEncoder.encode(String.valueOf(
                    context.getApplicationInfo().loadLabel(context.getPackageManager()))));
        } catch (Exception e) {
            ReaperLog.error(e.getMessage());
        }
        return url;
    }

    /**
     * Only URLs that start with the exchange host get an ext parameter, which carries the
     * __DOWN_X__, __DOWN_Y__, __UP_X__ and __UP_Y__ placeholders. Any other URL, and null, is
     * returned unchanged.
     */
    public static String addDownUpExt(String url) {
        if (url != null) {
            if (url.startsWith("http://exchange.partner.example")) {
                url += "&ext=%7B%22down_x%22%3A%22__DOWN_X__%22%2C%22down_y%22%3A%22__DOWN_Y__%22"
                        + "%2C%22up_x%22%3A%22__UP_X__%22%2C%22up_y%22%3A%22__UP_Y__%22%7D";
            }
        }
        return url;
    }

    /**
     * Same host rule as addDownUpExt, but the ext parameter carries a single __CLICK_ID__
     * placeholder.
     */
    public static String addClickExt(String url) {
        if (url != null) {
            if (url.startsWith("http://exchange.partner.example")) {
                url += "&ext=%7B%22click_id%22%3A%22__CLICK_ID__%22%7D";
            }
        }
        return url;
    }

    /**
     * Returns a new list with the same size and order as the input. A null list returns null, and
     * null items are copied as null.
     */
    public static ArrayList<String> fixCompUrls(List<String> urlList) {
        if (urlList == null) {
            return null;
        }
        ArrayList<String> fixedUrls = new ArrayList<>();
        for (String item : urlList) {
            if (item != null) {
                // For the vendor tracking host, every &rt=0& in the URL becomes &rt=1&. Other URLs
                // pass through as they are.
                if (item.contains("tracking.vendor.example")){
                    item =item.replace("&rt=0&","&rt=1&");
                }
            }
            fixedUrls.add(item);
        }
        return fixedUrls;
    }

}
