package com.norrinix.ld.sdk.oaid.provider.huawei.identifier;

import android.content.Context;

/**
 * Stand-in for the Huawei ads identifier library that the LD SDK carries (a device service, not
 * rebuilt here). No phone this app runs on here has the Huawei ads service, so none supports it
 * and no id answer is given (null).
 */
public final class AdvertisingIdHelper {

    /**
     * Always false here; Huawei's library checks for its ads service.
     */
    public static boolean isSupported(Context context) {
        return false;
    }

    public static AdvertisingIdClient.Info getInfo(Context context) {
        return null;
    }

    public static AdvertisingIdClient.Info getInfoForPps(Context context) {
        return null;
    }
}
