// Part of the Huawei ads SDK stand-in (not an SDK class): its placeholder ads, on the shared
// standin.ads.AdPlaceholder with Huawei's error codes and the word "华为".
//
// Fill rule: a request whose ad id is empty fails with ERROR_INVALID_REQUEST, one whose id contains
// "fail" (any case) fails with ERROR_NO_AD; any other id is filled with a placeholder, one solid
// shape reading "华为 <kind>". Listener calls are posted to the main thread.
package com.huawei.hms.ads;

import android.content.Context;
import android.widget.TextView;

import java.util.function.IntConsumer;

import standin.ads.AdPlaceholder;

public final class HwPlaceholder {
    public static final int ERROR_INVALID_REQUEST = 1;
    public static final int ERROR_NO_AD = 3;

    private HwPlaceholder() {
    }

    /** 0 when the ad id is filled, else the load error's code. */
    public static int check(String adId) {
        switch (AdPlaceholder.check(adId)) {
            case AdPlaceholder.EMPTY_ID:
                return ERROR_INVALID_REQUEST;
            case AdPlaceholder.NO_FILL:
                return ERROR_NO_AD;
            default:
                return 0;
        }
    }

    public static TextView creative(Context context, String kind, int color) {
        return AdPlaceholder.creative(context, "华为 " + kind, color);
    }

    /** Answers a load on the main thread: loaded when the ad id is filled, else failed with its error's code. */
    public static void load(String adId, Runnable loaded, IntConsumer failed) {
        AdPlaceholder.post(() -> {
            int code = check(adId);
            if (code != 0) {
                failed.accept(code);
            } else {
                loaded.run();
            }
        });
    }
}
