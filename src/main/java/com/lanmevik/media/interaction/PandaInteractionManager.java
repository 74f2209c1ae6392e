/*
 * Loads an interstitial ad for one placement id and shows it later, using the WindMill SDK or a
 * self-served image. loadInteractionAd checks app status, the shared ad configuration, the
 * blacklist flag and the placement, then picks a path. The WindMill paths are a self-rendered
 * native ad shown in a dialog and a full interstitial. When PandaMediaManager.AppSaasId is set, a
 * background image fetch runs first, and a one-second timer decides whether WindMill loads at all.
 * Results are stored in mInteractionAd and reported through PandaInterActionListener.
 * showInteractionAd, called after a success, picks whichever result is stored, and destroy
 * releases the WindMill objects.
 */
package com.lanmevik.media.interaction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.interstitial.WMInterstitialAd;
import com.windmill.sdk.interstitial.WMInterstitialAdListener;
import com.windmill.sdk.interstitial.WMInterstitialAdRequest;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.natives.WMNativeAd;
import com.windmill.sdk.natives.WMNativeAdContainer;
import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.natives.WMNativeAdRequest;
import com.lanmevik.media.PandaMediaManager;
import com.lanmevik.media.data.YTAdMsgData;
import com.lanmevik.media.data.YTAdRespData;
import com.lanmevik.media.data.YTPositionNewData;
import com.lanmevik.media.data.YTSplashRespModel;
import com.lanmevik.media.listener.PandaInterActionListener;
import com.lanmevik.media.utils.PandaConvertUtil;
import com.lanmevik.media.utils.PandaServerUtil;
import com.lanmevik.media.utils.PandaSharedPreference;
import com.lanmevik.media.utils.PandaUploadService;
import com.lanmevik.media.utils.PandaUtils;
import com.lanmevik.media.utils.thread.YTThreadPoolProxyFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Keeps the state of one load (listener, activity, placement, configuration, native objects) in
 * fields that showInteractionAd and the close handlers read later, so each loadInteractionAd call
 * overwrites what the previous call left for this instance.
 */
public class PandaInteractionManager {
    private String mPandaInteractionId;
    private PandaInterActionListener mListener;
    /**
     * Static, so it is shared by every instance: the constructor fills it from the
     * SharedPreferences cache, or the first load fetches it from the server. While it is null, a
     * load only fetches it and then reports failure.
     */
    public static YTAdMsgData YTAdMessageData;
    private Context mContext;
    /**
     * Position entry found for mPandaInteractionId on each load; a null here ends the load with a
     * data-error failure, either at once or inside the one-second timer.
     */
    private YTPositionNewData AdConfig = null;
    /**
     * Holds the loaded result that showInteractionAd reads: an interstitial via setSigmobAd or a
     * native container view via setmFlowInterView. Failure and close paths clear the matching
     * part.
     */
    public PandaInteractionAd mInteractionAd = new PandaInteractionAd();
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the manager. Timer
     * callbacks and dialog work are posted through it so they run on that thread rather than the
     * Timer or pool thread.
     */
    public Handler mHandler = new Handler();
    /**
     * First native ad from the latest successful native load; destroy() calls its destroy.
     */
    private WMNativeAdData adData;
    private int weight;
    /**
     * Written by getSelfSplash's pool thread and read by the one-second timer in
     * loadInteractionAd. A non-empty value at that moment means the self-served image is used
     * instead of a WindMill ad.
     */
    private String mImageUrl = "";
    private String mClickUrl = "";
    /**
     * Display duration in seconds as returned by the splash server; it is copied to
     * SharedPreferences and read back as an Integer by showInteractionAd.
     */
    private int displaytime = 0;
    private Activity mActivity;
    /**
     * Built only when null, so the positionId and size options of the first native load stay in
     * use for every later native load on this instance.
     */
    private WMNativeAd nativeAd;
    /**
     * Renderer of the current native ad. It supplies the two possible close views, the countdown
     * timer started on show, and the dialog position passed to PandaNativeInterDialog.
     */
    private NaviInterAdRender naviInterAdRender;
    /**
     * Non-null while a native dialog exists. showInteractionAd creates a dialog only when this is
     * null, and the close handlers and error paths reset it so a later show can work.
     */
    private PandaNativeInterDialog pandaNativeInterDialog;

    /**
     * Rebuilds the shared configuration from the cached raw JSON with the same conversion the
     * server path uses, so a later load can skip the first-call fetch. Parse errors are printed
     * and leave YTAdMessageData unchanged.
     */
    public PandaInteractionManager(Context context) {
        mContext = context;
        try {
            if (!TextUtils.isEmpty((String) PandaSharedPreference.getData("AD_MESSAGE_DATA", ""))) {
                YTAdRespData res = JSON.parseObject((String) PandaSharedPreference.getData("AD_MESSAGE_DATA", ""), YTAdRespData.class);
                YTAdMessageData = PandaConvertUtil.response2DataNew(res);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks run in this order: app status, configuration present, blacklist, placement id,
     * position lookup. Each failing check calls onFailed and returns. A passing load reports later
     * through onRenderSuccess or onFailed from the SDK callbacks or the one-second timer.
     */
    public void loadInteractionAd(final Activity context,final String adId, final PandaInterActionListener listener) {
        mListener = listener;
        mPandaInteractionId = adId;
        mActivity = context;
        // Listener, id and activity are stored before any check, so every failure below and every
        // later callback uses the values from this call.
        if(!PandaMediaManager.appStatus){
            mListener.onFailed("Ad Error: Ad Status Error");
            return;
        }
        // First call without cached configuration: it is fetched on a pool thread and cached, and
        // onFailed is still reported, so the caller has to call loadInteractionAd again to get an
        // ad.
        if (YTAdMessageData == null) {
            YTThreadPoolProxyFactory.getNormalThreadPoolProxy().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        String msg = PandaServerUtil.getAppInfo(PandaMediaManager.AppAdId);
                        // A reply that starts with "Error" is handled like an empty one: nothing
                        // is cached and the app-info failure is reported.
                        if (!TextUtils.isEmpty(msg) && !msg.startsWith("Error")) {
                            YTAdRespData res = JSON.parseObject(msg, YTAdRespData.class);
                            YTAdMessageData = PandaConvertUtil.response2DataNew(res);
                            // The raw reply string is cached, not the converted object, so the
                            // constructor of a later instance can parse and convert it again.
                            PandaSharedPreference.putData("AD_MESSAGE_DATA", msg);
                            // The listener is called through the activity given to this load so
                            // the callback runs on its UI thread.
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mListener.onFailed("Ad Error:First init info");
                                }
                            });
                        }else{
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mListener.onFailed("Ad Error:App info Error");
                                }
                            });
                        }
                    } catch (Exception e) {
                        // Fetch, parse and conversion exceptions are reported with their message.
                        mListener.onFailed("Ad Error:"+e.getMessage());
                    }
                }
            });
            return;
        }
        // A flagged user gets a failure before the placement lookup, so no ad request is made.
        if(PandaMediaManager.isBlack){
            mListener.onFailed("Ad Error:Black User");
            return;
        }
        try {
            if(TextUtils.isEmpty(mPandaInteractionId)){
                mListener.onFailed("Ad Error:: No Plc Id");
                return;
            }
            // Looks up this placement in the configuration list; the null checks below handle the
            // case where no entry matches.
            AdConfig = PandaConvertUtil.findPositionInfo(YTAdMessageData.ytPositionDataNewList, mPandaInteractionId);

            // With an empty AppSaasId, WindMill loads at once. Otherwise the else branch waits for
            // the self-served image check first.
            if(TextUtils.isEmpty(PandaMediaManager.AppSaasId)){
                if(AdConfig == null){
                    mListener.onFailed("Ad Error:Data Error");
                    return;
                }
                try {
                    // Only the provider string "sigMob" leads to a request; any other provider
                    // value ends with the AD CLOSE failure.
                    if("sigMob".equals(AdConfig.provider)){
                        // Starts the upload service at most once per two-hour window; see upload
                        // for the timing rule.
                        upload("sigMob", "4.5.3");
                        // isChaping equal to 1 selects the self-rendered native ad shown in a
                        // dialog; any other value loads a full interstitial.
                        if (AdConfig.isChaping == 1) {
                            if (nativeAd == null) {
                                Map<String, Object> option = new HashMap<String, Object>();
                                // The requested width is the screen width converted from pixels to
                                // dp, and the height option is passed as 0.
                                option.put("ad_key_width", PandaUtils.px2dip(context,PandaUtils.getScreenWidth(context)));
                                option.put("ad_key_height", 0);
                                nativeAd = new WMNativeAd(mActivity, new WMNativeAdRequest(AdConfig.positionId, PandaMediaManager.blackNum, 1, option));
                            }
                            nativeAd.loadAd(new WMNativeAd.NativeAdLoadListener() {
                                                @Override
                                                public void onError(WindMillError error, String s) {
                                                    mListener.onFailed("Ad Error:"+error.toString());
                                                }

                                                @Override
                                                public void onFeedAdLoad(String placementId) {
                                                    Log.d("sigMob", "onFeedAdLoad" + placementId);
                                                    // Only the first entry of the returned list is used,
                                                    // even if several ads come back.
                                                    List<WMNativeAdData> data = nativeAd.getNativeADDataList();
                                                    if (data != null && data.size() > 0) {
                                                        adData = data.get(0);
                                                        // Exposure, click and error callbacks are attached
                                                        // before the type check and before the view is
                                                        // connected.
                                                        bindListener(adData, placementId);
                                                        // Express (template) ads are rejected with a type
                                                        // failure because only self-rendered ads can be laid
                                                        // out by NaviInterAdRender.
                                                        if (adData.isExpressAd()) {
                                                            //模板
                                                            mInteractionAd.setmFlowInterView(null);
                                                            mListener.onFailed("Ad Error:Ad Type Error");
                                                            return;
                                                        }
                                                        WMNativeAdContainer feedView = new WMNativeAdContainer(mActivity);
                                                        // The renderer takes the position's layout settings:
                                                        // dialog size, countdown, close button size, hot
                                                        // zone, close position, transparency and dialog
                                                        // position.
                                                        naviInterAdRender = new NaviInterAdRender(mActivity, AdConfig.chapingSize,AdConfig.countDown,AdConfig.closeSize,AdConfig.chapingHotZone,AdConfig.closePosition,AdConfig.transparent,AdConfig.cpPosition);
                                                        // After the ad is connected, the renderer's close
                                                        // views are read below; either of them may be null
                                                        // depending on the layout used.
                                                        adData.connectAdToView(mActivity, feedView, naviInterAdRender);
                                                        mInteractionAd.setmFlowInterView(feedView);
                                                        // Closing reports onAdClosed. It dismisses the
                                                        // dialog and drops the stored view only when the
                                                        // dialog is showing. It then cancels and clears the
                                                        // countdown timer so it stops after the ad is
                                                        // closed.
                                                        if(naviInterAdRender.iv_native_dislike != null) {
                                                            naviInterAdRender.iv_native_dislike.setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View view) {
                                                                    if (mListener != null) {
                                                                        mListener.onAdClosed();
                                                                    }
                                                                    if (pandaNativeInterDialog != null && pandaNativeInterDialog.isShowing()) {
                                                                        pandaNativeInterDialog.dismiss();
                                                                        pandaNativeInterDialog = null;
                                                                        mInteractionAd.setmFlowInterView(null);
                                                                    }
                                                                    if (naviInterAdRender != null) {
                                                                        if (naviInterAdRender.mTimer != null) {
                                                                            naviInterAdRender.mTimer.cancel();
                                                                            naviInterAdRender.mTimer = null;
                                                                        }
                                                                    }
                                                                }
                                                            });
                                                        }
                                                        // The second close view gets the same handling, so
                                                        // whichever close view the renderer created ends the
                                                        // ad in the same way.
                                                        if(naviInterAdRender.iv_huichuan_native_dislike != null) {
                                                            naviInterAdRender.iv_huichuan_native_dislike.setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View view) {
                                                                    if (mListener != null) {
                                                                        mListener.onAdClosed();
                                                                    }
                                                                    if (pandaNativeInterDialog != null && pandaNativeInterDialog.isShowing()) {
                                                                        pandaNativeInterDialog.dismiss();
                                                                        pandaNativeInterDialog = null;
                                                                        mInteractionAd.setmFlowInterView(null);
                                                                    }
                                                                    if (naviInterAdRender != null) {
                                                                        if (naviInterAdRender.mTimer != null) {
                                                                            naviInterAdRender.mTimer.cancel();
                                                                            naviInterAdRender.mTimer = null;
                                                                        }
                                                                    }
                                                                }
                                                            });
                                                        }
                                                        // Success is reported only after the view is stored,
                                                        // so a showInteractionAd call made from this
                                                        // callback finds it.
                                                        mListener.onRenderSuccess();
                                                    } else {
                                                        // An empty or null list clears any older view so
                                                        // showInteractionAd does not show stale content.
                                                        mInteractionAd.setmFlowInterView(null);
                                                        mListener.onFailed("Ad Error:NO AD");
                                                    }
                                                }
                                            });
                        } else {
                            //插屏
                            final WMInterstitialAdRequest request = new WMInterstitialAdRequest(AdConfig.positionId, PandaMediaManager.blackNum, null);
                            // The interstitial object is kept in mInteractionAd only in
                            // onInterstitialAdLoadSuccess, so showInteractionAd cannot use it
                            // before the load completes.
                            final WMInterstitialAd ad = new WMInterstitialAd(mActivity, request);
                            ad.setInterstitialAdListener(new WMInterstitialAdListener() {
                                @Override
                                public void onInterstitialAdLoadSuccess(String s) {
                                    mInteractionAd.setSigmobAd(ad);
                                    mListener.onRenderSuccess();
                                }

                                @Override
                                public void onInterstitialAdPlayStart(AdInfo adInfo) {
                                    // Play start is what the caller sees as the ad being shown.
                                    mListener.onAdShow();
                                }

                                @Override
                                public void onInterstitialAdPlayEnd(AdInfo adInfo) {
                                }

                                @Override
                                public void onInterstitialAdClicked(AdInfo adInfo) {
                                    mListener.onAdClicked();
                                }

                                @Override
                                public void onInterstitialAdClosed(AdInfo adInfo) {
                                    mListener.onAdClosed();
                                }

                                @Override
                                public void onInterstitialAdLoadError(WindMillError windMillError, String s) {
                                    // A failed load clears the stored interstitial, so
                                    // showInteractionAd falls through to the native view or the
                                    // cached image.
                                    mInteractionAd.setSigmobAd(null);
                                    mListener.onFailed("Ad Error:"+windMillError.toString());
                                }

                                @Override
                                public void onInterstitialAdPlayError(WindMillError windMillError, String s) {
                                    // A playback error is reported as a failure, but the stored
                                    // interstitial stays in place.
                                    mListener.onFailed("Ad Error:"+windMillError.toString());
                                }
                            });
                            ad.loadAd();
                        }
                    }else {
                        // The position exists but its provider is not handled here.
                        mListener.onFailed("Ad Error:AD CLOSE");
                    }
                }catch (Exception e){
                    // Exceptions from building requests or calling the SDK are reported with their
                    // message.
                    mListener.onFailed("Ad Error:"+e.getMessage());
                }
            }else {
                // Cleared before the timer is scheduled, so an image URL from an earlier load
                // cannot decide this one; only getSelfSplash sets it again.
                mImageUrl = "";
                // Waits a fixed 1000 ms for getSelfSplash, which starts right after scheduling. If
                // the fetch takes longer, mImageUrl is still empty and WindMill loads, even if an
                // image arrives later.
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if(TextUtils.isEmpty(mImageUrl)){
                            // Posted to mHandler because the TimerTask runs on the Timer's own
                            // thread. The body repeats the immediate WindMill path above.
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // The position lookup result is checked here, inside the
                                    // timer, rather than before scheduling.
                                    if(AdConfig == null){
                                        mListener.onFailed("Ad Error: DATA ERROR");
                                        return;
                                    }
                                    try {
                                        if("sigMob".equals(AdConfig.provider)){
                                            upload("sigMob", "4.5.3");
                                            if (AdConfig.isChaping == 1) {
                                                // As in the immediate path, the native object is
                                                // built once per manager and reused.
                                                if (nativeAd == null) {
                                                    Map<String, Object> option = new HashMap<String, Object>();
                                                    option.put("ad_key_width", PandaUtils.px2dip(context,PandaUtils.getScreenWidth(context)));
                                                    option.put("ad_key_height", 0);
                                                    nativeAd = new WMNativeAd(mActivity, new WMNativeAdRequest(AdConfig.positionId, PandaMediaManager.blackNum, 1, option));
                                                }
                                                nativeAd.loadAd(new WMNativeAd.NativeAdLoadListener() {
                                                    @Override
                                                    public void onError(WindMillError error, String placementId) {
                                                        mListener.onFailed("Ad Error:"+error.toString());
                                                    }
                                                    @Override
                                                    public void onFeedAdLoad(String placementId) {
                                                        Log.d("sigMob", "onFeedAdLoad" + placementId);
                                                        List<WMNativeAdData> data = nativeAd.getNativeADDataList();
                                                        if (data != null && data.size() > 0) {
                                                            adData = data.get(0);
                                                            bindListener(adData, placementId);
                                                            // Express ads are rejected the same way as in the
                                                            // immediate path.
                                                            if (adData.isExpressAd()) {
                                                                //模板
                                                                mInteractionAd.setmFlowInterView(null);
                                                                mListener.onFailed("Ad Error:Ad Type Error");
                                                                return;
                                                            }
                                                            WMNativeAdContainer feedView = new WMNativeAdContainer(mActivity);
                                                            // The renderer is built from the same position
                                                            // layout settings as in the immediate path.
                                                            naviInterAdRender = new NaviInterAdRender(mActivity, AdConfig.chapingSize,AdConfig.countDown,AdConfig.closeSize,AdConfig.chapingHotZone,AdConfig.closePosition,AdConfig.transparent,AdConfig.cpPosition);
                                                            adData.connectAdToView(mActivity, feedView, naviInterAdRender);
                                                            // The close handler reports onAdClosed, dismisses a
                                                            // showing dialog, clears the view and stops the
                                                            // countdown, as above.
                                                            if(naviInterAdRender.iv_native_dislike != null) {
                                                                naviInterAdRender.iv_native_dislike.setOnClickListener(new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View view) {
                                                                        if (mListener != null) {
                                                                            mListener.onAdClosed();
                                                                        }
                                                                        if (pandaNativeInterDialog != null && pandaNativeInterDialog.isShowing()) {
                                                                            pandaNativeInterDialog.dismiss();
                                                                            pandaNativeInterDialog = null;
                                                                            mInteractionAd.setmFlowInterView(null);
                                                                        }
                                                                        if (naviInterAdRender != null) {
                                                                            if (naviInterAdRender.mTimer != null) {
                                                                                naviInterAdRender.mTimer.cancel();
                                                                                naviInterAdRender.mTimer = null;
                                                                            }
                                                                        }
                                                                    }
                                                                });
                                                            }
                                                            // The alternate close view gets the same close
                                                            // handling.
                                                            if(naviInterAdRender.iv_huichuan_native_dislike != null) {
                                                                naviInterAdRender.iv_huichuan_native_dislike.setOnClickListener(new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View view) {
                                                                        if (mListener != null) {
                                                                            mListener.onAdClosed();
                                                                        }
                                                                        if (pandaNativeInterDialog != null && pandaNativeInterDialog.isShowing()) {
                                                                            pandaNativeInterDialog.dismiss();
                                                                            pandaNativeInterDialog = null;
                                                                            mInteractionAd.setmFlowInterView(null);
                                                                        }
                                                                        if (naviInterAdRender != null) {
                                                                            if (naviInterAdRender.mTimer != null) {
                                                                                naviInterAdRender.mTimer.cancel();
                                                                                naviInterAdRender.mTimer = null;
                                                                            }
                                                                        }
                                                                    }
                                                                });
                                                            }
                                                            // In this path the view is stored after the close
                                                            // handlers are bound; it is still set before
                                                            // onRenderSuccess.
                                                            mInteractionAd.setmFlowInterView(feedView);
                                                            mListener.onRenderSuccess();
                                                        } else {
                                                            // No ad data: clear the view and report no ad.
                                                            mInteractionAd.setmFlowInterView(null);
                                                            mListener.onFailed("Ad Error:NO AD");
                                                        }
                                                    }
                                                });
                                            }else {
                                                //插屏
                                                final WMInterstitialAdRequest request = new WMInterstitialAdRequest(AdConfig.positionId, PandaMediaManager.blackNum, null);
                                                // Interstitial path inside the timer; the ad is
                                                // stored only once loading succeeds.
                                                final WMInterstitialAd ad = new WMInterstitialAd(mActivity,request);
                                                ad.setInterstitialAdListener(new WMInterstitialAdListener() {
                                                    @Override
                                                    public void onInterstitialAdLoadSuccess(String s) {
                                                        mInteractionAd.setSigmobAd(ad);
                                                        mListener.onRenderSuccess();
                                                    }

                                                    @Override
                                                    public void onInterstitialAdPlayStart(AdInfo adInfo) {
                                                        mListener.onAdShow();
                                                    }

                                                    @Override
                                                    public void onInterstitialAdPlayEnd(AdInfo adInfo) {
                                                    }

                                                    @Override
                                                    public void onInterstitialAdClicked(AdInfo adInfo) {
                                                        mListener.onAdClicked();
                                                    }

                                                    @Override
                                                    public void onInterstitialAdClosed(AdInfo adInfo) {
                                                        mListener.onAdClosed();
                                                    }

                                                    @Override
                                                    public void onInterstitialAdLoadError(WindMillError windMillError, String s) {
                                                        // A failed load clears the stored interstitial so
                                                        // show falls back.
                                                        mInteractionAd.setSigmobAd(null);
                                                        mListener.onFailed("Ad Error:"+windMillError.toString());
                                                    }

                                                    @Override
                                                    public void onInterstitialAdPlayError(WindMillError windMillError, String s) {
                                                        mListener.onFailed("Ad Error:"+windMillError.toString());
                                                    }
                                                });
                                                ad.loadAd();
                                            }
                                        }else {
                                            mListener.onFailed("Ad Error:AD CLOSE");
                                        }
                                        // Return after the provider branch so the catch below
                                        // handles only thrown exceptions.
                                        return;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        mListener.onFailed("Ad Error:"+e.getMessage());
                                    }
                                }
                            });
                        }else {
                            // An image URL arrived in time: both WindMill results are cleared so
                            // showInteractionAd falls through to the image cached by
                            // getSelfSplash, and success is reported without any WindMill request.
                            try {
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mInteractionAd.setSigmobAd(null);
                                        mInteractionAd.setmFlowInterView(null);
                                        mListener.onRenderSuccess();
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                                mListener.onFailed("Ad Error:"+e.getMessage());
                            }
                        }
                    }
                },1000);
                // Started after the timer is scheduled; its only effect on this load is through
                // mImageUrl within the one-second window.
                getSelfSplash();
            }
        }catch (Exception e){
            e.printStackTrace();
            mListener.onFailed("Ad Error:"+e.getMessage());
        }
    }

    /**
     * Destroys the stored interstitial and native ad data and drops the stored view. It leaves
     * pandaNativeInterDialog, nativeAd and the cached image keys untouched, and prints any
     * exception.
     */
    public void destroy() {
        try {
            if (mInteractionAd.getSigmobAd() != null) {
                mInteractionAd.getSigmobAd().destroy();
            }
            if(mInteractionAd.getmFlowInterView() != null){
                mInteractionAd.setmFlowInterView(null);
            }
            if(adData != null){
                adData.destroy();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shows what the last load stored, in this order of preference: a ready interstitial, the
     * native view in a dialog, then a self-served image cached in SharedPreferences. If none is
     * available, nothing is shown and no callback fires.
     */
    public void showInteractionAd(final Activity activity) {
        try {
            // isReady guards against showing an interstitial that is stored but not ready.
            if (mInteractionAd.getSigmobAd() != null && mInteractionAd.getSigmobAd().isReady()) {
                // The interstitial is shown without extra options; its events arrive through the
                // listener set in loadInteractionAd.
                mInteractionAd.getSigmobAd().show(activity, null);
            } else if(mInteractionAd.getmFlowInterView() != null){
                // The dialog is built on mHandler's thread, so this method can be called from
                // another thread.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A dialog is created only when none exists, so a repeated show while
                            // one is open does nothing.
                            if(pandaNativeInterDialog == null){
                                // The dialog position comes from the renderer of the latest native
                                // load, so naviInterAdRender must belong to the stored view.
                                pandaNativeInterDialog = new PandaNativeInterDialog(activity, mInteractionAd.getmFlowInterView(),naviInterAdRender.getmCpPosition());
                                pandaNativeInterDialog.create();
                                // A null or finishing activity cancels the show and clears the
                                // reference so a later call can try again.
                                if (activity == null || activity.isFinishing()) {
                                    //当传進来的activity为空的时候，就return点
                                    pandaNativeInterDialog = null;
                                    return;
                                }
                                pandaNativeInterDialog.show();
                                // The countdown starts only after the dialog is visible; the close
                                // handlers cancel it.
                                if(naviInterAdRender.mTimer != null){
                                    naviInterAdRender.mTimer.start();
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            // Any failure while building or showing the dialog clears the
                            // reference so the next show can retry.
                            if(pandaNativeInterDialog != null){
                                pandaNativeInterDialog = null;
                            }
                        }
                    }
                });
            }else {
                // Values written by getSelfSplash, possibly during an earlier load or session, are
                // read at show time.
                String imageSplashurl = (String) PandaSharedPreference.getData("SELF_SPLASH_IMAGE_URL","");
                String cliclUrl = (String) PandaSharedPreference.getData("SELF_SPLASH_CLICK_URL","");
                // The default is an int 0, and getSelfSplash stores an int, so the Integer cast
                // matches what is stored.
                int time = (Integer) PandaSharedPreference.getData("SELF_SPLASH_DISPLAYTIME",0);
                if(!TextUtils.isEmpty(imageSplashurl)){
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The dialog gets the image, the click target and the display time
                                // from the cache.
                                final PandaSelfAdDialog dialog = new PandaSelfAdDialog(activity, imageSplashurl, cliclUrl,time);
                                dialog.setMlistener(new PandaSelfAdDialog.OnClickListener() {
                                    @Override
                                    public void onClose() {
                                        // Closing reports onAdClosed and clears all three cached
                                        // values, so this image is shown at most once until
                                        // getSelfSplash stores a new one.
                                        if (mListener != null) {
                                            mListener.onAdClosed();
                                        }
                                        PandaSharedPreference.putData("SELF_SPLASH_IMAGE_URL", "");
                                        PandaSharedPreference.putData("SELF_SPLASH_CLICK_URL", "");
                                        PandaSharedPreference.putData("SELF_SPLASH_DISPLAYTIME", 0);
                                    }

                                    @Override
                                    public void onImageClick() {
                                        if (mListener != null) {
                                            mListener.onAdClicked();
                                        }
                                        // Only a non-empty click URL leads anywhere. With an empty
                                        // one, a click reports onAdClicked but leaves the dialog
                                        // open and the cache unchanged.
                                        if (!TextUtils.isEmpty(cliclUrl)) {
                                            dialog.cancelTimer();
                                            dialog.dismiss();
                                            // A "tel" prefix opens the dialer with the number
                                            // filled in; ACTION_DIAL does not place the call
                                            // itself.
                                            if (cliclUrl.startsWith("tel")) {
                                                //拨打电话
                                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(cliclUrl));
                                                activity.startActivity(intent);
                                            } else if (cliclUrl.startsWith("http")) {
                                                Intent intent = new Intent(activity, YtAdWebviewActivity.class);
                                                intent.putExtra("url", cliclUrl);
                                                intent.putExtra("title", "");
                                                activity.startActivity(intent);
                                            } else {
                                                // Any other scheme becomes an ACTION_VIEW intent in
                                                // a new task, started only when PandaUtils.isInstall
                                                // returns true for it.
                                                Uri uri = Uri.parse(cliclUrl);
                                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                if (PandaUtils.isInstall(activity, intent)) {
                                                    activity.startActivity(intent);
                                                }
                                            }

                                            // The cache is cleared after a handled click so the
                                            // same image is not shown again.
                                            PandaSharedPreference.putData("SELF_SPLASH_IMAGE_URL", "");
                                            PandaSharedPreference.putData("SELF_SPLASH_CLICK_URL", "");
                                            PandaSharedPreference.putData("SELF_SPLASH_DISPLAYTIME", 0);
                                        }
                                    }

                                });
                                // The activity is checked after the dialog and its listener are
                                // built; a null or finishing activity skips showing it.
                                if (activity == null || activity.isFinishing()) {
                                    return;
                                }
                                dialog.show();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Fetches the self-served image on a pool thread and writes it to the fields read by
     * loadInteractionAd's timer and to SharedPreferences read by showInteractionAd. An "Error"
     * reply, a reply without results, or an exception clears all three cached keys. An empty reply
     * returns first and keeps the old cache.
     */
    private void getSelfSplash(){
        YTThreadPoolProxyFactory.getNormalThreadPoolProxy().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String msg = PandaServerUtil.getSplashImage();
                    if (TextUtils.isEmpty(msg)) {
                        return;
                    }
                    if (TextUtils.isEmpty(msg) || msg.startsWith("Error")) {
                        PandaSharedPreference.putData("SELF_SPLASH_IMAGE_URL", "");
                        PandaSharedPreference.putData("SELF_SPLASH_CLICK_URL", "");
                        PandaSharedPreference.putData("SELF_SPLASH_DISPLAYTIME", 0);
                    } else {
                        YTSplashRespModel model = JSONObject.parseObject(msg, YTSplashRespModel.class);
                        // When results is missing, the three cached keys are cleared rather than
                        // left with old values.
                        if (model.results != null) {
                            mImageUrl = model.results.imgUrl;
                            mClickUrl = model.results.clickUrl;
                            // Stored as an int so showInteractionAd's Integer cast on
                            // SELF_SPLASH_DISPLAYTIME works.
                            displaytime = model.results.displaySeconds;
                            PandaSharedPreference.putData("SELF_SPLASH_IMAGE_URL", mImageUrl);
                            PandaSharedPreference.putData("SELF_SPLASH_CLICK_URL", mClickUrl);
                            PandaSharedPreference.putData("SELF_SPLASH_DISPLAYTIME", displaytime);
                        } else {
                            PandaSharedPreference.putData("SELF_SPLASH_IMAGE_URL", "");
                            PandaSharedPreference.putData("SELF_SPLASH_CLICK_URL", "");
                            PandaSharedPreference.putData("SELF_SPLASH_DISPLAYTIME", 0);
                        }
                    }
                } catch (Exception e) {
                    // Any parse or network exception clears the cache, so showInteractionAd finds
                    // nothing to show.
                    PandaSharedPreference.putData("SELF_SPLASH_IMAGE_URL", "");
                    PandaSharedPreference.putData("SELF_SPLASH_CLICK_URL", "");
                    PandaSharedPreference.putData("SELF_SPLASH_DISPLAYTIME", 0);
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Starts PandaUploadService with the channel, app version, source and ad version when more
     * than 2 × 60 × 60 × 1000 = 7,200,000 ms have passed since LASTREQUESTTIME. With the default
     * of 0 the difference is the full current time, so the first call always starts it. This
     * method only reads the timestamp and never writes it.
     */
    private void upload(String from, String version){
        // The default is cast to long so the stored value comes back as a Long, matching the cast.
        Long lastRequestTime = (Long) PandaSharedPreference.getData("LASTREQUESTTIME", (long) (0));
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastRequestTime > 2 * 60 * 60 * 1000) {
            Intent intent = new Intent(mContext, PandaUploadService.class);
            intent.putExtra("channelName", PandaMediaManager.AppAdId);
            intent.putExtra("versionName", PandaMediaManager.versionName);
            intent.putExtra("from", from);
            intent.putExtra("adVersion",version);
            mContext.startService(intent);
        }
    }

    /**
     * Sends native exposure, click and error events to mListener, with null checks because it can
     * run after the manager's state changes. Video and download listeners are attached only when
     * getAdPatternType() is 4 and getInteractionType() is 1, and their bodies do nothing.
     */
    private void bindListener(WMNativeAdData nativeAdData, String id) {
        nativeAdData.setInteractionListener(new WMNativeAdData.NativeAdInteractionListener() {
            @Override
            public void onADExposed(AdInfo adInfo) {
                if (null != mListener) {
                    mListener.onAdShow();
                }
            }

            @Override
            public void onADClicked(AdInfo adInfo) {
                if (null != mListener) {
                    mListener.onAdClicked();
                }
                // A click also closes the ad by firing the close views' handlers set in
                // loadInteractionAd, which report onAdClosed, dismiss the dialog and stop the
                // countdown; this uses the renderer stored at click time.
                if(naviInterAdRender.iv_native_dislike != null){
                    naviInterAdRender.iv_native_dislike.performClick();
                }
                if(naviInterAdRender.iv_huichuan_native_dislike != null){
                    naviInterAdRender.iv_huichuan_native_dislike.performClick();
                }
            }


            @Override
            public void onADError(AdInfo adInfo, WindMillError windMillError) {
                // Errors after loading are reported through onFailed with the SDK error text.
                if (null != mListener) {
                    mListener.onFailed("Ad Error:"+windMillError.toString());
                }
            }

            @Override
            public void onADRenderSuccess(AdInfo adInfo, View view, float v, float v1) {
            }
        });

        // Attaches a media listener only for this pattern type; all its callbacks are empty.
        if (nativeAdData.getAdPatternType() == 4) {
            nativeAdData.setMediaListener(new WMNativeAdData.NativeADMediaListener() {
                @Override
                public void onVideoError(WindMillError windMillError) {
                }

                @Override
                public void onVideoStart() {

                }

                @Override
                public void onVideoPause() {

                }

                @Override
                public void onVideoLoad() {

                }

                @Override
                public void onVideoResume() {

                }

                @Override
                public void onVideoCompleted() {
                }
            });
        }

        // Attaches a download listener only for this interaction type; all its callbacks are
        // empty.
        if (nativeAdData.getInteractionType() == 1) {
            nativeAdData.setDownloadListener(new WMNativeAdData.AppDownloadListener() {
                @Override
                public void onIdle() {

                }

                @Override
                public void onDownloadActive(long l, long l1, String s, String s1) {

                }

                @Override
                public void onDownloadPaused(long l, long l1, String s, String s1) {

                }

                @Override
                public void onDownloadFailed(long l, long l1, String s, String s1) {

                }

                @Override
                public void onDownloadFinished(long l, String s, String s1) {

                }

                @Override
                public void onInstalled(String s, String s1) {

                }
            });
        }

    }
}
