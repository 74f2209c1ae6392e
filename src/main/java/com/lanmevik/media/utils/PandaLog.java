/*
 * Debug level only; String.valueOf lets a null message be logged as "null".
 */
package com.lanmevik.media.utils;

import android.util.Log;

/**
 * Log output of the ad layer, under one tag.
 */
public class PandaLog {

    private static final String TAG = "PandaMedia";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
