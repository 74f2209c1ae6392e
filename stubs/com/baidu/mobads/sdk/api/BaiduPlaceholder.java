// Part of the Baidu ad SDK stand-in (not an SDK class): its placeholder ads, on the shared
// standin.ads.AdPlaceholder with Baidu's error codes, price and the word "百度".
//
// Fill rule: a request whose ad place id is empty fails with ERROR_EMPTY_ID, one whose id contains
// "fail" (any case) with ERROR_NO_FILL; any other id is filled with a placeholder, one solid shape
// reading "百度 <kind>". Listener calls are posted to the main thread, as an SDK that loads in the
// background delivers them. Bidding notices are answered as received.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.function.IntConsumer;

import standin.ads.AdPlaceholder;

final class BaiduPlaceholder {
    static final int ERROR_EMPTY_ID = 40001;
    static final int ERROR_NO_FILL = 40003;
    /** The placeholder's ECPM level (cents), as the SDK reports it. */
    static final String PRICE = "100";

    private static WeakReference<Activity> resumed = new WeakReference<>(null);
    private static boolean tracking;

    private BaiduPlaceholder() {
    }

    /** 0 when the id is filled, else the load error's code. */
    static int errorCode(String id) {
        switch (AdPlaceholder.check(id)) {
            case AdPlaceholder.EMPTY_ID:
                return ERROR_EMPTY_ID;
            case AdPlaceholder.NO_FILL:
                return ERROR_NO_FILL;
            default:
                return 0;
        }
    }

    static String errorMessage(String id) {
        return errorCode(id) == ERROR_EMPTY_ID ? "ad place id is empty" : "no ad for " + id;
    }

    static TextView creative(Context context, String kind, int color) {
        return AdPlaceholder.creative(context, "百度 " + kind, color);
    }

    /** Answers a load on the main thread: loaded when the id is filled, else failed with its error's code. */
    static void load(String id, Runnable loaded, IntConsumer failed) {
        AdPlaceholder.post(() -> {
            int error = errorCode(id);
            if (error != 0) {
                failed.accept(error);
            } else {
                loaded.run();
            }
        });
    }

    static void answer(LinkedHashMap<String, Object> map, BiddingListener listener) {
        if (listener != null) {
            AdPlaceholder.post(() -> listener.onBiddingResult(true, "ok", new HashMap<>(map)));
        }
    }

    /**
     * The SDK shows its full-screen ads over the app's current activity: from its start on it
     * follows the activity the user is on.
     */
    static void track(Context context) {
        if (tracking || !(context.getApplicationContext() instanceof Application)) {
            return;
        }
        tracking = true;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityCreated(Activity activity, Bundle state) {
                    }

                    @Override
                    public void onActivityStarted(Activity activity) {
                    }

                    @Override
                    public void onActivityResumed(Activity activity) {
                        resumed = new WeakReference<>(activity);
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
                        if (resumed.get() == activity) {
                            resumed = new WeakReference<>(null);
                        }
                    }
                });
    }

    /** The activity a full-screen ad given only a context shows over (null when none is known). */
    static Activity host(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        Activity activity = resumed.get();
        return activity == null || activity.isFinishing() ? null : activity;
    }

    /** What a full-screen video placeholder reports as the user watches it. */
    interface Video {
        void onClick();

        void onComplete();

        /** played: the share of the video played when closed (1 once completed). */
        void onClose(float played);
    }

    /**
     * The video placeholder: a dialog over the activity with the creative and a "关闭" label; it
     * "plays" for 3 s (onComplete), a tap on the creative is a click, the label (or back) closes it.
     */
    static void playVideo(Activity activity, String kind, int color, Video events) {
        long start = System.currentTimeMillis();
        boolean[] done = new boolean[2];
        Runnable complete = () -> {
            if (!done[1]) {
                done[0] = true;
                events.onComplete();
            }
        };
        AdPlaceholder.showDialog(activity, creative(activity, kind, color), "关闭",
                () -> {
                    if (!done[1]) {
                        events.onClick();
                    }
                },
                () -> {
                    if (!done[1]) {
                        done[1] = true;
                        AdPlaceholder.cancel(complete);
                        events.onClose(done[0] ? 1f
                                : Math.min(1f, (System.currentTimeMillis() - start) / (float) VIDEO_MILLIS));
                    }
                });
        AdPlaceholder.postDelayed(complete, VIDEO_MILLIS);
    }

    static final long VIDEO_MILLIS = 3000L;
}
