/*
 * Receives Baidu's interaction events for one express ad and fans click, exposure and render
 * events out two ways: a task for the host listener posted through MainThreadPoster when that
 * listener exists, and a tracking event sent through EventTracker in every case. Click and
 * exposure build click and show events; render success and failure build render events timed from
 * the callback's start render time. On render success it also rescales the height of the kept
 * LayoutParams and records the reported size on the request cache entry.
 */
package com.norrinix.wrapper;

import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.norrinix.AdClickEvent;
import com.norrinix.AdRenderEvent;
import com.norrinix.AdInfoCache;
import com.norrinix.AdShowEvent;
import com.norrinix.EventTracker;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.NativeExpressAdCallBack;

/**
 * @Description: 百度信息流广告交互监听，透传下游回调并统计上报
 */
class InteractionListenerAdapter implements ExpressResponse.ExpressInteractionListener {

    final NativeExpressAdLoadListener outer;
    final NativeExpressAdCallBack back;
    final AdInfoCache requestInfo;
    private final FrameLayout.LayoutParams params;
    /**
     * Reference height that the rendered aspect ratio is applied to when the LayoutParams height
     * is recomputed.
     */
    private final int baseHeight;

    InteractionListenerAdapter(
            NativeExpressAdLoadListener outer,
            NativeExpressAdCallBack back,
            AdInfoCache requestInfo,
            FrameLayout.LayoutParams params,
            int baseHeight) {
        this.outer = outer;
        this.back = back;
        this.requestInfo = requestInfo;
        this.params = params;
        this.baseHeight = baseHeight;
    }

    @Override
    public void onAdClick() {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestExpressFeedAd onAdClick");
        if (outer.listener != null) {
            MainThreadPoster.postTask(new ClickTask(this));
        } else {
            ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(),
                    "requestExpressFeedAd onAdClick listener is null, not reaper_callback " +
                            "onAdClicked. uuid: " + requestInfo.getUuid());
        }
        // 再上报SDK的点击
        AdClickEvent clickEvent = new AdClickEvent();
        // The click is tracked right away and even when no host listener is set, while the
        // listener callback runs later in the posted task.
        clickEvent.adInfo = requestInfo;
        clickEvent.clickType = 1;
        EventTracker.getInstance().trackAdClick(outer.adRequester.wrapper.appContext, clickEvent);
    }

    @Override
    public void onAdExposed() {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestExpressFeedAd onADExposed");
        if (outer.listener != null) {
            MainThreadPoster.postTask(new ExposeTask(this));
        } else {
            ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(),
                    "requestExpressFeedAd onADExposed listener is null, not reaper_callback " +
                            "onAdShow. uuid: " + requestInfo.getUuid());
        }
        AdShowEvent showEvent = new AdShowEvent();
        showEvent.adInfo = requestInfo;
        showEvent.showType = 1;
        // The show event is marked OK with no further check before tracking.
        showEvent.markOk();
        EventTracker.getInstance().trackAdDisplay(outer.adRequester.wrapper.appContext, showEvent);
    }

    @Override
    public void onAdRenderFail(View expressAdView, String msg, int code) {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(),
                "requestExpressFeedAd onAdRenderFail msg: " + msg + " , code: " + code);
        if (outer.listener != null) {
            MainThreadPoster.postTask(new RenderFailTask(this, msg, code));
        } else {
            ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(),
                    "listener is null, not reaper_callback onRenderFail. uuid: " +
                            requestInfo.getUuid());
        }
        // Timing starts from back.getStartRenderTime(); Baidu's message and its numeric code,
        // turned into a string, are stored as the failure result.
        AdRenderEvent renderEvent = new AdRenderEvent(
                back.getStartRenderTime(), requestInfo);
        renderEvent.setResult(
                msg, String.valueOf(code));
        EventTracker.getInstance().trackAdRender(outer.adRequester.wrapper.appContext, renderEvent);
    }

    @Override
    public void onAdRenderSuccess(View expressAdView, float width, float height) {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(),
                "requestExpressFeedAd onAdRenderSuccess: " + width + ", " + height);
        // Keeps Baidu's rendered aspect ratio against baseHeight, in float math then truncated:
        // baseHeight 1080 with width 640 and height 360 gives 1080*360/640 = 607.5, stored as 607.
        // A width of zero yields an infinite or NaN quotient, which the cast turns into
        // Integer.MAX_VALUE or 0.
        params.height = (int) (baseHeight * height / width);
        // Fractions are dropped when the rendered size is stored on the cache entry.
        requestInfo.setImgSize((int) width, (int) height);

        // The height is set before the success task is posted, so the host listener sees the
        // updated params.
        if (outer.listener != null) {
            MainThreadPoster.postTask(new RenderSuccessTask(this));
        } else {
            ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(),
                    "listener is null, not reaper_callback onRenderSuccess. uuid: " +
                            requestInfo.getUuid());
        }
        AdRenderEvent renderEvent = new AdRenderEvent(
                back.getStartRenderTime(), requestInfo);
        renderEvent.markOk();
        EventTracker.getInstance().trackAdRender(outer.adRequester.wrapper.appContext, renderEvent);
    }

    /**
     * Union clicks are only logged; no host callback or tracking event follows.
     */
    @Override
    public void onAdUnionClick() {

        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestExpressFeedAd onAdUnionClick");

    }

}
