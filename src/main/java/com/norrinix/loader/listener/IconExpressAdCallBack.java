/*
 * Feed express callback for icon ads that must accept an Activity for dislike handling, optionally
 * with a listener.
 */
package com.norrinix.loader.listener;

import android.app.Activity;

import com.norrinix.ReaperLog;

public abstract class IconExpressAdCallBack extends FeedExpressAdCallBack {
    public static final String TAG = "IconExpressAdCallBack";

    public abstract void setDislikeContext(Activity activity);

    public abstract void setDislikeContext(Activity activity, OnDislikeListener onDislikeListener);

    /**
     * The default only logs; subclasses may override it.
     */
    public void resumeVideo() {
        ReaperLog.debugWithTag(TAG, "resumeVideo. do nothing!");
    }
}
