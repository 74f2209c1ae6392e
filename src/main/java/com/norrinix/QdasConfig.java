/*
 * Builds the provider's authority and table URIs from the host package name once, and keeps them
 * in static fields for every caller. The fields stay null until initStaticValues runs, so code
 * using the URIs needs that call first. The *_TYPE constants give one directory MIME type per
 * table.
 */
package com.norrinix;

import android.content.Context;
import android.net.Uri;

/**
 * The SDK's local content provider (RuntimeContentProvider): its authority, under the host app's
 * package name, and the URIs of its tables; initState is the runtime switch (1 on, 0 off) that
 * ReaperPropertyManager keeps in step with the stored value.
 */
public class QdasConfig {

    public static String AUTHORITY;
    public static String BASE_URI;
    public static Uri BASE_COMPONENT_URI;
    public static Uri RUNTIME_INFO_URI;
    public static Uri RUNTIME_PROPERTY_URI;
    public static Uri AD_INFO_URI;
    public static Uri AD_TRACE_URI;

    public static final String BASE_COMPONENT_TYPE = "vnd.android.cursor.dir/base_component";
    public static final String RUNTIME_INFO_TYPE = "vnd.android.cursor.dir/runtime_info";
    public static final String RUNTIME_PROPERTY_TYPE = "vnd.android.cursor.dir/runtime_property";
    public static final String AD_INFO_TYPE = "vnd.android.cursor.dir/adinfo";
    public static final String AD_TRACE_TYPE = "vnd.android.cursor.dir/ad_trace";

    /**
     * Volatile so every thread reads the latest switch value; this class never writes it.
     */
    public static volatile int initState;

    /** Sets the authority and URIs from the app's package name; later calls change nothing. */
    public static synchronized void initStaticValues(Context context) {
        // AUTHORITY doubles as the set-once flag. Because the method is synchronized, two threads
        // cannot build the values twice.
        if (AUTHORITY != null) {
            return;
        }
        AUTHORITY = context.getPackageName() + ".reaper.runtime";
        BASE_URI = "content://" + AUTHORITY + "/";
        BASE_COMPONENT_URI = Uri.parse(BASE_URI + "base_component");
        RUNTIME_INFO_URI = Uri.parse(BASE_URI + "runtime_info");
        RUNTIME_PROPERTY_URI = Uri.parse(BASE_URI + "runtime_property");
        AD_INFO_URI = Uri.parse(BASE_URI + "adinfo");
        AD_TRACE_URI = Uri.parse(BASE_URI + "ad_trace");
    }
}
