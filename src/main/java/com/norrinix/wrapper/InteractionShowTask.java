/*
 * Shows an interstitial ad on the main thread, choosing the call by the holder's ad type.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.text.TextUtils;

import com.norrinix.MainThreadPoster;

public class InteractionShowTask implements MainThreadPoster.MainThreadTask {

    private final VivoInteractionExpressAdCallback callback;
    private final Activity activity;

    public InteractionShowTask(final VivoInteractionExpressAdCallback callback, final Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void run() {
        // TextUtils.equals accepts a null type. Any type other than interaction_image, null
        // included, takes the video path, which needs the activity.
        if (TextUtils.equals(callback.holder.adType, "interaction_image")) {
            callback.holder.interstitialAd.showAd();
        } else {
            callback.holder.interstitialAd.showVideoAd(activity);
        }
    }
}
