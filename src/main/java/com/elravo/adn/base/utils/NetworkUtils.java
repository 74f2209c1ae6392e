/*
 * Classifies the active network connection from ConnectivityManager into the string constants
 * below, and answers availability, Wi-Fi and mobile questions from that classification.
 * queryNetworkType does the lookup on every call, unless cachedNetworkType already holds text, in
 * which case getNetworkType returns that instead. isMobileNetworkType recognises fixed labels and
 * isWifiConnected compares with NETWORK_WIFI, so both rely on those values matching what
 * queryNetworkType returns. A missing context, a missing service or an exception yields null,
 * false or NETWORK_UNKNOWN.
 */
package com.elravo.adn.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class NetworkUtils {

    public static final String NETWORK_MOBILE = "mobile";

    public static final String NETWORK_UNKNOWN = "Unknown";
    public static final String NETWORK_NONE = "nonet";
    public static final String NETWORK_WIFI = "";

    public static final String NETWORK_2G = "";
    public static final String NETWORK_3G = "";
    public static final String NETWORK_4G = "";
    public static final String NETWORK_5G = "";

    private static String cachedNetworkType;

    /**
     * True only when an active network exists and reports itself available; a null context or a
     * failed lookup gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo2(context);
        return info != null && info.isAvailable();
    }

    public static boolean isWifiConnected(Context context) {
        return TextUtils.equals(getNetworkType(context), NETWORK_WIFI);
    }

    public static boolean isMobileConnected(Context context) {
        String networkType = getNetworkType(context);
        return isMobileNetworkType(networkType);
    }

    /**
     * Goes through the application context; a null context, a missing service or an exception such
     * as a denied network-state permission yields null.
     */
    private static NetworkInfo getActiveNetworkInfo2(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return null;
        }
        try {
            return cm.getActiveNetworkInfo();
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Prefers cachedNetworkType whenever it is non-empty; otherwise queries the system each time.
     */
    public static String getNetworkType(Context context) {
        if (!TextUtils.isEmpty(cachedNetworkType)) {
            return cachedNetworkType;
        } else {
            return queryNetworkType(context);
        }
    }

    /**
     * Matches literal labels only: 'mobile', '2G', '3G', '4G' and '5G'; null, empty or any other
     * text gives false.
     */
    public static boolean isMobileNetworkType(String networkType) {
        if (TextUtils.isEmpty(networkType)) {
            return false;
        }
        switch (networkType) {
            case NETWORK_MOBILE:
            case "2G":
            case "3G":
            case "4G":
            case "5G":
                return true;
            default:
                return false;
        }
    }

    /**
     * 查询当前网络类型
     * 返回值：取值范围：{@link NetworkUtils}
     */
    public static String queryNetworkType(Context context) {
        // Stays NETWORK_UNKNOWN for a null context, an exception, or an available network that is
        // neither Wi-Fi nor mobile, such as Ethernet.
        String typeStr = NETWORK_UNKNOWN;
        if (context == null) {
            return typeStr;
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(
                    Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            // No active network, or one that is not available, leads to NETWORK_NONE.
            if (info != null && info.isAvailable()) {
                //判断当前网络是否wifi网络
                if (ConnectivityManager.TYPE_WIFI == info.getType()) {
                    return NETWORK_WIFI;
                } else {//如果当前网络不是wifi
                    if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                        int subType = info.getSubtype();
                        // Maps the mobile subtype to a generation; subtypes not listed fall back
                        // to NETWORK_MOBILE.
                        switch (subType) {
                            case TelephonyManager.NETWORK_TYPE_GPRS:
                            case TelephonyManager.NETWORK_TYPE_EDGE:
                            case TelephonyManager.NETWORK_TYPE_1xRTT:
                            case TelephonyManager.NETWORK_TYPE_CDMA:
                            case TelephonyManager.NETWORK_TYPE_IDEN:
                                return NETWORK_2G;
                            case TelephonyManager.NETWORK_TYPE_UMTS:
                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                            case TelephonyManager.NETWORK_TYPE_HSPA:
                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                            case TelephonyManager.NETWORK_TYPE_EHRPD:
                            case TelephonyManager.NETWORK_TYPE_HSPAP:
                                return NETWORK_3G;
                            case TelephonyManager.NETWORK_TYPE_LTE:
                                return NETWORK_4G;
                            case 20:
                                return NETWORK_5G;
                            default:
                                return NETWORK_MOBILE;
                        }
                    } else {
                        typeStr = NETWORK_UNKNOWN;
                    }
                }
            } else {
                typeStr = NETWORK_NONE;//网络不可用
            }
        } catch (Exception e) {
            // An exception from the service lookup or getActiveNetworkInfo happens before typeStr
            // is reassigned, so the method returns NETWORK_UNKNOWN.
            e.printStackTrace();
        }
        return typeStr;
    }
}
