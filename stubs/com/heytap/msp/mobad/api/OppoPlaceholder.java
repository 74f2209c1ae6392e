// Part of the OPPO ad SDK stand-in (not an SDK class): what its placeholder ads share.
//
// Fill rule: a request whose position id is empty fails with ERROR_EMPTY_ID, one whose id contains
// "fail" (any case) fails with ERROR_NO_FILL; any other id is filled with a placeholder, one solid
// shape reading "OPPO <kind>". Listener calls are posted to the main thread, as an SDK that loads
// in the background delivers them. The SDK's init keeps the resumed activity for the ads that show
// without one (reward video).
package com.heytap.msp.mobad.api;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Locale;

public final class OppoPlaceholder {
    public static final int ERROR_EMPTY_ID = 10001;
    public static final int ERROR_NO_FILL = 10002;
    /** The placeholder's price (cents), reported to bidding. */
    public static final int PRICE = 100;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static WeakReference<Activity> resumed = new WeakReference<>(null);
    private static boolean watching;

    private OppoPlaceholder() {
    }

    /** 0 when the position is filled, else the load error code. */
    public static int check(String posId) {
        if (TextUtils.isEmpty(posId)) {
            return ERROR_EMPTY_ID;
        }
        return posId.toLowerCase(Locale.ROOT).contains("fail") ? ERROR_NO_FILL : 0;
    }

    public static String message(int code, String posId) {
        return code == ERROR_EMPTY_ID ? "position id is empty" : "no ad for " + posId;
    }

    public static TextView creative(Context context, String kind, int color) {
        TextView view = new TextView(context);
        view.setText("OPPO " + kind);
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

    /**
     * A dialog over the activity holding the creative (280dp square) and a label at its top right
     * whose tap closes the dialog; onClick runs on a tap of the creative, onClose once when the
     * dialog goes (label or back).
     */
    public static Dialog showDialog(Activity activity, TextView creative, String labelText,
                                    Runnable onClick, Runnable onClose) {
        Dialog dialog = new Dialog(activity);
        FrameLayout frame = new FrameLayout(activity);
        creative.setOnClickListener(v -> onClick.run());
        frame.addView(creative, new FrameLayout.LayoutParams(-1, -1));
        TextView close = label(activity, labelText);
        close.setOnClickListener(v -> dialog.dismiss());
        frame.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        int size = Math.round(280 * activity.getResources().getDisplayMetrics().density);
        dialog.setContentView(frame, new ViewGroup.LayoutParams(size, size));
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
        return dialog;
    }

    /** Keeps the app's resumed activity from now on (the SDK's init does this once). */
    static void watchActivities(Context context) {
        if (watching || !(context.getApplicationContext() instanceof Application)) {
            return;
        }
        watching = true;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityResumed(Activity activity) {
                        resumed = new WeakReference<>(activity);
                    }

                    @Override
                    public void onActivityCreated(Activity activity, Bundle state) {
                    }

                    @Override
                    public void onActivityStarted(Activity activity) {
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                    }
                });
    }

    /** The given context when it is an activity, else the app's resumed activity (or null). */
    public static Activity activity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        Activity activity = resumed.get();
        return activity == null || activity.isFinishing() ? null : activity;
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
