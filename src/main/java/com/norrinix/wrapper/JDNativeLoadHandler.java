/*
 * Receives the load result of one JADNative request and turns it into the wrapper's callbacks. On
 * success it copies the first material item into an AdInfoCache built by the requester, registers
 * a JDAdRequesterVideoCallback for it and delivers the result. On failure it reports the error
 * code and message. In both cases a request that has already timed out is routed to the
 * requester's expired-path methods. The held activity, which may be null, also decides how the
 * render callback registers views.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.norrinix.AdInfoCache;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.NativeAdListener;
import com.norrinix.loader.listener.SimpleNativeAdCallBack;
import com.norrinix.loader.policy.NativePolicy;
import com.norrinix.AdRequestCallbacks;
import com.jd.ad.sdk.dl.addata.JADMaterialData;
import com.jd.ad.sdk.nativead.JADNative;
import com.jd.ad.sdk.nativead.JADNativeLoadListener;

import java.util.ArrayList;
import java.util.List;

public class JDNativeLoadHandler implements JADNativeLoadListener {
    public final JDSDKWrapper.JDAdRequester requester;
    public final JADNative nativeAd;
    /**
     * May be null; JDAdRequesterVideoCallback then registers views when its frame is attached
     * instead of right after inflation.
     */
    public final Activity activity;
    public final NativePolicy policy;
    public final AdRequestCallbacks.AdLoadCallback callback;

    public JDNativeLoadHandler(JDSDKWrapper.JDAdRequester jdAdRequester, JADNative nativeAd,
                        Activity activity, NativePolicy policy, AdRequestCallbacks.AdLoadCallback callback) {
        this.requester = jdAdRequester;
        this.nativeAd = nativeAd;
        this.activity = activity;
        this.policy = policy;
        this.callback = callback;
    }

    /**
     * Content type starts at 3, becomes 5 when there are two or more image URLs, and becomes 4
     * whenever a video URL is present; in that case the video resolution overwrites the image
     * size. Example: two image URLs plus a video URL end as type 4, with both the image list and
     * the video URL set.
     */
    private void parseNativeAd(JADMaterialData materialData, AdInfoCache adInfo) {
        adInfo.setTitle(materialData.getTitle());
        adInfo.setDesc(materialData.getDescription());
        adInfo.setAdSourceText("京东");
        List<String> imageUrls = materialData.getImageUrls();

        adInfo.setContentType(3);
        if (imageUrls != null && !imageUrls.isEmpty()) {
            int imageUrlListSize = imageUrls.size();
            ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(),
                    "parseNativeAd imageUrlListSize: " + imageUrlListSize);
            if (imageUrlListSize == 1) {
                String imgUrl = imageUrls.get(0);
                adInfo.setImgUrl(imgUrl);
            } else { // 多图
                // Null entries are dropped from the multi-image list, so it may be shorter than
                // the size logged above.
                String[] tempArray = imageUrls.toArray(new String[imageUrlListSize]);
                List<String> imgUrls = new ArrayList<>();
                for (String url : tempArray) {
                    if (url != null) {
                        imgUrls.add(url);
                    }
                }
                adInfo.setImgUrls(imgUrls);
                adInfo.setContentType(5);
            }
            adInfo.setImgSize(materialData.getImageWidth(), materialData.getImageHeight());
        }
        String videoUrl = materialData.getVideoUrl();
        if (!TextUtils.isEmpty(videoUrl)){
            adInfo.setContentType(4);
            adInfo.setVideoUrl(videoUrl);
            // Muted only when the material reports the value 2.
            adInfo.setMute(materialData.getMuted() == 2 ? true : false);
            adInfo.setVideoDuration(materialData.getVideoDuration());
            adInfo.setImgSize(materialData.getVideoResolutionWidth(), materialData.getVideoResolutionHeight());
        }
    }

    @Override
    public void onLoadFailure(int code, String message) {
        ReaperLog.errorWithTag(JDSDKWrapper.getLogTag(),
                "requestNativeAd onLoadFailure, code : " + code + ", message : " + message);
        // adResolved is set before the timeout check, so the request counts as answered on both
        // paths.
        requester.adResolved = true;
        if (requester.isTimedOut()) {
            requester.onRequestFailedExpired();
            return;
        }
        requester.onAdLoadFailedCallback(activity, code, message);
    }

    @Override
    public void onLoadSuccess() {
        requester.adResolved = true;
        boolean onAdExpired = requester.isTimedOut();
        // A late success still goes through the parsing below; only the delivery at the end
        // differs.
        if (onAdExpired) {
            requester.onAdExpiredSuccess();
        }
        ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(), "requestNativeAd onNativeAdLoad");
        List<JADMaterialData> dataList = nativeAd.getDataList();
        // An empty list or a null first item is reported as no ad, even when the request has
        // already timed out.
        if (dataList == null || dataList.isEmpty() || dataList.get(0) == null) {
            requester.onNoAdSuccess(activity);
            return;
        }
        AdInfoCache adInfo = requester.adRequest.buildAdRequest();
        JADMaterialData materialData = dataList.get(0);
        int price = nativeAd.getJADExtra().getPrice();
        ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(),
                "requestNativeAd onLoadSuccess price: " + price);
        // A price of zero or below leaves the bidding price as the request built it.
        if (price > 0) {
            adInfo.setBiddingPrice(price);
        }
        parseNativeAd(materialData, adInfo);
        // 注册广告数据到 AdInfoCache
        new JDAdRequesterVideoCallback(this, adInfo, materialData).registerAdInfo(adInfo);
        callback.setAdInfo(adInfo);
        // A timed-out load goes through notifyLoadSuccess and skips setLoaded and the result
        // callback.
        if (onAdExpired) { // 超时回调
            requester.notifyLoadSuccess(callback);
            return;
        }
        // 拉取广告成功
        callback.setLoaded(true);
        requester.resultCallback.onResult(activity, callback.build());
    }

    /**
     * Static entry point that lets the render callback reach the private registration method of
     * the given handler.
     */
    public static void forwardRegisterNativeView(JDNativeLoadHandler handler, Activity activity, JADNative nativeAd, AdInfoCache adInfo, SimpleNativeAdCallBack adListener, NativeAdListener nativeListener, ViewGroup nativeAdContainerView) {
        handler.registerNativeView(activity, nativeAd, adInfo, adListener, nativeListener, nativeAdContainerView);
    }

    private void registerNativeView(Activity activity, JADNative nativeAd, AdInfoCache adInfo,
                                   SimpleNativeAdCallBack adListener, NativeAdListener nativeListener,
                                   ViewGroup nativeAdContainerView) {
        // Only the whole container is registered as clickable, and the fourth argument is passed
        // as null; interactions go to a NativeInteractionCallBack built from this handler, the ad
        // info and both listeners.
        List<View> clickableViews = new ArrayList<>();
        //注册列表
        clickableViews.add(nativeAdContainerView);
        nativeAd.registerNativeView(activity, nativeAdContainerView, clickableViews, null,
                new NativeInteractionCallBack(this, adInfo, nativeListener, adListener, activity));
    }
}
