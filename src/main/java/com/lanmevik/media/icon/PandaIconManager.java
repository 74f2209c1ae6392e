/*
 * Loads one native ad through the WindMill SDK for a placement id and reports each outcome to a
 * PandaIconListener. requestFlowAd checks a global status flag and then makes sure the shared ad
 * configuration exists. That configuration comes from shared preferences in the constructor or is
 * fetched on a background thread. It then looks up the placement's position config and loads a
 * WMNativeAd only when the provider is "sigMob". bindListener wires the loaded ad's callbacks to
 * the listener, and destory releases the ad data and the loader.
 */
package com.lanmevik.media.icon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.natives.WMNativeAd;
import com.windmill.sdk.natives.WMNativeAdContainer;
import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.natives.WMNativeAdRequest;
import com.lanmevik.media.PandaMediaManager;
import com.lanmevik.media.data.YTAdMsgData;
import com.lanmevik.media.data.YTAdRespData;
import com.lanmevik.media.data.YTPositionNewData;
import com.lanmevik.media.listener.PandaIconListener;
import com.lanmevik.media.utils.PandaConvertUtil;
import com.lanmevik.media.utils.PandaServerUtil;
import com.lanmevik.media.utils.PandaSharedPreference;
import com.lanmevik.media.utils.PandaUploadService;
import com.lanmevik.media.utils.PandaUtils;
import com.lanmevik.media.utils.thread.YTThreadPoolProxyFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each instance holds the state of a single request: the listener, placement id and activity are
 * overwritten on every requestFlowAd call. The loader and loaded ad data are kept until destory.
 */
public class PandaIconManager {
    /**
     * Static, so the parsed configuration is shared by every instance. Once any instance sets it,
     * later requests skip the network fetch.
     */
    public static YTAdMsgData YTAdMessageData;
    private WMNativeAdData adData;
    private PandaIconListener mListener;
    private String mPlcId;
    private Activity mActivity;
    /**
     * Position config for the current placement id, found in
     * YTAdMessageData.ytPositionDataNewList. It is null when no entry matches.
     */
    private YTPositionNewData AdConfig = null;
    private Context mContext;
    /**
     * 信息流实例
     */
    private WMNativeAd nativeAd;

    /**
     * Restores the configuration from the JSON cached under "AD_MESSAGE_DATA" so a request can
     * proceed without a network fetch. Parse failures are only printed, leaving YTAdMessageData as
     * it was.
     */
    public PandaIconManager(Context context) {
        mContext = context;
        try {
            String message = (String) PandaSharedPreference.getData("AD_MESSAGE_DATA", "");
            if (!TextUtils.isEmpty(message)) {
                YTAdMessageData = PandaConvertUtil.response2DataNew(JSON.parseObject(
                        message, YTAdRespData.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All outcomes, including rejections, reach the caller through the listener. A wdp of 0 means
     * the width is derived from the screen. Every onAdError call here passes a message prefixed
     * with "Ad Error".
     */
    public void requestFlowAd(final Activity activity, final String adId, final int wdp, final PandaIconListener listener) {
        mListener = listener;
        mPlcId = adId;
        mActivity = activity;
        // The listener is stored before this check, so a null listener throws here instead of
        // reporting an error.
        if (!PandaMediaManager.appStatus) {
            mListener.onAdError("Ad Error:Ad Status Error");
            return;
        }
        // With no configuration yet, this call only fetches and caches it and then always reports
        // an error. Even after a successful fetch it reports "First init info", so the caller must
        // call requestFlowAd again to get an ad.
        if (YTAdMessageData == null) {
            try {
                YTThreadPoolProxyFactory.getNormalThreadPoolProxy().execute(new Runnable() {
                    @Override
                    public void run() {
                        // Runs off the UI thread, which is why every listener call below goes
                        // through mActivity.runOnUiThread.
                        String json = PandaServerUtil.getAppInfo(PandaMediaManager.AppAdId);
                        // An empty reply or one starting with "Error" counts as a failed fetch.
                        // Nothing is cached in that case.
                        if (TextUtils.isEmpty(json) || json.startsWith("Error")) {
                            PandaIconManager.this.mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    PandaIconManager.this.mListener.onAdError("Ad Error:: App Info Error");
                                }
                            });
                        } else {
                            try {
                                // Parsing happens before caching, so unparseable JSON is reported
                                // and never written to preferences.
                                YTAdMessageData = PandaConvertUtil.response2DataNew(JSON.parseObject(
                                        json, YTAdRespData.class));
                            } catch (final Exception e) {
                                PandaIconManager.this.mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        PandaIconManager.this.mListener.onAdError("Ad Error:" + e.getMessage());
                                    }
                                });
                                return;
                            }
                            // Stores the raw JSON rather than the parsed object, which matches
                            // what the constructor reads back and parses.
                            PandaSharedPreference.putData("AD_MESSAGE_DATA", json);
                            PandaIconManager.this.mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    PandaIconManager.this.mListener.onAdError("Ad Error:First init info");
                                }
                            });
                        }
                    }
                });
            } catch (Exception e) {
                mListener.onAdError("Ad Error:" + e.getMessage());
            }
            return;
        }
        if (PandaMediaManager.isBlack) {
            mListener.onAdError("Ad Error:Black User");
            return;
        }
        try {
            if (TextUtils.isEmpty(mPlcId)) {
                mListener.onAdError("Ad Error:: No Plc Id");
                return;
            }
            // An empty placement id is rejected before this lookup, so findPositionInfo only ever
            // receives a non-empty id.
            AdConfig = PandaConvertUtil.findPositionInfo(YTAdMessageData.ytPositionDataNewList, mPlcId);
            if (AdConfig == null) {
                mListener.onAdError("Ad Error:Data Error");
                return;
            }
            // The provider string is compared exactly, case included. Any other provider gets "Ad
            // close" and no SDK call.
            if ("sigMob".equals(AdConfig.provider)) {
                try {
                    // Passes a fixed SDK label and version to the reporting service, subject to
                    // the two-hour check in upload.
                    upload("sigMob", "4.5.3");
                    // The loader is built once per instance and reused by later calls. The width
                    // and position id from the first call therefore stay in effect.
                    if (nativeAd == null) {
                        Map<String, Object> options = new HashMap<>();
                        //这个必须传 单位 dp
                        if (wdp == 0) {
                            // Screen width passed through px2dip, less 20. For example, if px2dip
                            // returns 360 the width sent is 340.
                            options.put("ad_key_width", PandaUtils.px2dip(activity,
                                    PandaUtils.getScreenWidth(activity)) - 20);
                        } else {
                            options.put("ad_key_width", wdp);
                        }
                        //自适应高度传值为0
                        options.put("ad_key_height", 0);
                        WMNativeAdRequest request = new WMNativeAdRequest(AdConfig.positionId,
                                PandaMediaManager.blackNum, 1, options);
                        nativeAd = new WMNativeAd(activity, request);
                    }
                    // Callbacks arrive asynchronously from the SDK. Errors go straight to the
                    // listener; success is handled in onFeedAdLoad.
                    nativeAd.loadAd(new WMNativeAd.NativeAdLoadListener() {
                        @Override
                        public void onError(WindMillError error, String paramName) {
                            mListener.onAdError("Ad Error:" + error.toString());
                        }

                        @Override
                        public void onFeedAdLoad(String paramName) {
                            try {
                                // Only the first ad in the list is used. An empty or null list
                                // produces no callback at all.
                                List<WMNativeAdData> adDatas = nativeAd.getNativeADDataList();
                                if (null != adDatas && !adDatas.isEmpty()) {
                                    // Kept in a field so destory can release it later.
                                    adData = adDatas.get(0);
                                    bindListener(adData, paramName);
                                    // Express ads are drawn by the SDK, and onAdLoaded then comes
                                    // from onADRenderSuccess in bindListener. Other ads are bound
                                    // to a new container here and passed to onAdLoaded right away.
                                    if (adData.isExpressAd()) {
                                        adData.render();
                                    } else {
                                        View approvedNativeAdView = new WMNativeAdContainer(mContext);
                                        // Uses the same width rule as the request: wdp, or the
                                        // screen-derived width less 20 when wdp is 0.
                                        IconAdRender iconAdRender = new IconAdRender(activity, wdp == 0
                                                ? PandaUtils.px2dip(activity, PandaUtils.getScreenWidth(activity)) - 20 : wdp);
                                        adData.connectAdToView(activity, (WMNativeAdContainer) approvedNativeAdView,
                                                iconAdRender);
                                        mListener.onAdLoaded(approvedNativeAdView);
                                    }
                                }
                            } catch (Exception e) {
                                mListener.onAdError("Ad Error::" + e.getMessage());
                            }
                        }
                    });
                } catch (Exception e) {
                    mListener.onAdError("Ad Error::" + e.getMessage());
                }
            } else {
                mListener.onAdError("Ad Error:Ad close");
            }
        } catch (Exception e) {
            mListener.onAdError("Ad Error:" + e.getMessage());
        }
    }

    /**
     * Listeners are set before rendering or binding, so render and exposure events are not missed.
     * The placementId parameter is not read.
     */
    private void bindListener(WMNativeAdData adData, String placementId) {
        adData.setInteractionListener(new WMNativeAdData.NativeAdInteractionListener() {
            @Override
            public void onADExposed(AdInfo adInfo) {
                if (mListener != null) {
                    mListener.onAdExposed();
                }
            }

            @Override
            public void onADClicked(AdInfo adInfo) {
                if (mListener != null) {
                    mListener.onAdClicked();
                }
            }

            // For express ads this is where the rendered view reaches the caller:
            // onAdRenderSuccess fires first, then onAdLoaded.
            @Override
            public void onADRenderSuccess(AdInfo adInfo, View adView, float width, float height) {
                if (mListener != null) {
                    mListener.onAdRenderSuccess();
                    mListener.onAdLoaded(adView);
                }
            }

            @Override
            public void onADError(AdInfo adInfo, WindMillError error) {
                if (mListener != null) {
                    mListener.onAdError("Ad Error:" + error.toString());
                }
            }
        });
        // Media and download listeners are set only for the particular pattern and interaction
        // type values tested. Their callbacks are empty.
        if (adData.getAdPatternType() == 4) {
            adData.setMediaListener(new WMNativeAdData.NativeADMediaListener() {
                @Override
                public void onVideoLoad() {
                }

                @Override
                public void onVideoError(WindMillError error) {
                }

                @Override
                public void onVideoStart() {
                }

                @Override
                public void onVideoPause() {
                }

                @Override
                public void onVideoResume() {
                }

                @Override
                public void onVideoCompleted() {
                }
            });
        }

        if (adData.getInteractionType() == 1) {
            adData.setDownloadListener(new WMNativeAdData.AppDownloadListener() {

                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                }

            });
        }

        // Uses the activity from the latest requestFlowAd call. Choosing any dislike option is
        // reported to the caller as onAdClose.
        adData.setDislikeInteractionCallback(mActivity, new WMNativeAdData.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                if (mListener != null) {
                    mListener.onAdClose();
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Starts PandaUploadService only when more than two hours (7,200,000 ms) have passed since the
     * time stored under "LASTREQUESTTIME". A missing value reads as 0, so the first call always
     * starts it.
     */
    private void upload(String from, String version) {
        long lastTime = (long) PandaSharedPreference.getData("LASTREQUESTTIME", 0L);
        if ((System.currentTimeMillis() - lastTime) > (2 * 60 * 60 * 1000)) {
            Intent intent = new Intent(mContext, PandaUploadService.class);
            intent.putExtra("channelName", PandaMediaManager.AppAdId);
            intent.putExtra("versionName", PandaMediaManager.versionName);
            intent.putExtra("from", from);
            intent.putExtra("adVersion", version);
            mContext.startService(intent);
        }
    }

    /**
     * 记得在onDestory方法中调用,不然可能会有内存泄漏
     */
    public void destory() {
        // Both are null-checked because destory may be called before any ad was loaded or even
        // requested.
        if (adData != null) {
            adData.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
