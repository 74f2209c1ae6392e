/*
 * Relays the ad SDK's interaction callbacks for one native ad owned by a NativeAdViewCallBack.
 * Click, close and exposure each log the ad's title. When a NativeAdListener is present they post
 * a task to MainThreadPoster; otherwise they log the ad's uuid. Clicks and exposures are also
 * reported to AdEventBus, using the app context reached through
 * owner.loadListener.requester.wrapper, so that chain must be non-null whenever those callbacks
 * fire.
 */
package com.norrinix.wrapper;

import com.norrinix.ActivityUtil;
import com.norrinix.AdEventBus;
import com.norrinix.AdClickEvent;
import com.norrinix.AdShowEvent;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.NativeAdListener;
import com.norrinix.loader.listener.SimpleNativeAdCallBack;
import com.meishu.sdk.core.ad.recycler.RecylcerAdInteractionListener;

public class AdInteractionListener implements RecylcerAdInteractionListener {

    public final NativeAdViewCallBack owner;
    public final NativeAdListener listener;
    /**
     * Holds the callback given to the constructor; it is public, so the tasks built from this
     * listener can read it.
     */
    public final SimpleNativeAdCallBack adData;

    public AdInteractionListener(NativeAdViewCallBack owner, NativeAdListener listener, SimpleNativeAdCallBack callBack) {
        this.owner = owner;
        this.listener = listener;
        this.adData = callBack;
    }

    @Override
    public void onAdClicked() {
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "onClick Title: " + owner.adInfo.getTitle());
        if (listener != null) {
            // Only the listener call is deferred to the main thread; the click tracking below runs
            // at once on the calling thread, whether or not a listener exists.
            MainThreadPoster.postTask(new AdClickTask(this));
        } else {
            ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "listener is null, not reaper_callback onAdClicked. uuid: " + owner.adInfo.getUuid());
        }
        AdClickEvent event = new AdClickEvent();
        event.adInfo = owner.adInfo;
        event.clickType = 1;
        AdEventBus.getInstance().trackAdClick(owner.loadListener.requester.wrapper.appContext, event);
    }

    @Override
    public void onAdClosed() {
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "onAdClose Title: " + owner.adInfo.getTitle());
        if (listener != null) {
            MainThreadPoster.postTask(new AdDismissTask(this));
        } else {
            ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "listener is null, not reaper_callback onAdClose. uuid: " + owner.adInfo.getUuid());
        }
    }

    @Override
    public void onAdExposure() {
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "onAdExposure Title: " + owner.adInfo.getTitle());

        // The hosting Activity is found from the rendered container and stored on adInfo before
        // the show task and display event are created, so both see it.
        owner.adInfo.setDisplayActivity(ActivityUtil.getActivity(owner.adContainer));
        if (listener != null) {
            MainThreadPoster.postTask(new MsAdShowTask(this));
        } else {
            ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "listener is null, not reaper_callback onAdShow. uuid: " + owner.adInfo.getUuid());
        }

        AdShowEvent event = new AdShowEvent();
        event.adInfo = owner.adInfo;
        event.showType = 1;
        event.markOk();
        AdEventBus.getInstance().trackAdDisplay(owner.loadListener.requester.wrapper.appContext, event);
    }

    @Override
    public void onAdRenderFailed() {
        // A render failure is only logged: no listener call and no tracking event follow.
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "bindNativeAdView onAdRenderFailed ");
    }
}
