// Part of the OPPO ad SDK stand-in (not an SDK class): its placeholder ads, on the shared
// standin.ads.AdPlaceholder with OPPO's error codes and the word "OPPO".
//
// Fill rule: a request whose position id is empty fails with ERROR_EMPTY_ID, one whose id contains
// "fail" (any case) fails with ERROR_NO_FILL; any other id is filled with a placeholder, one solid
// shape reading "OPPO <kind>". Listener calls are posted to the main thread, as an SDK that loads
// in the background delivers them. The SDK's init keeps the resumed activity for the ads that show
// without one (reward video).
package com.heytap.msp.mobad.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.function.IntConsumer;

import standin.ads.AdPlaceholder;

public final class OppoPlaceholder {
    public static final int ERROR_EMPTY_ID = 10001;
    public static final int ERROR_NO_FILL = 10002;
    /** The placeholder's price (cents), reported to bidding. */
    public static final int PRICE = 100;

    private static WeakReference<Activity> resumed = new WeakReference<>(null);
    private static boolean watching;

    private OppoPlaceholder() {
    }

    /** 0 when the position is filled, else the load error code. */
    public static int check(String posId) {
        switch (AdPlaceholder.check(posId)) {
            case AdPlaceholder.EMPTY_ID:
                return ERROR_EMPTY_ID;
            case AdPlaceholder.NO_FILL:
                return ERROR_NO_FILL;
            default:
                return 0;
        }
    }

    public static String message(int code, String posId) {
        return code == ERROR_EMPTY_ID ? "position id is empty" : "no ad for " + posId;
    }

    public static TextView creative(Context context, String kind, int color) {
        return AdPlaceholder.creative(context, "OPPO " + kind, color);
    }

    /** Answers a load on the main thread: loaded when the position is filled, else failed with its error code. */
    public static void load(String posId, Runnable loaded, IntConsumer failed) {
        AdPlaceholder.post(() -> {
            int error = check(posId);
            if (error != 0) {
                failed.accept(error);
            } else {
                loaded.run();
            }
        });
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
}
