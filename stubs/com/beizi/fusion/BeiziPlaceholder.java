// Part of the Beizi ad SDK stand-in (not an SDK class): what its placeholder ads share.
//
// Fill rule: a request whose ad id is empty fails with ERROR_EMPTY_ID, one whose id contains
// "fail" (any case) fails with ERROR_NO_FILL; any other id is filled with a placeholder, one solid
// shape reading "倍孜 <kind>". Listener calls are posted to the main thread, as an SDK that loads in
// the background delivers them.
package com.beizi.fusion;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Locale;

final class BeiziPlaceholder {
    static final int ERROR_EMPTY_ID = 10001;
    static final int ERROR_NO_FILL = 10002;
    /** The placeholder's price (cents), reported to bidding as its ECPM. */
    static final int PRICE = 100;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private BeiziPlaceholder() {
    }

    /** 0 when the ad id is filled, else the load error code. */
    static int check(String adId) {
        if (TextUtils.isEmpty(adId)) {
            return ERROR_EMPTY_ID;
        }
        return adId.toLowerCase(Locale.ROOT).contains("fail") ? ERROR_NO_FILL : 0;
    }

    static TextView creative(Context context, String kind) {
        TextView view = new TextView(context);
        view.setText("倍孜 " + kind);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(0xFF5E35B1);
        view.setClickable(true);
        return view;
    }

    static TextView label(Context context, String text) {
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextColor(Color.WHITE);
        label.setBackgroundColor(0x99000000);
        int pad = Math.round(6 * context.getResources().getDisplayMetrics().density);
        label.setPadding(pad * 2, pad, pad * 2, pad);
        label.setClickable(true);
        return label;
    }

    static void post(Runnable task) {
        MAIN.post(task);
    }

    static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    static void cancel(Runnable task) {
        MAIN.removeCallbacks(task);
    }
}
