package com.heytap.msp.mobad.api;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.msp.mobad.api.listener.IInitListener;

/**
 * Stand-in for the OPPO ad SDK (an ad service, not rebuilt here): its version, which com.norrinix's
 * SDK checker reads, and its init, which the OPPO wrapper calls: an app id that is empty or contains
 * "fail" fails, any other succeeds.
 */
public class MobAdManager {

    public static final MobAdManager INSTANCE = new MobAdManager();

    public static MobAdManager getInstance() {
        return INSTANCE;
    }

    public String getSdkVerName() {
        return "5.5.0";
    }

    public void init(Context context, String appId, InitParams params, IInitListener listener) {
        if (TextUtils.isEmpty(appId) || appId.contains("fail")) {
            listener.onFailed("bad app id: " + appId);
            return;
        }
        OppoPlaceholder.watchActivities(context);
        listener.onSuccess();
    }
}
