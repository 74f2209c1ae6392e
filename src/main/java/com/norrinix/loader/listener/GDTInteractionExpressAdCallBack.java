/*
 * Delivers a render-success event for interaction express ads only once the inherited mIsCallback
 * flag is set, polling until then. setRenderSuccess starts the check. While mIsCallback is false,
 * the check reschedules itself every 200 ms, and it stops silently once mIsDiscard is true.
 */
package com.norrinix.loader.listener;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.Scheduler;

public abstract class GDTInteractionExpressAdCallBack extends InteractionExpressAdCallBack {

    public static final String TAG = "GDTInteractionExpressAdCallBack";

    public void setRenderSuccess(final InteractionExpressAdListener interactionExpressAdListener) {
        ReaperLog.debugWithTag(TAG, "setRenderSuccess. " + getAdInfo());
        checkRenderSuccess(interactionExpressAdListener);
    }

    private void checkRenderSuccess(final InteractionExpressAdListener interactionExpressAdListener) {
        // When ready, the listener call is posted through MainThreadPoster rather than made
        // directly on the calling thread.
        if (mIsCallback) {
            MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                @Override
                public void run() {
                    ReaperLog.debugWithTag(TAG, "checkRenderSuccess reaper_callback onRenderSuccess. " + getAdInfo());
                    interactionExpressAdListener.onRenderSuccess(GDTInteractionExpressAdCallBack.this);
                }
            });
        } else {
            if (mIsDiscard) {
                ReaperLog.debugWithTag(TAG, "checkRenderSuccess is discard. ignore");
                return;
            }

            // Each retry re-reads both flags, so polling ends only when one of them changes.
            Scheduler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkRenderSuccess(interactionExpressAdListener);
                }
            }, 200L);
        }
    }

}
