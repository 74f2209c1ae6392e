/*
 * Shows an interaction express ad on a host Activity, at most once per callback.
 * showInteractionExpressAd checks the Activity and the calling thread. If self-activity display is
 * enabled and the host is unusable, it hands off to a translucent activity through
 * InteractionAdCache. Otherwise it marks the ad shown, records the display activity and calls the
 * subclass's showInteractionAd. destroy dismisses any dialog set through setDialog.
 */
package com.norrinix.loader.listener;

import android.app.Activity;
import android.os.Looper;

import com.norrinix.AdInfoCache;
import com.norrinix.AdRequestInfo;
import com.norrinix.InteractionAdCache;
import com.norrinix.ReaperLog;
import com.norrinix.activities.ReaperTranslucentInteractionActivity;
import com.norrinix.loader.view.InteractTemplateAdDialog;

public abstract class InteractionExpressAdCallBack extends InteractionShowWithSelfAdCallBack {

    public static final String TAG = "InteractionExpressAdCallBack";

    /**
     * Set only on the direct display path, so the self-activity hand-off leaves it false.
     */
    public boolean isShown;

    public InteractTemplateAdDialog dialog;

    public abstract boolean showInteractionAd(Activity activity);

    public void setDialog(InteractTemplateAdDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Synchronized so that two concurrent calls cannot both pass the isShown check.
     */
    public synchronized boolean showInteractionExpressAd(Activity activity) {
        if (isShown) {
            ReaperLog.debugWithTag(TAG, "showInteractionExpressAd. ad is already shown");
            trackTriggerDisplayFailed("showInteractionExpressAd. ad is already shown");
            return false;
        }
        boolean isShowWithSelfActivity = isShowWithSelfActivity();
         /*
        * 检测广告展示的Activity是否有效
         */
        if (activity == null) {
            ReaperLog.debugWithTag(TAG, "showInteractionExpressAd. activity is null");
            trackTriggerDisplayFailed("showInteractionExpressAd. activity is null");
            return false;
        }

        ReaperLog.debugWithTag(TAG, "showInteractionExpressAd. activity: " + activity + ", " + getAdInfo());
        boolean isActivityValid = true;
        // A finishing or destroyed Activity fails the call only when self-activity display is off;
        // otherwise it just marks the host invalid. For example, a finishing Activity with
        // self-activity on falls through to the hand-off and returns true.
        if (activity.isFinishing()) {
            ReaperLog.debugWithTag(TAG, "showInteractionExpressAd. activity is Finishing");
            isActivityValid = false;
            if (!isShowWithSelfActivity) {
                trackTriggerDisplayFailed("showInteractionExpressAd. activity is Finishing");
                return false;
            }
        }
        if (activity.isDestroyed()) {
            ReaperLog.debugWithTag(TAG, "showInteractionExpressAd. activity is Destroyed");
            isActivityValid = false;
            if (!isShowWithSelfActivity) {
                trackTriggerDisplayFailed("showInteractionExpressAd. activity is Destroyed");
                return false;
            }
        }

        //Activity是运行在主线程上的，因此是否被包裹在runnable中，只要是在主线程上，物理空间上都是可以包裹在myLooper和getMainLooper之间的
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ReaperLog.errorWithTag(TAG, "You must call showInteractionExpressAd(Activity activity) method " +
                "on the main thread");
            isActivityValid = false;
            if (!isShowWithSelfActivity) {
                trackTriggerDisplayFailed("You must call showInteractionExpressAd(Activity activity) method " +
                        "on the main thread");
                return false;
            }
        }

        // The callback is cached before the translucent activity is started with this callback's
        // UUID, and isShown stays false on this path.
        if (!isActivityValid && isShowWithSelfActivity) {
            InteractionAdCache.cacheCallBack(this);
            ReaperTranslucentInteractionActivity.startActivity(activity, getUUID());
            trackTriggerDisplaySuccess();
            return true;
        }
        isShown = true;

        AdInfoCache adRequestInfo = getAd();
        // instanceof is false for null, so the display activity is recorded only when getAd
        // returns an object.
        if (adRequestInfo instanceof AdInfoCache) {
            ReaperLog.debugWithTag(TAG, "showInteractionExpressAd, set display activity: " + activity);
            adRequestInfo.setDisplayActivity(activity);
        }
        // Display success is tracked before showInteractionAd runs, so it is recorded whatever
        // that method returns.
        trackTriggerDisplaySuccess();
        return showInteractionAd(activity);
    }

    @Override
    public void destroy() {
        // Any Throwable from dismissing or from super.destroy is caught and printed, so destroy
        // never throws. The dialog reference is cleared before the call to super.destroy.
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            this.dialog = null;
            super.destroy();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
