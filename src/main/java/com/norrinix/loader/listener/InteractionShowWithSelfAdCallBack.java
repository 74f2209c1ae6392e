/*
 * Adds to express callbacks a per-ad flag for showing through a separate activity, and a one-shot
 * close hook.
 */
package com.norrinix.loader.listener;

import com.norrinix.ReaperLog;
import com.norrinix.loader.AdInfoBase;

public abstract class InteractionShowWithSelfAdCallBack extends ExpressAdCallBack {

    public static final String TAG = "InteractionShowWithSelfAdCallBack";

    /**
     * Falls back to false when there is no ad info, so such ads never take the self-activity path.
     */
    public boolean isShowWithSelfActivity() {
        AdInfoBase adInfoBase = getAdInfo();
        boolean showWithSelfActivity = false;
        if (adInfoBase != null) {
            showWithSelfActivity = adInfoBase.isShowWithSelfActivity();
        }
        ReaperLog.debugWithTag(TAG, "isShowWithSelfActivity value: " + showWithSelfActivity);
        return showWithSelfActivity;
    }

    public interface CloseListener {
        void onAdClosed();
    }

    public CloseListener mCloseListener;

    public void setCloseListener(CloseListener closeListener) {
        this.mCloseListener = closeListener;
    }

    /**
     * The listener is cleared after it fires, so repeated calls notify it only once; set a new one
     * with setCloseListener to fire again.
     */
    public void closeActivity() {
        if (mCloseListener != null) {
            mCloseListener.onAdClosed();
            mCloseListener = null;
        }
    }
}
