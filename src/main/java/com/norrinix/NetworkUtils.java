/*
 * Maps the active connection reported by ConnectivityManager to one of three codes;
 * isNetworkAvailable is just a not-none test on that code.
 */
package com.norrinix;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The device's current connection as the download code counts it: 0 none, 1 Wi-Fi, 5 mobile
 * (DownloadConfirmPolicyUtils, DownloadRetryManager).
 */
public class NetworkUtils {

    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_MOBILE = 5;

    /** Any other connected type (ethernet, ...) counts as Wi-Fi: it is not a mobile connection. */
    public static int getNetworkType(Context context) {
        // A null context, a missing service, no active network or a network that is not connected
        // all end as NETWORK_NONE rather than throwing.
        ConnectivityManager cm = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // Example: a connected TYPE_MOBILE network returns 5, and a connected TYPE_WIFI network
        // returns 1.
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? NETWORK_MOBILE : NETWORK_WIFI;
    }

    public static boolean isNetworkAvailable(Context context) {
        return getNetworkType(context) != NETWORK_NONE;
    }
}
