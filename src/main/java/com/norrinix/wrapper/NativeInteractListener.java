/*
 * Receives click, show and error callbacks from the mobad SDK's INativeAdvanceInteractListener for
 * one ad. Click and show each post a task that calls the app's NativeAdListener when one is set,
 * and then always record a tracking event through EventTracker, using the app context from the
 * native callback chain. Errors are only logged.
 */
package com.norrinix.wrapper;

import com.norrinix.ActivityUtils;
import com.norrinix.AdClickEvent;
import com.norrinix.AdInfoCache;
import com.norrinix.AdShowEvent;
import com.norrinix.EventTracker;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.NativeAdListener;
import com.norrinix.loader.listener.SimpleNativeAdCallBack;
import com.heytap.msp.mobad.api.listener.INativeAdvanceInteractListener;

/** 信息流互动广告的交互监听 */
public class NativeInteractListener implements INativeAdvanceInteractListener {

    /**
     * Supplies the ad container for the display activity and the app context for tracking.
     */
    public final OppoNativeAdCallback nativeCallback;
    /**
     * May be null; then app callbacks are skipped but tracking still runs.
     */
    public final NativeAdListener listener;
    public final SimpleNativeAdCallBack callback;
    public final AdInfoCache adInfo;

    public NativeInteractListener(
            OppoNativeAdCallback nativeCallback,
            NativeAdListener listener,
            SimpleNativeAdCallBack callback,
            AdInfoCache adInfo) {
        this.nativeCallback = nativeCallback;
        this.listener = listener;
        this.callback = callback;
        this.adInfo = adInfo;
    }

    @Override
    public void onClick() {
        if (listener != null) {
            // Defers the listener call into a NativeClickRunnable handed to MainThreadPoster.
            MainThreadPoster.postTask(new NativeClickRunnable(this));
        } else {
            ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(),
                    "listener is null, not reaper_callback onAdClicked. uuid: "
                            + adInfo.getUuid());
        }
        // The click is tracked whether or not a listener exists.
        AdClickEvent event = new AdClickEvent();
        event.adInfo = adInfo;
        event.clickType = 1;
        EventTracker.getInstance().trackAdClick(
                nativeCallback.loadListener.requester.wrapper.appContext, event);
    }

    @Override
    public void onError(int code, String message) {
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "onError :" + code + " , " + message);
    }

    @Override
    public void onShow() {
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "onADExposed");
        // Set before the show task is posted and the event is built, so later readers of adInfo
        // see the activity.
        adInfo.setDisplayActivity(ActivityUtils.getActivity(nativeCallback.adContainer));
        //曝光回调
        if (listener != null) {
            MainThreadPoster.postTask(new NativeShowRunnable(this));
        } else {
            ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(),
                    "listener is null, not reaper_callback onAdShow. uuid: "
                            + adInfo.getUuid());
        }
        AdShowEvent event = new AdShowEvent();
        event.adInfo = adInfo;
        event.showType = 1;
        event.markOk();
        EventTracker.getInstance().trackAdDisplay(
                nativeCallback.loadListener.requester.wrapper.appContext, event);
    }
}
