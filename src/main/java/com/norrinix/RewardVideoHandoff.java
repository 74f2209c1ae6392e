/*
 * Passes a native ad callback and a rewarded video listener from one place to another through
 * static fields. Each set stores one value, and each consume returns it once and then clears it. A
 * second consume before a new set returns null.
 */
package com.norrinix;

import com.norrinix.loader.listener.NativeAdCallBack;
import com.norrinix.loader.listener.RewardedVideoAdListener;

public class RewardVideoHandoff {
    public static NativeAdCallBack nativeAdCallBack = null;
    public static RewardedVideoAdListener rewardedVideoAdListener = null;

    public static void setNativeAdCallBack(NativeAdCallBack callBack) {
        // Calling set before the previous value is consumed replaces that value.
        nativeAdCallBack = callBack;
    }

    // Returns the stored callback and clears it.
    public static NativeAdCallBack consumeNativeAdCallBack() {
        NativeAdCallBack tmp = nativeAdCallBack;
        nativeAdCallBack = null;
        return tmp;
    }

    public static void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        rewardedVideoAdListener = listener;
    }

    // Returns the stored listener and clears it.
    public static RewardedVideoAdListener consumeRewardedVideoAdListener() {
        RewardedVideoAdListener tmp = rewardedVideoAdListener;
        rewardedVideoAdListener = null;
        return tmp;
    }
}
