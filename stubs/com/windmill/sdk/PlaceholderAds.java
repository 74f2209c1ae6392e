// Part of the WindMill (ToBid) SDK stand-in (not an SDK class): what every placeholder ad shares.
//
// Fill rule for every ad kind: a request whose placement id is empty (or null) fails to load with
// ERROR_AD_PLACEMENT_ID_EMPTY; a placement id that contains "fail" (any case) fails with
// ERROR_AD_NO_FILL; any other placement id is filled with a placeholder: one solid-colour view with
// "广告" and the slot kind on it. Listener callbacks are posted to the main thread, as an SDK that
// loads in the background would deliver them.
package com.windmill.sdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Locale;

public final class PlaceholderAds {
    public static final String KIND_SPLASH = "开屏";
    public static final String KIND_BANNER = "横幅";
    public static final String KIND_NATIVE = "信息流";
    public static final String KIND_INTERSTITIAL = "插屏";
    public static final String KIND_REWARD = "激励视频";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PlaceholderAds() {
    }

    /** The fill rule above: null when the placement is filled, else the load error. */
    public static WindMillError checkPlacement(String placementId) {
        if (TextUtils.isEmpty(placementId)) {
            return WindMillError.ERROR_AD_PLACEMENT_ID_EMPTY;
        }
        if (placementId.toLowerCase(Locale.ROOT).contains("fail")) {
            return WindMillError.ERROR_AD_NO_FILL;
        }
        return null;
    }

    /** The placeholder creative: a solid-colour view reading "广告 <kind>". */
    public static TextView newCreative(Context context, String kind) {
        TextView view = new TextView(context);
        view.setText("广告 " + kind);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(colorOf(kind));
        view.setClickable(true);
        return view;
    }

    /** A small white-on-dark label (skip / close / countdown) to lay over a creative. */
    public static TextView newLabel(Context context, String text) {
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextColor(Color.WHITE);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        label.setBackgroundColor(0x99000000);
        int pad = dp(context, 6);
        label.setPadding(pad * 2, pad, pad * 2, pad);
        label.setClickable(true);
        return label;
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

    public static int dp(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void cancel(Runnable task) {
        MAIN.removeCallbacks(task);
    }

    public static void log(String message) {
        if (WindMillAd.sharedAds().debug) {
            Log.d("WindMill", message);
        }
    }
}
