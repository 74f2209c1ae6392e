/*
 * Wraps the WindMill SDK's rewarded-video ad behind a simpler listener, driven by a position
 * config that the server returns. The constructor tries to load the config from the JSON cached in
 * shared preferences. requestRewardAd then either fetches and caches the config in the background
 * or looks up the requested position. When that position's provider is "sigMob", it loads the
 * video and shows it as soon as it is ready. The SDK ad object is kept between requests until
 * destroy() releases it, and each SDK callback is passed on to the current PandaRewardListener.
 */
package com.lanmevik.media.reward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.reward.WMRewardAd;
import com.windmill.sdk.reward.WMRewardAdListener;
import com.windmill.sdk.reward.WMRewardAdRequest;
import com.windmill.sdk.reward.WMRewardInfo;
import com.lanmevik.media.PandaMediaManager;
import com.lanmevik.media.data.YTAdMsgData;
import com.lanmevik.media.data.YTAdRespData;
import com.lanmevik.media.data.YTPositionNewData;
import com.lanmevik.media.listener.PandaRewardListener;
import com.lanmevik.media.utils.PandaConvertUtil;
import com.lanmevik.media.utils.PandaServerUtil;
import com.lanmevik.media.utils.PandaSharedPreference;
import com.lanmevik.media.utils.PandaUploadService;
import com.lanmevik.media.utils.thread.YTThreadPoolProxyFactory;

public class PandaRewardManager {

    /**
     * Static, so the parsed config is shared by every instance of this class; once set by any
     * instance, later requests skip the network fetch.
     */
    public static YTAdMsgData YTAdMessageData;
    private int weight;
    private Context mContext;
    private String  adId              = "";
    private String  mPlcId            = "";
    private PandaRewardListener mListener;
    private YTPositionNewData    AdConfig          = null;
    //SigMob
    private WMRewardAd        windRewardedVideoAd = null;


    /**
     * Restores the config from the "AD_MESSAGE_DATA" preference if present; a parse failure is
     * only printed, which leaves the field as it was (null on a cold start).
     */
    public PandaRewardManager(Context context) {
        mContext = context;
        try {
            String message = (String) PandaSharedPreference.getData("AD_MESSAGE_DATA", "");
            if (!TextUtils.isEmpty(message)) {

                YTAdMessageData = PandaConvertUtil.response2DataNew(JSON.parseObject(message,
                        YTAdRespData.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener and position id are stored in fields, so the anonymous callbacks always report
     * to the most recent caller, not to the one that started the load.
     */
    public void requestRewardAd(final Activity activity, String position_id, final PandaRewardListener listener) {
        mPlcId = position_id;
        mListener = listener;
        // With no config yet, the fetch runs on a pool thread and every outcome ends in
        // onVideoLoadFailed on the UI thread, so the caller must request again to actually get a
        // video.
        if (YTAdMessageData == null) {
            try {
                YTThreadPoolProxyFactory.getNormalThreadPoolProxy().execute(new Runnable() {

                    @Override
                    public void run() {
                        String appInfo = PandaServerUtil.getAppInfo(PandaMediaManager.AppAdId);
                        if (TextUtils.isEmpty(appInfo) || appInfo.startsWith("Error")) {

                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    mListener.onVideoLoadFailed("Ad Error:APPINFOERROR");
                                }
                            });
                            return;
                        }
                        try {
                            YTAdMessageData = PandaConvertUtil
                                    .response2DataNew(JSON.parseObject(appInfo, YTAdRespData.class));
                        } catch (final Exception e) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mListener.onVideoLoadFailed("Ad Error:" + e.getMessage());
                                }
                            });
                            return;
                        }
                        // The raw server string is cached, not the parsed object, so the next
                        // constructor can rebuild the config without a network call.
                        PandaSharedPreference.putData("AD_MESSAGE_DATA", appInfo);
                        // Even a successful first fetch reports failure with "FIRST INIT INFO";
                        // the next call finds YTAdMessageData set and goes on to the ad load.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mListener.onVideoLoadFailed("Ad Error:FIRST INIT INFO");
                            }
                        });
                        return;

                    }
                });

            } catch (Exception e) {
                mListener.onVideoLoadFailed("Ad Error:" + e.getMessage());
            }
            return;
        }

        try {
            if (TextUtils.isEmpty(position_id)) {
                mListener.onVideoLoadFailed("Ad Error:ERROR NO PLCID");
                return;
            }

            // Picks the entry whose position matches mPlcId from the config's position list; a
            // null result means the server config has no such position.
            AdConfig = PandaConvertUtil.findPositionInfo(YTAdMessageData.ytPositionDataNewList, mPlcId);
            if (AdConfig==null){
                mListener.onVideoLoadFailed("Ad Error:ERROR DATA ERROR");
                return;
            }

            // Only the "sigMob" provider is handled; for any other provider there is no load
            // attempt and no listener callback.
            if ("sigMob".equals(AdConfig.provider)) {
                upload("sigMob", "4.5.3");
                // The SDK object is created only once, with the first position's id, so a later
                // request for another position reuses it until destroy() clears the field.
                if (windRewardedVideoAd == null) {
                    windRewardedVideoAd = new WMRewardAd(activity,
                            new WMRewardAdRequest(AdConfig.positionId, PandaMediaManager.blackNum, null));
                }

                // The listener is replaced on every request, which points the callbacks at the
                // current activity and listener.
                windRewardedVideoAd.setRewardedAdListener(new WMRewardAdListener() {
                    @Override
                    public void onVideoAdLoadSuccess(final String placementId) {
                        mListener.onVideoLoadSuccess();
                        // The video is shown as soon as it loads, so one requestRewardAd call
                        // means load plus show, and onVideoLoadSuccess comes before the play
                        // callbacks.
                        if (windRewardedVideoAd != null && windRewardedVideoAd.isReady()) {
                            windRewardedVideoAd.show(activity, null);
                        }


                    }

                    @Override
                    public void onVideoAdPlayStart(AdInfo adInfo) {
                        mListener.onPlayStart();
                    }

                    @Override
                    public void onVideoAdPlayEnd(AdInfo adInfo) {
                        mListener.onPlayCompletion();
                    }

                    @Override
                    public void onVideoAdClicked(AdInfo adInfo) {
                        mListener.onAdClick();
                    }

                    @Override
                    public void onVideoAdClosed(AdInfo adInfo) {
                        mListener.onAdClose();
                    }

                    @Override
                    public void onVideoRewarded(AdInfo adInfo, final WMRewardInfo wmRewardInfo) {

                        mListener.onRewardVerify();
                    }

                    @Override
                    public void onVideoAdLoadError(final WindMillError windMillError, final String placementId) {

                        mListener.onVideoLoadFailed("Ad Error::" + windMillError.toString());

                    }

                    @Override
                    public void onVideoAdPlayError(final WindMillError windMillError, final String placementId) {

                        mListener.onPlayFailed("Ad Error:" + windMillError.toString());
                    }
                });
                windRewardedVideoAd.loadAd();
            }
        } catch (Exception e) {

        }
    }


    /**
     * 释放
     */
    public void destroy() {
        // Nulling the field makes the next request build a fresh SDK object with the current
        // position.
        if (windRewardedVideoAd != null) {
            windRewardedVideoAd.destroy();
            windRewardedVideoAd = null;
        }

    }

    /**
     * Starts PandaUploadService with the channel, app version, source and SDK version, but only
     * when the stored "LASTREQUESTTIME" is more than two hours old.
     */
    private void upload(String from, String version) {
        long lastRequestTime = (long) PandaSharedPreference.getData("LASTREQUESTTIME", (long) 0);
        // 3600 * 2 * 1000 = 7,200,000 ms; with the default of 0 the difference is the whole
        // current epoch time, so the first call always starts the service.
        if (System.currentTimeMillis() - lastRequestTime > 3600 * 2 * 1000) {
            Intent intent = new Intent(mContext, PandaUploadService.class);
            intent.putExtra("channelName", PandaMediaManager.AppAdId);
            intent.putExtra("versionName", PandaMediaManager.versionName);
            intent.putExtra("from", from);
            intent.putExtra("adVersion", version);
            mContext.startService(intent);
        }

    }
}
