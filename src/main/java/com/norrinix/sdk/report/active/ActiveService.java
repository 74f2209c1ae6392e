/*
 * Fires a TriggerCallback whenever an app activity comes to the foreground, and lets activate()
 * fire it again, but only while an activity is resumed and at most once per 30 seconds. init
 * registers one lifecycle listener on the Application that sets the resumed flag on resume and
 * clears it on pause. activate reads that flag, so init must run first or activate returns early.
 */
package com.norrinix.sdk.report.active;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.norrinix.sdk.report.storage.CommonUtil;

/**
 * 激活广告服务类
 * <pre>
 *   激活策略: 如果调用间隔小于30秒会拦截的掉
 * </pre>
 */
public final class ActiveService implements AdvService {

    public TriggerCallback callback = null;
    /**
     * volatile so a write from the lifecycle listener is visible to activate on whatever thread
     * calls it.
     */
    public volatile boolean resumed = false;
    /**
     * Starts at 0, so the first activate after a resume passes the 30-second check.
     */
    public long lastTriggerTime = 0;


    @Override
    public void init(Context context, TriggerCallback callback) {
        // The same callback serves both the lifecycle trigger and activate.
        this.callback = callback;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                resumed = true;
                CommonUtil.logDebug("AdvServiceActiveImpl", "onActivityResumed: " + activity.getClass().getSimpleName());
                // This path has no 30-second check and leaves lastTriggerTime unchanged, so each
                // resume fires the callback.
                callback.onTrigger();
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Clearing the flag here makes activate ignored between a pause and the next
                // resume.
                resumed = false;
            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    @Override
    public void activate() {
        if (!resumed) {
            CommonUtil.logDebug("AdvServiceActiveImpl", "current statue is not resume");
            return;
        }
        if (callback == null) {
            CommonUtil.logDebug("AdvServiceActiveImpl", "call back is null");
            return;
        }
        long now = System.currentTimeMillis();
        // Example: a last trigger at 100000 ms and now at 125000 ms give 25000 < 30000, so the
        // call is dropped.
        if (now - lastTriggerTime < 30 * 1000L) {
            CommonUtil.logDebug("AdvServiceActiveImpl", "调用间隔小于30秒");
            return;
        }
        lastTriggerTime = now;
        callback.onTrigger();
    }
}
