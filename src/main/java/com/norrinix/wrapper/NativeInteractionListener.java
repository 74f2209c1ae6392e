/*
 * Receives the ad SDK's interaction callbacks for a native ad registered by NativeCallBack and
 * relays them. The publisher's NativeAdListener is notified through KsNativeClickTask and
 * KsNativeShowTask posted with MainThreadPoster. Clicks and shows are tracked on AdEventBus with
 * the context captured at registration. A null listener only skips the publisher callback, a null
 * ad model skips the rest of the event, and download-tips dialog events are only logged.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.norrinix.AdClickEvent;
import com.norrinix.AdEventBus;
import com.norrinix.AdInfoCache;
import com.norrinix.AdShowEvent;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.NativeAdListener;
import com.norrinix.loader.listener.SimpleNativeAdCallBack;
import com.kwad.sdk.api.KsNativeAd;

public class NativeInteractionListener implements KsNativeAd.AdInteractionListener {
    public final NativeCallBack nativeCallBack;
    public final AdInfoCache adInfo;
    public final NativeAdListener listener;
    public final SimpleNativeAdCallBack callback;
    public final Context context;
    /**
     * This is the Activity the ad was registered under; onAdShow stores it on the ad info as the
     * display activity.
     */
    public final Activity activity;

    public NativeInteractionListener(NativeCallBack nativeCallBack, AdInfoCache adInfo,
                                     NativeAdListener listener, SimpleNativeAdCallBack callback,
                                     Context context, Activity activity) {
        this.nativeCallBack = nativeCallBack;
        this.adInfo = adInfo;
        this.listener = listener;
        this.callback = callback;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public void onAdClicked(View view, KsNativeAd adModel) {
        if (adModel != null) {
            ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "requestExpressFeedAd"
                        + " onAdClicked type = " + adModel.getMaterialType());
            if (listener != null) {
                MainThreadPoster.postTask(new KsNativeClickTask(this));
            } else {
                ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "listener is null, not "
                        + "reaper_callback onAdClicked. uuid: " + adInfo.getUuid());
            }
            // Tracking runs whether or not a listener exists, with clickType 1 as in the feed
            // path, and uses the stored context rather than the wrapper's application context.
            AdClickEvent adClickEvent = new AdClickEvent();
            adClickEvent.adInfo = adInfo;
            adClickEvent.clickType = 1;
            AdEventBus.getInstance().trackAdClick(context, adClickEvent);
        }
    }

    @Override
    public void onAdShow(KsNativeAd adModel) {
        // The display activity is recorded before the null check, so it is set even when the SDK
        // passes a null ad model.
        adInfo.setDisplayActivity(activity);
        if (adModel != null) {
            ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "requestExpressFeedAd onAdShow");
            if (listener != null) {
                MainThreadPoster.postTask(new KsNativeShowTask(this));
            } else {
                ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "listener is null, not "
                        + "reaper_callback onAdShow. uuid: " + adInfo.getUuid());
            }
            AdShowEvent adShowEvent = new AdShowEvent();
            adShowEvent.adInfo = adInfo;
            adShowEvent.showType = 1;
            adShowEvent.markOk();
            AdEventBus.getInstance().trackAdDisplay(context, adShowEvent);
        }
    }


    @Override
    public void onDownloadTipsDialogShow() {
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "requestExpressFeedAd"
                + " onDownloadTipsDialogShow " + adInfo);
    }

    @Override
    public void onDownloadTipsDialogDismiss() {
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "requestExpressFeedAd"
                + " onDownloadTipsDialogDismiss " + adInfo);
    }

    @Override
    public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
        // This returns false for every dialog, so the listener never reports the download dialog
        // as handled.
        return false;
    }
}
