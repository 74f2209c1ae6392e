/*
 * When the SDK dismisses the shake view, removes it from the container built by addShakeView and
 * leaves the ad view inside that container.
 */
package com.norrinix.wrapper;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.norrinix.ReaperLog;

public class ShakeViewDismissListener implements NativeResponse.AdShakeViewListener{
    public final BaiduNativeAdCallBack nativeCallBack;

    public ShakeViewDismissListener(BaiduNativeAdCallBack nativeCallBack) {
        this.nativeCallBack = nativeCallBack;
    }

    @Override
    public void onDismiss() {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestNativeAd#addShakeView#onDismiss shakeView: " + nativeCallBack.shakeView);
        // shakeContainer is non-null here because addShakeView creates it whenever it stores a
        // non-null shakeView.
        if (nativeCallBack.shakeView != null) {
            nativeCallBack.shakeContainer.removeView(nativeCallBack.shakeView);
        }
    }
}
