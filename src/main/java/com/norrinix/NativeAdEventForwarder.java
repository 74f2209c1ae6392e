/*
 * Receives native ad events from the ad SDK for one bound ad and fans them out. App-facing
 * callbacks are posted to the main thread as task objects, and exposure and click are also
 * reported to the shared AdEventBus for tracking. The held callback wrapper supplies, through its
 * adInfo, frame layout and load listener chain, the ad data, the display activity and the
 * application context. A null app listener only suppresses the app callback; tracking still
 * happens. Render failures and closes are only logged or forwarded, with no tracking event.
 */
package com.norrinix;

import com.norrinix.loader.listener.NativeAdListener;
import com.norrinix.loader.listener.SimpleNativeAdCallBack;
import com.octopus.ad.internal.nativead.NativeAdEventListener;

public class NativeAdEventForwarder implements NativeAdEventListener {

    public final OctopusNativeAdCallBack callBack;
    public final NativeAdListener listener;
    public final SimpleNativeAdCallBack back;
    public NativeAdEventForwarder(OctopusNativeAdCallBack callBack, NativeAdListener listener, SimpleNativeAdCallBack back) {
        this.callBack = callBack;
        this.listener = listener;
        this.back = back;
    }

    @Override
    public void onADExposed() {
        ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(),"onADExposed Title: " +callBack.adInfo.getTitle());
        // Stores the activity hosting the ad's frame on adInfo before the tracking event, which
        // carries that same adInfo object, is sent.
        callBack.adInfo.setDisplayActivity(ActivityUtil.getActivity(callBack.gdtFrameLayout));
        if (listener != null) {
            MainThreadPoster.postTask(new ShowCallbackTask(this));
        } else {
            ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "listener is null, not reaper_callback onAdShow. uuid: "
                    + callBack.adInfo.getUuid());
        }
        AdShowEvent exposureEvent = new AdShowEvent();
        exposureEvent.adInfo = callBack.adInfo;
        exposureEvent.showType = 1;
        // Exposure events are marked ok before tracking; the click event below is sent without
        // this call.
        exposureEvent.markOk();
        AdEventBus.getInstance().trackAdDisplay(callBack.loadListener.outer.wrapper.appContext, exposureEvent);
    }

    @Override
    public void onAdRenderFailed(int errorCode) {
        ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "bindNativeAdView onAdRenderFailed code: " + errorCode);
    }

    @Override
    public void onAdClick() {
        ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(),"onClick Title: " + callBack.adInfo.getTitle());
        if (listener != null) {
            MainThreadPoster.postTask(new ClickCallbackTask(this));
        } else {
            ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "listener is null, not reaper_callback onAdClicked. uuid: "
                    + callBack.adInfo.getUuid());
        }
        AdClickEvent clickEvent = new AdClickEvent();
        clickEvent.adInfo = callBack.adInfo;
        clickEvent.clickType = 1;

        AdEventBus.getInstance().trackAdClick(callBack.loadListener.outer.wrapper.appContext, clickEvent);
    }

    @Override
    public void onAdClose() {
        ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(),"onAdClose Title: " + callBack.adInfo.getTitle());
        // 执行用户onClose回调
        if (listener != null) {
            MainThreadPoster.postTask(new CloseCallbackTask(this));
        } else {
            ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "listener is null, not reaper_callback onAdClose. uuid: "
                    + callBack.adInfo.getUuid());
        }
    }

}
