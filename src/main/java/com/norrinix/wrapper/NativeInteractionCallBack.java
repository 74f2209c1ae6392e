/*
 * Turns the JD SDK's click, close and exposure events for one native ad into calls on the app's
 * NativeAdListener and into tracking events. Each event is logged first. When the listener is not
 * null, the method posts a main-thread task (NativeClickTask, NativeCloseTask or NativeShowTask),
 * and that task reads this object's listener, callBack and info. Click and exposure also send an
 * event to EventTracker, using the application context reached through handler.requester.wrapper.
 * Close sends no tracking event.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.view.View;

import com.norrinix.AdClickEvent;
import com.norrinix.AdInfoCache;
import com.norrinix.AdShowEvent;
import com.norrinix.EventTracker;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.NativeAdListener;
import com.norrinix.loader.listener.SimpleNativeAdCallBack;
import com.jd.ad.sdk.nativead.JADNativeInteractionListener;

/**
 * 信息流广告监听器，主要回调广告曝光、点击和关闭回调
 */
public class NativeInteractionCallBack implements JADNativeInteractionListener {

    public final AdInfoCache info;
    public final JDNativeLoadHandler handler;
    public final NativeAdListener listener;
    public final SimpleNativeAdCallBack callBack;
    public final Activity activity;

    public NativeInteractionCallBack(JDNativeLoadHandler handler, AdInfoCache info, NativeAdListener listener,
                              SimpleNativeAdCallBack callBack, Activity activity) {
        this.handler = handler;
        this.info = info;
        this.listener = listener;
        this.callBack = callBack;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(), "onClick Title: " + info.getTitle());
        if(listener!=null){
            // The listener is called on the main thread through a posted task, so it runs after
            // this method returns and not during the SDK callback.
            MainThreadPoster.postTask(new NativeClickTask(this));
        }else {
            ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(), "listener is null, not reaper_callback onAdClicked. uuid: " +
                    info.getUuid());
        }
        AdClickEvent event = new AdClickEvent();
        event.adInfo = info;
        event.clickType = 1;
        // The click is tracked whether or not a listener exists, so the statistics do not depend
        // on the app registering one.
        EventTracker.getInstance().trackAdClick(handler.requester.wrapper.appContext, event);
    }

    @Override
    public void onClose(View view) {
        ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(), "onClose Title: " + info.getTitle());
        if(listener!=null){
            MainThreadPoster.postTask(new NativeCloseTask(this));
        }else {
            ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(), "listener is null, not reaper_callback onAdClose. uuid: " +
                    info.getUuid());
        }
    }

    @Override
    public void onExposure() {
        ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(), "onExposure Title: " + info.getTitle());
        //设置广告展示的Activity
        info.setDisplayActivity(activity);
        if(listener!=null){
            MainThreadPoster.postTask(new NativeShowTask(this));
        }else {
            ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(), "listener is null, not reaper_callback onAdShow. uuid: " +
                    info.getUuid());
        }
        AdShowEvent event = new AdShowEvent();
        event.adInfo = info;
        event.showType = 1;
        event.markOk();
        // Exposure is tracked whether or not a listener exists; the event is marked ok before it
        // is sent.
        EventTracker.getInstance().trackAdDisplay(handler.requester.wrapper.appContext, event);
    }
}
