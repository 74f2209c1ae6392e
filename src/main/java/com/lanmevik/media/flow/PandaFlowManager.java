/*
 * Loads one native feed ad through the WindMill SDK for a placement id and passes the resulting
 * view and its events to a PandaFlowListener. The constructor restores cached ad configuration
 * from shared preferences into the static YTAdMessageData. If that configuration is still missing,
 * requestFlowAd fetches and caches it on a worker thread. Otherwise it matches the placement and
 * loads an ad only when the provider is "sigMob". Express ads render inside the SDK and reach the
 * caller through bindListener's render callback, while other ads are drawn into a
 * WMNativeAdContainer by NativeAdRender and returned directly. destory releases the SDK objects
 * that the manager keeps across requests.
 */
package com.lanmevik.media.flow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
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
import com.lanmevik.media.listener.PandaFlowListener;
import com.lanmevik.media.utils.PandaConvertUtil;
import com.lanmevik.media.utils.PandaServerUtil;
import com.lanmevik.media.utils.PandaSharedPreference;
import com.lanmevik.media.utils.PandaUploadService;
import com.lanmevik.media.utils.PandaUtils;
import com.lanmevik.media.utils.thread.YTThreadPoolProxyFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PandaFlowManager {
    /**
     * Parsed app ad configuration, static so that every instance in the process shares it. It is
     * set by the constructor from the cache or by the first network fetch in requestFlowAd, and
     * stays null until one of those succeeds.
     */
    public static YTAdMsgData YTAdMessageData;
    private PandaFlowListener mListener;

    private String mPlcId;
    private Context mContext;
    private Activity mActivity;
    /**
     * Position entry matched for mPlcId on the latest request; its provider, positionId and
     * verticalRender decide how the ad is loaded and drawn.
     */
    private YTPositionNewData AdConfig = null;
    private WMNativeAdData adData;
    /**
     * Created once per manager and reused by later requests, so the width, height and positionId
     * of the first sigMob request stay in its options for every later load.
     */
    private WMNativeAd nativeAd;
    private int weight;


    /**
     * Rebuilds the configuration from the JSON cached under AD_MESSAGE_DATA. An empty cache leaves
     * YTAdMessageData as it was. A read or parse failure is caught and printed, so a bad cache
     * does not stop construction.
     */
    public PandaFlowManager(Context context) {
        this.mContext = context;

        try {
            String appInfo = (String) PandaSharedPreference.getData("AD_MESSAGE_DATA", "");
            if (!TextUtils.isEmpty(appInfo)) {
                YTAdRespData YTAdRespData= JSON.parseObject(appInfo, YTAdRespData.class);
                YTAdMessageData= PandaConvertUtil.response2DataNew(YTAdRespData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载信息流广告
     */
    public void requestFlowAd(final Activity activity, String plcId, final int width, final int height, PandaFlowListener listener) {
        // These fields are set before any check because the worker thread and the SDK callbacks
        // read them later; calling again on the same instance also redirects callbacks that are
        // still pending.
        mListener = listener;
        mPlcId = plcId;
        mActivity = activity;
        // A false appStatus rejects the request at once, before any network work.
        if(!PandaMediaManager.appStatus){
            mListener.onAdError("Ad Error:Ad Status Error");
            return;
        }

        // With no configuration yet, this call only fetches it. Success is also reported through
        // onAdError, with the message "First init info", so the caller must call requestFlowAd
        // again to get an ad.
        if(YTAdMessageData == null) {

            try {
                YTThreadPoolProxyFactory.getNormalThreadPoolProxy().execute(new Runnable() {
                    @Override
                    public void run() {
                        //子线程中执行
                        String post_data = PandaServerUtil.getAppInfo(PandaMediaManager.AppAdId);

                        // An empty response, or one starting with "Error", counts as failure.
                        // Callbacks are posted through runOnUiThread so that the listener runs on
                        // the main thread rather than on the pool thread.
                        if (TextUtils.isEmpty(post_data) || post_data.startsWith("Error")) {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mListener.onAdError("Ad Error:: App Info Error");
                                }
                            });
                        } else {
                            try {
                                // Parsing comes before caching; the return after an error report
                                // keeps a response that cannot be converted out of
                                // AD_MESSAGE_DATA.
                                YTAdMessageData= PandaConvertUtil.response2DataNew(JSON.parseObject(post_data, YTAdRespData.class));
                            } catch (final Exception e) {
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mListener.onAdError("Ad Error:" + e.getMessage());
                                    }
                                });
                                return;
                            }

                            // The raw JSON is cached so that later instances can rebuild the
                            // configuration in the constructor without a network call.
                            PandaSharedPreference.putData("AD_MESSAGE_DATA", post_data);

                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mListener.onAdError("Ad Error:First init info");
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

        // isBlack is checked only after configuration exists, so a blacklisted user still triggers
        // the first fetch above.
        if(PandaMediaManager.isBlack){
            mListener.onAdError("Ad Error:Black User");
            return;
        }

        try {
            if(TextUtils.isEmpty(mPlcId)){
                mListener.onAdError("Ad Error:: No Plc Id");
                return;
            }

            // An unknown placement id yields null here, which is reported as "Data Error".
            AdConfig = PandaConvertUtil.findPositionInfo(YTAdMessageData.ytPositionDataNewList,mPlcId);

            if(AdConfig == null){
                mListener.onAdError("Ad Error:Data Error");
                return;
            }

            // Only the "sigMob" provider loads an ad; any other provider value is reported as "Ad
            // close".
            if ("sigMob".equals(AdConfig.provider)) {
                try {
                    // upload is called on every sigMob request, but it starts the service only
                    // when the stored last request time is more than two hours old.
                    upload( "sigMob","4.5.3");
                    if(nativeAd ==null) {
                        Map<String, Object> options = new HashMap<String, Object>();

                        // A width of 0 means the full screen width in dp minus 20. For example, if
                        // px2dip gives 360 for the screen width, 340 is requested. A height of 0
                        // is passed on unchanged.
                        if (width == 0) {
                            options.put("ad_key_width", PandaUtils.px2dip(mActivity, PandaUtils.getScreenWidth(mActivity)) - 20);
                        } else {
                            options.put("ad_key_width", width);
                        }
                        if (height == 0) {
                            options.put("ad_key_height", 0);
                        } else {
                            options.put("ad_key_height", height);
                        }
                        WMNativeAdRequest adRequest = new WMNativeAdRequest(AdConfig.positionId, PandaMediaManager.blackNum, 1, options);
                        nativeAd = new WMNativeAd(mActivity, adRequest);
                    }

                    // loadAd runs on every request using the same nativeAd, and its result arrives
                    // only through this listener.
                    nativeAd.loadAd(new WMNativeAd.NativeAdLoadListener() {
                        @Override
                        public void onError(WindMillError windMillError, String s) {
                            mListener.onAdError("Ad Error:" + windMillError.toString());

                        }

                        @Override
                        public void onFeedAdLoad(String s) {
                            Log.e("111", "onFeedAdLoad: 111");
                            try {
                                // A null or empty list returns silently, so in that case the
                                // listener receives neither onAdLoaded nor onAdError.
                                List<WMNativeAdData> windMillOffers = nativeAd.getNativeADDataList();
                                if (windMillOffers == null || windMillOffers.isEmpty()) {
                                    return;
                                }
                                // Only the first ad is used. Its interaction listener is bound
                                // before render() or connectAdToView is called, so the callbacks
                                // from those calls reach mListener.
                                adData = windMillOffers.get(0);
                                bindListener(adData,s);

                                // Express ads render inside the SDK. Their view reaches the caller
                                // later through onADRenderSuccess in bindListener, not here.
                                // Choosing a dislike option is mapped to onAdClose.
                                if(adData.isExpressAd()) {
                                    adData.setDislikeInteractionCallback(mActivity, new WMNativeAdData.DislikeInteractionCallback() {
                                        @Override
                                        public void onShow() {

                                        }

                                        @Override
                                        public void onSelected(int i, String s, boolean b) {
                                            if(mListener!=null){
                                                mListener.onAdClose();
                                            }
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                                    adData.render();
                                }else {
                                    // Non-express ads are drawn by NativeAdRender into a new
                                    // container. After the close views are wired, that container
                                    // is passed to onAdLoaded synchronously.
                                    WMNativeAdContainer ll=new WMNativeAdContainer(mContext);

                                    NativeAdRender renderer = new NativeAdRender(activity, width, height,AdConfig.verticalRender);

                                    adData.connectAdToView(activity, ll, renderer);

                                    // Each close or dislike view the renderer exposes gets a click
                                    // handler that calls onAdClose. This happens only if the view
                                    // exists, is visible after connectAdToView, and the activity
                                    // is not finishing.
                                    if(renderer.native_big_close!=null&&renderer.native_big_close.getVisibility()==View.VISIBLE&&!mActivity.isFinishing()){
                                        renderer.native_big_close.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if(mListener!=null){
                                                    mListener.onAdClose();
                                                }
                                            }
                                        });

                                    }
                                    if(renderer.iv_native_dislike!=null&&renderer.iv_native_dislike.getVisibility()==View.VISIBLE&&!mActivity.isFinishing()){
                                        renderer.iv_native_dislike.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if(mListener!=null){
                                                    mListener.onAdClose();
                                                }
                                            }
                                        });
                                    }
                                    if(renderer.native_huichuan_big_close!=null&&renderer.native_huichuan_big_close.getVisibility()==View.VISIBLE&&!mActivity.isFinishing()){
                                        renderer.native_huichuan_big_close.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if(mListener!=null){
                                                    mListener.onAdClose();
                                                }
                                            }
                                        });
                                    }
                                    if(renderer.iv_huichuan_native_dislike!=null&&renderer.iv_huichuan_native_dislike.getVisibility()==View.VISIBLE&&!mActivity.isFinishing()){
                                        renderer.iv_huichuan_native_dislike.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if(mListener!=null){
                                                    mListener.onAdClose();
                                                }
                                            }
                                        });
                                    }

                                    mListener.onAdLoaded(ll);
                                }

                            }catch (Exception e){
                                mListener.onAdError("Ad Error::"+e.getMessage());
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
     * Forwards SDK exposure, click, error and render events to mListener, checking for null each
     * time. For express ads, onADRenderSuccess is where onAdLoaded fires with the rendered view.
     */
    private void bindListener(WMNativeAdData wmNativeADData, String platformId) {
        wmNativeADData.setInteractionListener(new WMNativeAdData.NativeAdInteractionListener() {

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

            @Override
            public void onADError(AdInfo adInfo, WindMillError error) {
                if (mListener != null) {
                    mListener.onAdError("Ad Error:" + error.toString());
                }
            }

            @Override
            public void onADRenderSuccess(AdInfo adInfo, View view, float v, float v1) {
                if (mListener != null) {
                    mListener.onAdRenderSuccess();
                    mListener.onAdLoaded(view);
                }
            }
        });
        // pattern type 4: video ad
        if (wmNativeADData.getAdPatternType() == 4) {
            wmNativeADData.setMediaListener(new WMNativeAdData.NativeADMediaListener() {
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
        // interaction type 1: app download
        if (wmNativeADData.getInteractionType() == 1) {

            wmNativeADData.setDownloadListener(new WMNativeAdData.AppDownloadListener() {
                @Override
                public void onIdle() {

                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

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
            });

        }

    }

    /**
     * Throttles the upload service. It starts PandaUploadService only when more than 7,200,000 ms
     * (two hours) have passed since LASTREQUESTTIME. With the default of 0, the first call starts
     * it. This method does not write LASTREQUESTTIME itself.
     */
    private void upload(final String from,final String adVersion){
            long lastRequestTime = (long) PandaSharedPreference.getData("LASTREQUESTTIME", 0l);

            if(System.currentTimeMillis() - lastRequestTime > 2 * 60 * 60 * 1000) {
                Intent intent = new Intent(mContext, PandaUploadService.class);
                intent.putExtra("channelName",PandaMediaManager.AppAdId);
                intent.putExtra("versionName",PandaMediaManager.versionName);
                intent.putExtra("from",from);
                intent.putExtra("adVersion",adVersion);
                mContext.startService(intent);
            }
    }

    /**
     * Releases the latest ad data first and then the loader; each step is skipped if that object
     * was never created.
     */
    public void destory() {
        if (adData != null) {
            adData.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }


}
