/*
 * Lazily created, process-wide singleton that builds a fresh map of common event parameters on
 * every call, pulling values from AppConfigProvider, UuidProvider, Device and the build info. It
 * keeps only the application context, so an Activity passed on first use is not retained.
 */
package com.norrinix;

import android.content.Context;

import com.norrinix.common.Device;
import com.norrinix.reaper.BumpVersion;

import java.util.HashMap;

/**
 * The parameters every tracked event carries: the SDK and app, the device and its ids.
 */
public class CommonParams {

    public static CommonParams instance;

    public final Context context;

    public CommonParams(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; later calls ignore
     * their context argument.
     */
    public static synchronized CommonParams getInstance(Context context) {
        if (instance == null) {
            instance = new CommonParams(context);
        }
        return instance;
    }

    public HashMap<String, String> buildParamMap() {
        HashMap<String, String> params = new HashMap<>();
        params.put("sdk_version", BumpVersion.value());
        params.put("app_id", String.valueOf(AppConfigProvider.getInstance().getAppId()));
        params.put("package_name", context.getPackageName());
        params.put("uuid", UuidProvider.getInstance(context).getUuid());
        params.put("m2", Device.getM2(context));
        params.put("brand", Device.getBrand());
        params.put("model", Device.getModel());
        // os_version is the numeric API level, for example "30", not the release name.
        params.put("os_version", String.valueOf(android.os.Build.VERSION.SDK_INT));
        params.put("net_type", String.valueOf(Device.getNetType(context)));
        params.put("channel", Device.getChannel());
        return params;
    }

    public String describe() {
        return buildParamMap().toString();
    }
}
