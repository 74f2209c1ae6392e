/*
 * Reward-confirmation callback that keeps the native ad event listener it was created with.
 */
package com.norrinix.wrapper;

import com.norrinix.AdRewardHelper;

public class RewardSuccessCallback implements AdRewardHelper.ConfirmCallback {

    public final GdtNativeAdEventListener eventListener;

    public RewardSuccessCallback(GdtNativeAdEventListener listener) {
        this.eventListener = listener;
    }

    @Override
    public void success() {

    }
}
