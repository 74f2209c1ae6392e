/*
 * Listens for clicks on the splash skip view. It posts a JumpClickTask only when the splash load
 * listener is non-null, so with no listener a click is dropped.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.loader.view.SplashSkipViewGroup;

public class SkipClickListener implements SplashSkipViewGroup.SkipViewClickListener {
    public final TtSplashAdCallback splashCallback;

    public SkipClickListener(TtSplashAdCallback splashCallback) {
        this.splashCallback = splashCallback;
    }

    @Override
    public void onSkipViewClicked() {
        if (splashCallback.loadListener.listener != null) {
            MainThreadPoster.postTask(new JumpClickTask(this));
        }
    }
}
