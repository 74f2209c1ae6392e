/*
 * Receives the SDK's click, show and render events for one express banner ad. It passes each to
 * the loader's banner listener through tasks posted with MainThreadPoster, and tracks matching
 * events on AdEventBus. Listener notices depend on bannerListener being non-null, but events are
 * tracked without it. On a successful render it stores the view in the callback and adds an
 * AttachStateListener, which reports further displays on attach.
 */
package com.norrinix.wrapper;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.norrinix.AdClickEvent;
import com.norrinix.AdEventBus;
import com.norrinix.AdInfoCache;
import com.norrinix.AdRenderEvent;
import com.norrinix.AdShowEvent;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperAdParams;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.BannerExpressAdCallBack;

public class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final ExpressAdLoadListener loader;
    public final BannerExpressAdCallBack callback;
    public final AdInfoCache cacheInfo;

    public ExpressInteractionListener(ExpressAdLoadListener loader, BannerExpressAdCallBack callback,
                               AdInfoCache cacheInfo) {
        this.loader = loader;
        this.callback = callback;
        this.cacheInfo = cacheInfo;
    }

    @Override
    public void onAdClicked(View view, int type) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestExpressBannerAd onAdClicked type = " + type);
        // A null view skips both the listener task and the click event, but the stat report below
        // still runs.
        if (view != null) {
            if (loader.bannerListener != null) {
                MainThreadPoster.postTask(new BannerClickTask(this));
            } else {
                ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "listener is null, not reaper_callback " +
                        "onBannerAdClick. uuid: " + cacheInfo.getUuid());
            }
            AdClickEvent event = new AdClickEvent();
            event.adInfo = cacheInfo;
            event.clickType = 1;
            AdEventBus.getInstance().trackAdClick(loader.requester.wrapper.appContext, event);
        } else {
            ReaperLog.errorWithTag(TTSDKWrapper.getTag(), "THE BannerAd View is null");
        }
        // Stats are reported for every click callback, with or without a view. onAdShow has no
        // matching report.
        loader.requester.reportStat(cacheInfo);
    }

    @Override
    public void onAdShow(View view, int type) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestExpressBannerAd onAdShow");
        if (view != null) {
            if (loader.bannerListener != null) {
                MainThreadPoster.postTask(new BannerShowTask(this));
            } else {
                ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "listener is null, not reaper_callback " +
                        "onBannerAdShow. uuid: " + cacheInfo.getUuid());
            }
            AdShowEvent event = new AdShowEvent();
            event.adInfo = cacheInfo;
            event.showType = 1;
            event.markOk();
            AdEventBus.getInstance().trackAdDisplay(loader.requester.wrapper.appContext, event);
            // Each show with a view sends two events: the typed show event and this app-level
            // display, which AttachStateListener also sends on each attach.
            AdEventBus.getInstance().trackAppAdDisplay(loader.requester.wrapper.appContext,
                    new ReaperAdParams(cacheInfo));
        } else {
            ReaperLog.errorWithTag(TTSDKWrapper.getTag(), "THE BannerAd View is null");
        }
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestExpressBannerAd onRenderFail: " + msg + " , " + code);
        // With no banner listener, a render failure only records the render event below.
        if (loader.bannerListener != null) {
            MainThreadPoster.postTask(new TtRenderFailTask(this, msg, code));
        }
        // Both render outcomes record an event timed from the callback's start render time. A
        // failure carries the message and the code as a string.
        AdRenderEvent renderEvent = new AdRenderEvent(callback.getStartRenderTime(), cacheInfo);
        renderEvent.setResult(msg, String.valueOf(code));
        AdEventBus.getInstance().trackAdRender(loader.requester.wrapper.appContext, renderEvent);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestExpressBannerAd onRenderSuccess");
        // Without a banner listener the view is neither stored nor watched for attach.
        // getExpressAdView then stays null, and attach displays are not reported.
        if (loader.bannerListener != null) {
            // The view is stored before the task is posted, so getExpressAdView already returns it
            // by the time the task runs.
            callback.setExpressAdView(view);
            MainThreadPoster.postTask(new TtRenderSuccessTask(this, view));
            view.addOnAttachStateChangeListener(new AttachStateListener(this));
        }
        AdRenderEvent renderEvent = new AdRenderEvent(callback.getStartRenderTime(), cacheInfo);
        renderEvent.markOk();
        AdEventBus.getInstance().trackAdRender(loader.requester.wrapper.appContext, renderEvent);
    }
}
