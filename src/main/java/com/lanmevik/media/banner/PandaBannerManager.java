/*
 * Loads a banner ad through the WindMill SDK for a placement id, using ad configuration held in a
 * static field that all instances share. The constructor fills that field from JSON cached in
 * shared preferences. If the field is still empty when requestBannerAd runs, a worker thread
 * fetches the configuration from the server, caches it and reports an error, so the ad can only
 * load on a later call. Once configuration exists, the placement's entry picks the provider, and
 * every SDK callback is relayed to the caller's PandaBannerListener.
 */
package com.lanmevik.media.banner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.banner.WMBannerAdListener;
import com.windmill.sdk.banner.WMBannerAdRequest;
import com.windmill.sdk.banner.WMBannerView;
import com.windmill.sdk.models.AdInfo;
import com.lanmevik.media.PandaMediaManager;
import com.lanmevik.media.data.YTAdMsgData;
import com.lanmevik.media.data.YTAdRespData;
import com.lanmevik.media.data.YTPositionNewData;
import com.lanmevik.media.listener.PandaBannerListener;
import com.lanmevik.media.utils.PandaConvertUtil;
import com.lanmevik.media.utils.PandaServerUtil;
import com.lanmevik.media.utils.PandaSharedPreference;
import com.lanmevik.media.utils.PandaUploadService;
import com.lanmevik.media.utils.PandaUtils;
import com.lanmevik.media.utils.thread.YTThreadPoolProxyFactory;

import java.util.HashMap;
import java.util.Map;

public class PandaBannerManager {
    /**
     * Static, so configuration parsed by one instance or fetched by one request is visible to
     * every manager; null sends requestBannerAd down the fetch path instead of the load path.
     */
    public static YTAdMsgData YTAdMessageData;
    /**
     * Placement entry looked up on each request; its provider picks the SDK and its positionId
     * addresses the SDK request.
     */
    private YTPositionNewData AdConfig = null;
    private Context mContext;
    private PandaBannerListener mListener;
    private Activity mActivity;
    private String mPlcId;
    private int weight;
    /**
     * Kept in a field so the load-success callback can check that this same view is ready before
     * handing it to the caller.
     */
    private WMBannerView bannerView;

    public PandaBannerManager(Context mContext) {
        this.mContext = mContext;
        try {
            // Reads the JSON string stored by an earlier successful fetch; the empty default means
            // nothing is cached and the static field is left as it was.
            String datas = (String) PandaSharedPreference.getData("AD_MESSAGE_DATA", "");
            if (!TextUtils.isEmpty(datas))
                YTAdMessageData = PandaConvertUtil.response2DataNew(JSON.parseObject(datas, YTAdRespData.class));
        } catch (Exception e) {
            // A cache that fails to parse only leaves the configuration unset, so the next request
            // fetches it again.
            e.printStackTrace();
        }

    }

    /**
     * Listener, id and activity are stored first because the early error branches and the
     * asynchronous callbacks all report through these fields; the listener must be non-null
     * because several branches call it without a check.
     */
    public void requestBannerAd(final Activity activity, String plcId, int width, int height, PandaBannerListener listener) {
        mListener = listener;
        mPlcId = plcId;
        mActivity = activity;
        // A false global app status ends the request before any configuration lookup or network
        // work.
        if (!PandaMediaManager.appStatus) {
            mListener.onAdLoadError("Ad Error:Ad Status Error");
            return;
        }
        if (YTAdMessageData == null) {
            try {
                // Fetching and parsing run on a pool thread; each outcome is posted back with
                // runOnUiThread so the listener is called on the main thread.
                YTThreadPoolProxyFactory.getNormalThreadPoolProxy().execute(new Runnable() {
                    @Override
                    public void run() {
                        String datas = PandaServerUtil.getAppInfo(PandaMediaManager.AppAdId);
                        // A server reply starting with "Error" is treated as a failure, the same
                        // as an empty reply.
                        if (!TextUtils.isEmpty(datas) && !datas.startsWith("Error")) {
                            try {
                                YTAdMessageData = PandaConvertUtil.response2DataNew(JSON.parseObject(datas, YTAdRespData.class));
                            } catch (final Exception e) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mListener.onAdLoadError("Ad Error:" + e.getMessage());
                                    }
                                });
                                // Returning here skips the cache write, so a reply that could not
                                // be parsed is never stored.
                                return;
                            }
                            // Stored only after a successful parse, so later managers can rebuild
                            // the configuration in their constructor without a network call.
                            PandaSharedPreference.putData("AD_MESSAGE_DATA", datas);
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Even after a successful fetch this request ends in an error;
                                    // no ad is loaded until requestBannerAd is called again with
                                    // the configuration in place.
                                    mListener.onAdLoadError("Ad Error: First Init Info");
                                }
                            });
                        } else {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mListener.onAdLoadError("Ad Error: info Error");
                                }
                            });
                        }
                    }
                });
            } catch (Exception e) {
                // Catches only failures while handing the task to the pool; errors inside run are
                // reported there.
                mListener.onAdLoadError("Ad Error: loadInfo Error" + e.getMessage());
            }
        } else {
            // The blacklist flag is checked only once configuration exists, so on a first call a
            // blacklisted user still triggers the fetch.
            if (PandaMediaManager.isBlack) {
                mListener.onAdLoadError("Ad Error: Black User");
            } else {
                try {
                    if (!TextUtils.isEmpty(mPlcId)) {
                        // Finds the entry matching mPlcId; null means the configuration has no
                        // such placement and the caller gets "No Ad Info".
                        AdConfig = PandaConvertUtil.findPositionInfo(YTAdMessageData.ytPositionDataNewList, mPlcId);
                        if (AdConfig != null) {
                            // Only the "sigMob" provider is served; any other provider value is
                            // reported as a closed ad.
                            if ("sigMob".equals(AdConfig.provider)) {
                                try {
                                    // Triggers the throttled usage report with the provider name
                                    // and a fixed SDK version string before the view is built.
                                    upload("sigMob", "4.5.3");
                                    bannerView = new WMBannerView(mActivity);
                                    bannerView.setAutoAnimation(true);
                                    bannerView.setAdListener(new WMBannerAdListener() {
                                        @Override
                                        public void onAdLoadSuccess(String s) {
                                            // The view is handed over only if it is still set and
                                            // reports ready; otherwise this callback sends nothing
                                            // to the caller.
                                            if (null != bannerView && bannerView.isReady() && mListener != null) {
                                                mListener.onAdLoadSuccess(bannerView);
                                            }
                                        }

                                        @Override
                                        public void onAdLoadError(WindMillError windMillError, String s) {
                                            if (mListener != null) {
                                                mListener.onAdLoadError("Ad Error:" + windMillError.toString());
                                            }
                                        }

                                        @Override
                                        public void onAdShown(AdInfo adInfo) {
                                            if (mListener != null) {
                                                mListener.onAdShow();
                                            }
                                        }

                                        @Override
                                        public void onAdClicked(AdInfo adInfo) {
                                            if (mListener != null) {
                                                mListener.onAdClick();
                                            }
                                        }

                                        @Override
                                        public void onAdClosed(AdInfo adInfo) {
                                            if (mListener != null) {
                                                mListener.onAdClose();
                                            }
                                        }

                                        @Override
                                        public void onAdAutoRefreshed(AdInfo adInfo) {
                                            if (mListener != null) {
                                                mListener.onAdRefreshed();
                                            }
                                        }

                                        @Override
                                        public void onAdAutoRefreshFail(WindMillError windMillError, String s) {
                                            if (mListener != null) {
                                                mListener.onAdRefreshError("Ad Error:" + windMillError.toString());
                                            }
                                        }
                                    });
                                    // A width of 0 means fit the screen: the screen width is
                                    // converted with px2dip and reduced by 20, so a conversion
                                    // result of 360 gives 340.
                                    if (width == 0) {
                                        width = PandaUtils.px2dip(mContext, PandaUtils.getScreenWidth(mContext)) - 20;
                                    }
                                    if (height == 0) {
                                        height = 0;
                                    }
                                    // The size travels as SDK options next to the placement's
                                    // positionId and the global blackNum value.
                                    Map<String, Object> options = new HashMap<>();
                                    options.put("ad_key_width", width);
                                    options.put("ad_key_height", height);
                                    WMBannerAdRequest request = new WMBannerAdRequest(AdConfig.positionId, PandaMediaManager.blackNum, options);
                                    if (bannerView != null) {
                                        bannerView.loadAd(request);
                                    }
                                } catch (Exception e) {
                                    // Catches failures while setting up the view or request, so
                                    // the caller gets an error callback instead of an exception.
                                    mListener.onAdLoadError("Ad Error:" + e.getMessage());
                                }
                            } else {
                                mListener.onAdLoadError("Ad Error:Ad Close");
                            }

                        } else {
                            mListener.onAdLoadError("Ad Error:No Ad Info");
                        }
                    } else {
                        mListener.onAdLoadError("Ad Error: No Plc Id");
                    }
                } catch (Exception e) {
                    mListener.onAdLoadError("Ad Error:" + e.getMessage());
                }

            }
        }
    }

    private void upload(String from, String version) {
        // Time of the last report in epoch milliseconds; the default of 0 makes the first check
        // always pass.
        long last = (long) PandaSharedPreference.getData("LASTREQUESTTIME", (long) 0);
        // report at most once every two hours
        if (System.currentTimeMillis() - last > 7200000L) {
            // The report is sent through PandaUploadService with the app id, app version, provider
            // name and SDK version as extras.
            Intent intent = new Intent(mContext, PandaUploadService.class);
            intent.putExtra("channelName", PandaMediaManager.AppAdId);
            intent.putExtra("versionName", PandaMediaManager.versionName);
            intent.putExtra("from", from);
            intent.putExtra("adVersion", version);
            mContext.startService(intent);
        }
    }
}
