/*
 * Takes a native-ad callback and a listener out of RewardVideoHandoff in onCreate. It then either
 * shows the callback's ad view as the whole page, or reports a show error and finishes at once.
 * onDestroy reports the close on both paths, so after a failed show the listener gets
 * onAdShowError followed by onAdClose.
 */
package com.norrinix.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.norrinix.RewardVideoHandoff;
import com.norrinix.loader.listener.NativeAdCallBack;
import com.norrinix.loader.listener.RewardedVideoAdListener;

/**
 * The SDK's full-screen page for a reward-video template ad: it shows the rendered ad that the
 * policy left in RewardVideoHandoff and tells the listener when it shows and when the page closes.
 */
public class ReaperRewardVideoTemplateActivity extends Activity {
    public RewardedVideoAdListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NativeAdCallBack callBack = RewardVideoHandoff.consumeNativeAdCallBack();
        listener = RewardVideoHandoff.consumeRewardedVideoAdListener();
        View adView = callBack == null ? null : callBack.getAdView();
        if (adView == null) {
            if (listener != null) {
                listener.onAdShowError("no ad to show");
            }
            finish();
            return;
        }
        // A view can have only one parent, and setContentView throws IllegalStateException if the
        // ad view is still attached elsewhere, so it is detached first.
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        setContentView(adView);
        if (listener != null) {
            listener.onAdShow();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (listener != null) {
            listener.onAdClose();
        }
    }
}
