/*
 * Listens to video events of one Tanx feed ad. When the video loads it starts playback on the
 * video view given at construction; every other callback only writes a debug log that includes the
 * ad info, so errors, pauses and completion change no state here.
 */
package com.norrinix.wrapper;

import com.alimm.tanx.core.ad.ad.feed.ITanxFeedAd;
import com.alimm.tanx.core.ad.ad.feed.ITanxFeedVideoAdListener;
import com.alimm.tanx.core.ad.ad.feed.ITanxVideoView;
import com.alimm.tanx.core.request.TanxError;
import com.alimm.tanx.core.request.TanxPlayerError;
import com.norrinix.AdInfoCache;
import com.norrinix.ReaperLog;

public class TanxVideoAdListener implements ITanxFeedVideoAdListener {

    public final NativeFeedRequestListener requestListener;
    public final AdInfoCache adInfo;
    /**
     * Playback is started on this view, not on the ad passed to onVideoLoad.
     */
    public final ITanxVideoView videoView;

    public TanxVideoAdListener(NativeFeedRequestListener requestListener, AdInfoCache adInfo, ITanxVideoView videoView) {
        this.requestListener = requestListener;
        this.adInfo = adInfo;
        this.videoView = videoView;
    }


    @Override
    public void onVideoLoad(ITanxFeedAd tanxFeedAd) {
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestNativeAd#onADLoaded#setMediaView#onVideoLoad adInfo：" + adInfo);
        // Playback starts automatically on load, with no check of the loaded ad against adInfo.
        videoView.play();
    }

    @Override
    public void onVideoError(TanxPlayerError tanxPlayerError) {
        // Player failures are only logged; no retry or fallback happens here.
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestNativeAd#onADLoaded#setMediaView#onVideoError tanxPlayerError：" +
                tanxPlayerError + ", adInfo: " + adInfo);
    }

    @Override
    public void onError(TanxError tanxError) {
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestNativeAd#onADLoaded#setMediaView#onError tanxError：" + tanxError +
                ", adInfo: " + adInfo);
    }

    @Override
    public void onVideoAdStartPlay(ITanxFeedAd tanxFeedAd) {
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestNativeAd#onADLoaded#setMediaView#onVideoAdStartPlay adInfo：" + adInfo);
    }

    @Override
    public void onProgressUpdate(long l, long l1) {
        // The first value is logged as the current position and the second as the duration.
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestNativeAd#onADLoaded#setMediaView#onProgressUpdate current：" + l +
                ", duration: " + l1 + ", adInfo: " + adInfo);
    }

    @Override
    public void onVideoComplete() {
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestNativeAd#onADLoaded#setMediaView#onVideoComplete adInfo：" + adInfo);
    }

    @Override
    public void onVideoAdPaused(ITanxFeedAd tanxFeedAd) {
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestNativeAd#onADLoaded#setMediaView#onVideoAdPaused adInfo：" + adInfo);
    }
}
