package com.jd.ad.sdk.bl.initsdk;

import android.app.Application;
import android.text.TextUtils;

import com.jd.ad.sdk.JADPlaceholder;

/**
 * Stand-in for the JD ad SDK (an ad service, not rebuilt here): its version, which com.norrinix's
 * SDK checker reads, and its init, which answers on the SDK's own thread: success for any app id
 * that is not empty.
 */
public class JADYunSdk {

    public static String getSDKVersion() {
        return "2.4.0";
    }

    public static void asyncInit(Application application, JADYunSdkConfig config, JADInitCallback callback) {
        new Thread(() -> {
            if (TextUtils.isEmpty(config.getAppId())) {
                callback.onInitFailure(JADPlaceholder.ERROR_EMPTY_ID, "app id is empty");
            } else {
                callback.onInitSuccess();
            }
        }, "JADYunSdk-init").start();
    }
}
