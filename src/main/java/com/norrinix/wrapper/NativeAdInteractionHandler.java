/*
 * Receives the SDK's interaction callbacks for one registration of the ad view and turns them into
 * app listener calls, event tracking and download progress reports. Exposure and click reach the
 * listener on the main thread through ShowCallbackTask and ClickCallbackTask, and both are tracked
 * even when no listener is set. Download status changes are routed by value to the wrapper's
 * downloadCallback, and the first in-progress status is also reported as a start.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.norrinix.ActivityUtils;
import com.norrinix.AdClickEvent;
import com.norrinix.AdShowEvent;
import com.norrinix.EventTracker;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.SimpleNativeAdCallBack;

public class NativeAdInteractionHandler implements NativeResponse.AdInteractionListener {
    public final BaiduNativeAdCallBack nativeCallBack;
    /**
     * The callback passed to the app listener; registerClickableViews supplies the
     * BaiduNativeAdCallBack itself.
     */
    public final SimpleNativeAdCallBack callback;
    /**
     * Set after the first status in 0..100, so onInfo runs at most once per handler; a new
     * registration creates a new handler with the flag cleared.
     */
    public boolean startReported;

    public NativeAdInteractionHandler(BaiduNativeAdCallBack nativeCallBack, SimpleNativeAdCallBack callback) {
        this.nativeCallBack = nativeCallBack;
        this.callback = callback;
        startReported =  false;
    }

    @Override
    public void onADExposed() {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "onADExposed");
        Activity activity = ActivityUtils.getActivity(nativeCallBack.adView);
        // The display activity is recorded before the show task is posted, so it is already set
        // when the app listener runs.
        nativeCallBack.adInfo.setDisplayActivity(activity);
        // Checked before posting because ShowCallbackTask calls the listener without a null check.
        if (nativeCallBack.feedListener.listener != null) {
            MainThreadPoster.postTask(new ShowCallbackTask(this));
        } else {
            ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "listener is null, not reaper_callback onNativeAdShow. uuid: " + nativeCallBack.adInfo.getUuid());
        }
        // 展示事件上报
        AdShowEvent showEvent =  new AdShowEvent();
        // The event is marked OK and sent whether or not a listener exists.
        showEvent.adInfo = nativeCallBack.adInfo;
        showEvent.showType = 1;
        showEvent.markOk();
        EventTracker.getInstance().trackAdDisplay(nativeCallBack.feedListener.adRequester.wrapper.appContext, showEvent);
    }

    @Override
    public void onADExposureFailed(int errorCode) {
        // A failed exposure is only logged: the listener is not called and nothing is tracked.
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "onADExposureFailed " + errorCode);
    }

    @Override
    public void onADStatusChanged() {
        // Statuses are read only for a response that the wrapper accepts; any other response is
        // ignored without logging.
        if (nativeCallBack.feedListener.adRequester.wrapper.isValidNativeResponse(nativeCallBack.response)) {
            // This value picks the branch: 0 to 100 count as progress; 101, 103 and 104 each reach
            // downloadCallback; 102 and any other value are only logged.
            int status = nativeCallBack.response.getDownloadStatus();
            ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "inflateNativeAdView onADStatusChanged, status: " + status);
            // For example, a first status of 0 calls onInfo and then handleEventWithLevel(info,
            // 0); a later 45 calls only handleEventWithLevel(info, 45).
            if (status >= 0 && status <= 100) {
                if(!startReported){
                    ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "inflateNativeAdView onADStatusChanged, status:  START");
                    if(nativeCallBack.feedListener.adRequester.wrapper.downloadCallback != null) {
                        nativeCallBack.feedListener.adRequester.wrapper.downloadCallback.onInfo(nativeCallBack.adInfo);
                    } else {
                        ReaperLog.errorWithTag(BaiduSDKWrapper.getTag(), "inflateNativeAdView onADStatusChanged, the mCallback is null");
                    }
                    // Set even when downloadCallback is null, so a start missed at that moment is
                    // not reported on later progress.
                    startReported = true;
                }
                ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "inflateNativeAdView onADStatusChanged, status:  ACTIVE");
                if(nativeCallBack.feedListener.adRequester.wrapper.downloadCallback != null) {
                    nativeCallBack.feedListener.adRequester.wrapper.downloadCallback.handleEventWithLevel(nativeCallBack.adInfo, status);
                } else {
                    ReaperLog.errorWithTag(BaiduSDKWrapper.getTag(), "inflateNativeAdView onADStatusChanged, the mCallback is null");
                }
            } else if (status == 101) {
                ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "inflateNativeAdView onADStatusChanged, status:  FINISHED");
                if(nativeCallBack.feedListener.adRequester.wrapper.downloadCallback != null) {
                    nativeCallBack.feedListener.adRequester.wrapper.downloadCallback.logTagged(nativeCallBack.adInfo.getUuid(), (String) null);
                } else {
                    ReaperLog.errorWithTag(BaiduSDKWrapper.getTag(), "inflateNativeAdView onADStatusChanged, the mCallback is null");
                }
            } else if (status == 102) {
                ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "inflateNativeAdView onADStatusChanged, status:  PAUSED");
            } else if (status == 103) {
                ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "inflateNativeAdView onADStatusChanged, status:  INSTALLED");
                if(nativeCallBack.feedListener.adRequester.wrapper.downloadCallback != null) {
                    nativeCallBack.feedListener.adRequester.wrapper.downloadCallback.onVerbose(nativeCallBack.adInfo);
                } else {
                    ReaperLog.errorWithTag(BaiduSDKWrapper.getTag(), "inflateNativeAdView onADStatusChanged, the mCallback is null");
                }
            } else if (status == 104){
                ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "inflateNativeAdView onADStatusChanged, status:  FAILED");
                if(nativeCallBack.feedListener.adRequester.wrapper.downloadCallback != null) {
                    nativeCallBack.feedListener.adRequester.wrapper.downloadCallback.logError(nativeCallBack.adInfo.getUuid(), (Throwable) null);
                } else {
                    ReaperLog.errorWithTag(BaiduSDKWrapper.getTag(), "inflateNativeAdView onADStatusChanged, the mCallback is null");
                }
            } else {
                ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "inflateNativeAdView onADStatusChanged, status:  FAILED");
            }
        }
    }

    @Override
    public void onAdClick() {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "onAdClick");
        // Checked before posting because ClickCallbackTask calls the listener without a null
        // check.
        if (nativeCallBack.feedListener.listener != null) {
            MainThreadPoster.postTask(new ClickCallbackTask(this));
        } else {
            ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "listener is null, not reaper_callback onClicked. uuid: " + nativeCallBack.adInfo.getUuid());
        }
        // 点击事件上报
        AdClickEvent clickEvent = new AdClickEvent();
        // Tracked whether or not a listener exists.
        clickEvent.adInfo = nativeCallBack.adInfo;
        clickEvent.clickType = 1;
        EventTracker.getInstance().trackAdClick(nativeCallBack.feedListener.adRequester.wrapper.appContext, clickEvent);
    }

    @Override
    public void onAdUnionClick() {
        // Union clicks are only logged and are not tracked as clicks.
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "onAdUnionClick");
    }
}
