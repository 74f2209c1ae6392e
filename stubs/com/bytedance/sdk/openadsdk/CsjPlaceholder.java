// Part of the Pangle (CSJ) ad SDK stand-in (not an SDK class): what its placeholder ads share.
//
// Fill rule: a request whose code id is empty fails with ERROR_EMPTY_ID, one whose id contains
// "fail" (any case) fails with ERROR_NO_FILL; any other id is filled with a placeholder, one solid
// shape reading "穿山甲 <kind>". Listener calls are posted to the main thread, as an SDK that loads
// in the background delivers them.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class CsjPlaceholder {
    public static final int ERROR_EMPTY_ID = 40006;
    public static final int ERROR_NO_FILL = 20001;
    /** The placeholder's price (cents), reported to bidding through the media extra. */
    public static final int PRICE = 100;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private CsjPlaceholder() {
    }

    /** null when the code id is filled, else the load error. */
    public static CSJAdError check(AdSlot slot) {
        String codeId = slot == null ? null : slot.getCodeId();
        if (TextUtils.isEmpty(codeId)) {
            return new CSJAdError(ERROR_EMPTY_ID, "code id is empty");
        }
        if (codeId.toLowerCase(Locale.ROOT).contains("fail")) {
            return new CSJAdError(ERROR_NO_FILL, "no ad for " + codeId);
        }
        return null;
    }

    /** What every placeholder reports as its extra info: its price. */
    public static Map<String, Object> mediaExtra() {
        Map<String, Object> extra = new HashMap<>();
        extra.put("price", PRICE);
        return extra;
    }

    public static TextView creative(Context context, String kind, int color) {
        TextView view = new TextView(context);
        view.setText("穿山甲 " + kind);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(color);
        view.setClickable(true);
        return view;
    }

    public static TextView label(Context context, String text) {
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextColor(Color.WHITE);
        label.setBackgroundColor(0x99000000);
        int pad = Math.round(6 * context.getResources().getDisplayMetrics().density);
        label.setPadding(pad * 2, pad, pad * 2, pad);
        label.setClickable(true);
        return label;
    }

    /** A frame holding the creative and, when labelText is given, a label at its top right. */
    public static FrameLayout frame(Context context, TextView creative, TextView label) {
        FrameLayout frame = new FrameLayout(context);
        frame.addView(creative, new FrameLayout.LayoutParams(-1, -1));
        if (label != null) {
            frame.addView(label, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        }
        return frame;
    }

    /** Posts onShow once the view is on screen (now, when it already is), after its host has bound it. */
    public static void onAttached(View view, Runnable onShow) {
        if (view.isAttachedToWindow()) {
            post(onShow);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                post(onShow);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /**
     * A dialog over the activity holding the creative (280dp square) and a label at its top right
     * whose tap closes the dialog; onClick runs on a tap of the creative, onClose once when the
     * dialog goes (label or back).
     */
    public static Dialog showDialog(Activity activity, TextView creative, String labelText,
                                    Runnable onClick, Runnable onClose) {
        Dialog dialog = new Dialog(activity);
        creative.setOnClickListener(v -> onClick.run());
        TextView close = label(activity, labelText);
        close.setOnClickListener(v -> dialog.dismiss());
        FrameLayout frame = frame(activity, creative, close);
        int size = Math.round(280 * activity.getResources().getDisplayMetrics().density);
        dialog.setContentView(frame, new ViewGroup.LayoutParams(size, size));
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
        return dialog;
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
}
