/*
 * Receives playback callbacks from the ad SDK for the video of a native ad that
 * NativeAdViewCallBack binds when the ad's content type is 4. Each of the five callbacks only
 * writes a debug log under the wrapper's tag; none of them reaches the app's listener or the event
 * bus.
 */
package com.norrinix.wrapper;

import com.norrinix.ReaperLog;
import com.meishu.sdk.core.ad.recycler.RecyclerAdMediaListener;

public class VideoMediaListener implements RecyclerAdMediaListener {

    public final NativeAdViewCallBack owner;

    public VideoMediaListener(NativeAdViewCallBack owner) {
        this.owner = owner;
    }

    @Override
    public void onVideoCompleted() {
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "bindNativeAdView onVideoCompleted");
    }

    @Override
    public void onVideoError() {
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "bindNativeAdView onVideoError");
    }

    @Override
    public void onVideoPause() {
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "bindNativeAdView onVideoPause");
    }

    @Override
    public void onVideoResume() {
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "bindNativeAdView onVideoResume");
    }

    @Override
    public void onVideoStart() {
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "bindNativeAdView onVideoStart");
    }
}
