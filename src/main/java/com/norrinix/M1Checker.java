/*
 * Compares the current value from Device.m with the one cached in preferences under cached_m1, and
 * acts when it changes. An empty current value does nothing; a first value is only cached; a
 * different value is cached and QHDevice.reset is called with the context and 24; an equal value
 * does nothing.
 */
package com.norrinix;

import android.content.Context;
import android.text.TextUtils;

import com.norrinix.common.Device;
import com.norrinix.sdk.qhdeviceid.QHDevice;

public class M1Checker {

    public static final String TAG = "M1Checker";

    public static M1Checker instance;

    public Context context;

    public M1Checker(Context context) {
        this.context = context;
    }

    /**
     * The shared instance keeps the first context passed to it; later contexts are ignored.
     */
    public static M1Checker getInstance(Context context) {
        if (instance == null) {
            instance = new M1Checker(context);
        }
        return instance;
    }

    public void checkM1() {
        ReaperLog.debugWithTag(TAG, "start check thread.");
        String currentM1 = Device.m(context);
        String cachedM1 = ReaperPrefs.getStringOrEmpty(context, "cached_m1");
        ReaperLog.debugWithTag(TAG, "check thread running. m1: " +
                currentM1 + ", cachedM1:" + cachedM1);
        if (TextUtils.isEmpty(currentM1)) {
            return;
        }

        if (!TextUtils.isEmpty(cachedM1)) {
            if (TextUtils.equals(cachedM1, currentM1)) {
                return;
            }

            cacheM1(currentM1);
            //reset
            QHDevice.reset(context, 24);
        } else {
            cacheM1(currentM1);
        }
    }

    private void cacheM1(String value) {
        ReaperPrefs.putString(context, "cached_m1", value);
    }
}
