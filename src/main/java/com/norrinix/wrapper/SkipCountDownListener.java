/*
 * Listens for the end of the splash skip countdown. It logs the event and, only when the splash
 * load listener is non-null, posts a SkipDismissTask to report the dismissal.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.view.SplashSkipViewGroup;

public class SkipCountDownListener implements SplashSkipViewGroup.SkipCountDownListener {
    public final TtSplashAdCallback splashCallback;

    public SkipCountDownListener(TtSplashAdCallback callback) {
        this.splashCallback = callback;
    }

    @Override
    public void onAdTimeOver() {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "onAdTimeOver");
        if (splashCallback.loadListener.listener != null) {
            MainThreadPoster.postTask(new SkipDismissTask(this));
        }
    }
}
