package com.norrinix.wrapper;

import com.norrinix.AdRewardHelper;

/**
 * Confirm callback handed to the reward helper; success intentionally does nothing here.
 */
public class RewardSuccessCallback implements AdRewardHelper.ConfirmCallback {

    public final NativeAdEventListener2 eventListener;

    public RewardSuccessCallback(NativeAdEventListener2 listener) {
        this.eventListener = listener;
    }

    @Override
    public void success() {

    }
}
