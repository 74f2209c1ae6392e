// Part of the WindMill (ToBid) SDK stand-in (not an SDK class): what every placeholder ad shares,
// on the shared standin.ads.AdPlaceholder with WindMill's errors and the word "广告".
//
// Fill rule for every ad kind: a request whose placement id is empty (or null) fails to load with
// ERROR_AD_PLACEMENT_ID_EMPTY; a placement id that contains "fail" (any case) fails with
// ERROR_AD_NO_FILL; any other placement id is filled with a placeholder: one solid-colour view with
// "广告" and the slot kind on it. Listener callbacks are posted to the main thread, as an SDK that
// loads in the background would deliver them.
package com.windmill.sdk;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import standin.ads.AdPlaceholder;

public final class PlaceholderAds {
    public static final String KIND_SPLASH = "开屏";
    public static final String KIND_BANNER = "横幅";
    public static final String KIND_NATIVE = "信息流";
    public static final String KIND_INTERSTITIAL = "插屏";
    public static final String KIND_REWARD = "激励视频";

    private PlaceholderAds() {
    }

    /** The fill rule above: null when the placement is filled, else the load error. */
    public static WindMillError checkPlacement(String placementId) {
        // Fill depends on the placement id text alone; no ad server is asked, unlike WindMill.
        switch (AdPlaceholder.check(placementId)) {
            case AdPlaceholder.EMPTY_ID:
                return WindMillError.ERROR_AD_PLACEMENT_ID_EMPTY;
            case AdPlaceholder.NO_FILL:
                return WindMillError.ERROR_AD_NO_FILL;
            default:
                return null;
        }
    }

    /** The placeholder creative: a solid-colour view reading "广告 <kind>". */
    public static TextView newCreative(Context context, String kind) {
        return AdPlaceholder.creative(context, "广告 " + kind, colorOf(kind));
    }

    public static int colorOf(String kind) {
        switch (kind) {
            case KIND_SPLASH:
                return 0xFF3F51B5;
            case KIND_BANNER:
                return 0xFF009688;
            case KIND_INTERSTITIAL:
                return 0xFFE91E63;
            case KIND_REWARD:
                return 0xFF9C27B0;
            default:
                return 0xFFFF9800;
        }
    }

    public static void log(String message) {
        if (WindMillAd.sharedAds().debug) {
            Log.d("WindMill", message);
        }
    }
}
