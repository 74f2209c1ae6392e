/*
 * Shows a splash ad in a caller-supplied ViewGroup, either from the WindMill SDK or as the app's
 * own image splash. requestSplashAd checks the app status and the server config, fetching and
 * caching the config on the first run. It also checks for a black-listed user before loading a
 * "sigMob" splash through WMSplashAd. requestWithSelfSplashAd starts a background fetch of the
 * self-hosted splash, waits one second, then shows the self ad if an image URL arrived or falls
 * back to requestSplashAd. The self ad builds its own views, counts down with SelfAdCountDownTimer
 * and handles clicks through a web view activity or an external app. Results reach a shared
 * PandaSplashListener field.
 */
package com.lanmevik.media.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.splash.IWMSplashEyeAd;
import com.windmill.sdk.splash.WMSplashAd;
import com.windmill.sdk.splash.WMSplashAdListener;
import com.windmill.sdk.splash.WMSplashAdRequest;
import com.lanmevik.media.PandaMediaManager;
import com.lanmevik.media.R;
import com.lanmevik.media.data.YTAdMsgData;
import com.lanmevik.media.data.YTAdRespData;
import com.lanmevik.media.data.YTJsonSplashImageModel;
import com.lanmevik.media.data.YTPositionNewData;
import com.lanmevik.media.interaction.YtAdWebviewActivity;
import com.lanmevik.media.listener.PandaSplashListener;
import com.lanmevik.media.utils.PandaConvertUtil;
import com.lanmevik.media.utils.PandaServerUtil;
import com.lanmevik.media.utils.PandaSharedPreference;
import com.lanmevik.media.utils.PandaUploadService;
import com.lanmevik.media.utils.PandaUtils;
import com.lanmevik.media.utils.thread.YTThreadPoolProxyFactory;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PandaSplashManager {


    /**
     * Static and therefore shared by every instance of this class; it is separate from the reward
     * manager's field of the same name.
     */
    public static YTAdMsgData YTAdMessageData;
    private PandaSplashListener mListener;
    private WMSplashAd splashAd;
    /**
     * Milliseconds; the self-splash response overrides it with displaySeconds * 1000 (for example
     * 3 becomes 3000).
     */
    private int SelfAdDelayTime = 5000; //开屏图片等待时间
    /**
     * Created once on the first self-ad display and reused afterwards, so its duration is fixed at
     * the SelfAdDelayTime value of that first display.
     */
    private SelfAdCountDownTimer SelfAdTimer;
    private TextView tvJump;
    private TextView tvHotArea;
    /**
     * Server id of the self splash, sent back when the hot area is clicked.
     */
    private int startAdId; //开屏图片id
    private Context mContext;
    private   String mPlcId;
    private  YTPositionNewData AdConfig = null ;
    private int weight;

    private String mClickUrl; //开屏点击地址
    private String mImageUrl;//开屏图片地址

    public PandaSplashManager(Context context) {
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
     * The order of the guards is app status, then config present, then black-listed user, then
     * position id, then a position match; each failure ends in a single onSplashFailed call and
     * returns.
     */
    public void requestSplashAd(final Activity activity, final ViewGroup parent, final String plcid, final PandaSplashListener splashListener) {
        mListener = splashListener;
        mPlcId = plcid;

        if (PandaMediaManager.appStatus==false){
            mListener.onSplashFailed("Ad Error:Ad Status Error");
            return;
        }

        // The first run without cached config only fetches and stores it, and always ends in
        // onSplashFailed on the UI thread, even on success; the caller must request again.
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
                                    mListener.onSplashFailed("Ad Error:App Info Error");
                                }
                            });
                            return;
                        }
                        try {
                            YTAdMessageData = PandaConvertUtil
                                    .response2DataNew(JSON.parseObject(appInfo, YTAdRespData.class));
                        } catch (Exception e) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mListener.onSplashFailed("Ad Error:App Info Error");
                                }
                            });
                            return;
                        }
                        // The raw string is cached so the constructor of a later instance can
                        // parse it without the network.
                        PandaSharedPreference.putData("AD_MESSAGE_DATA", appInfo);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mListener.onSplashFailed("Ad Error:first init info");
                            }
                        });


                    }
                });

            } catch (Exception e) {
                mListener.onSplashFailed("Ad Error:"+e.getMessage());
            }
            return;
        }

        // Checked only once config exists, so a black-listed user still gets the first-run config
        // fetch.
        if (PandaMediaManager.isBlack) {
            mListener.onSplashFailed("Ad Error: Black User");
            return;
        }
        try {
            if (TextUtils.isEmpty(mPlcId)) {
                mListener.onSplashFailed("Ad Error:No Plc Id");
                return;
            }


            // Returns the config entry for this placement id; null means the server has no such
            // position.
            AdConfig = PandaConvertUtil.findPositionInfo(YTAdMessageData.ytPositionDataNewList, mPlcId);
            if (AdConfig==null){
                mListener.onSplashFailed("Ad Error: data error");
                return;
            }
            if ("sigMob".equals(AdConfig.provider)) {
                try {
                    upload("sigMob", "4.5.3");
                    // The SDK position id comes from the server config, not the caller's plcid.
                    WMSplashAdRequest splashAdRequest = new WMSplashAdRequest(AdConfig.positionId,PandaMediaManager.blackNum,null);
                    splashAdRequest.setDisableAutoHideAd(true); //关闭后不自动隐藏广告
                    // Each call builds a new SDK splash object and overwrites splashAd, so
                    // destroy() only reaches the latest one.
                    splashAd = new WMSplashAd(activity,splashAdRequest, new WMSplashAdListener() {
                        @Override
                        public void onSplashAdSuccessPresent(AdInfo info) {
                            if (mListener != null) {
                                mListener.onSplashDisplay();
                            }

                        }

                        @Override
                        public void onSplashAdSuccessLoad(String s) {
                            if (mListener != null) {
                                mListener.onSplashLoaded();
                            }
                        }

                        @Override
                        public void onSplashAdFailToLoad(WindMillError windMillError, String s) {
                            if (mListener != null) {
                                mListener.onSplashFailed("Ad Error: "+windMillError.toString());
                            }
                        }

                        @Override
                        public void onSplashAdClicked(AdInfo info) {
                            if (mListener != null) {
                                mListener.onSplashClick();
                            }

                        }

                        @Override
                        public void onSplashClosed(AdInfo info, IWMSplashEyeAd splashEyeAd) {
                            if (mListener != null) {
                                mListener.onSplashClose();
                            }

                        }
                    });
                    // Loads and immediately displays the ad inside parent; success arrives as
                    // onSplashAdSuccessLoad and then onSplashAdSuccessPresent.
                    splashAd.loadAdAndShow(parent);

                } catch (Exception e) {
                    mListener.onSplashFailed("Ad Error:"+e.getMessage());
        }
            }
            else {
                // Any provider other than "sigMob" ends in this failure, so only that provider can
                // fill the splash.
                mListener.onSplashFailed("Ad Error:AD CLOSE");
            }

        } catch (Exception e) {
            mListener.onSplashFailed(e.getMessage());
        }
    }


    /**
     * 请求自有广告
     */
    public void requestWithSelfSplashAd(final Activity activity, final ViewGroup parent, final String plcid, final PandaSplashListener listener) {
        // Stores the listener first because the timer's fallback and the self-ad callbacks both
        // report through mListener.
        mListener = listener;
        mPlcId  =  plcid;

        try {
            // A one-off timer gives getSelfSplash one second to fill mImageUrl; both branches run
            // on the UI thread because they touch views.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // An empty image URL (the fetch failed, was slow or had no results) means
                    // falling back to the SDK splash with the same arguments.
                    if (TextUtils.isEmpty(mImageUrl)) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                requestSplashAd(activity, parent, plcid, listener);
                            }
                        });
                    } else {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showSelfAd(activity, parent);
                            }
                        });

                    }

                }
            }, 1000);
            // Started after scheduling the timer; the one-second delay, not completion of this
            // fetch, decides which branch is taken.
            getSelfSplash();

        } catch (Exception e) {
            mListener.onSplashFailed("Ad Error:"+e.getMessage());
        }


    }

    /**
     * 展示自有广告
     */
    private void showSelfAd(final Activity activity, ViewGroup parent) {
        // Builds a full-screen RelativeLayout: the image fills it, the skip label sits at the top
        // right and the click hot area at the bottom centre, and it is added to parent last.
        try {
            RelativeLayout relativeLayout = new RelativeLayout(activity);

            //图片部分
            ImageView imageView = new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            //给图片赋值
            if (!TextUtils.isEmpty(mImageUrl)) {
                // Glide loads the image asynchronously, so the layout and countdown appear before
                // the picture does.
                Glide.with(activity).load(mImageUrl).into(imageView);
            }
            relativeLayout.addView(imageView);

            tvJump = new TextView(activity);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            // Margins are converted from dp: 25 dp top and 15 dp right, so the label clears the
            // status bar area.
            params.setMargins(0, PandaUtils.dip2px(activity, 25), PandaUtils.dip2px(activity, 15), 0);

            tvJump.setLayoutParams(params);
            tvJump.setBackgroundResource(R.drawable.ytad_shape_jump_bg);

            tvJump.setGravity(Gravity.CENTER);
            tvJump.setTextColor(Color.parseColor("#FFFFFF"));
            tvJump.setTextSize(16);
            // Integer division: the default 5000 ms shows "5 | 跳过".
            tvJump.setText(SelfAdDelayTime / 1000 + " | 跳过");

            tvJump.setPadding(PandaUtils.dip2px(activity, 10),
                    PandaUtils.dip2px(activity, 5),
                    PandaUtils.dip2px(activity, 10),
                    PandaUtils.dip2px(activity, 5));

            tvJump.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancelling before onSplashClose keeps onFinish from firing a second close
                    // later.
                    if (SelfAdTimer != null) {
                        SelfAdTimer.cancel();
                    }
                    mListener.onSplashClose();
                }
            });

            relativeLayout.addView(tvJump);

            tvHotArea = new TextView(activity);

            RelativeLayout.LayoutParams paramsHot = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            paramsHot.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            paramsHot.addRule(RelativeLayout.CENTER_HORIZONTAL);
            paramsHot.setMargins(0, 0, 0, PandaUtils.dip2px(activity, 50));

            tvHotArea.setLayoutParams(paramsHot);
            tvHotArea.setBackgroundResource(R.drawable.ytad_shape_jump_bg);

            tvHotArea.setGravity(Gravity.CENTER);
            tvHotArea.setTextColor(Color.parseColor("#FFFFFF"));
            tvHotArea.setTextSize(16);
            tvHotArea.setText("点击跳转详情页或第三方应用 ");

            tvHotArea.setPadding(PandaUtils.dip2px(activity, 15),
                    PandaUtils.dip2px(activity, 10),
                    PandaUtils.dip2px(activity, 15),
                    PandaUtils.dip2px(activity, 10));

            tvHotArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //开屏点击
                    analysisSplashClick(startAdId);
                    // The click is counted even when there is no click URL; with an empty URL the
                    // splash keeps running.
                    if (TextUtils.isEmpty(mClickUrl)) {
                        return;
                    }
                    // Any URL starting with "http" (including https) opens in the in-app web view;
                    // other schemes are handed to the system.
                    if (mClickUrl.startsWith("http")) {
                        //网页跳转
                        if (SelfAdTimer != null) {
                            SelfAdTimer.cancel();
                        }
                        mListener.onSplashClose();
                        Intent intent = new Intent(activity, YtAdWebviewActivity.class);
                        intent.putExtra("url", mClickUrl);
                        activity.startActivity(intent);
                    } else {
                        Uri uri = Uri.parse(mClickUrl);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Without a matching app the splash stays up and its timer keeps running;
                        // only the click count is recorded.
                        if (isInstall(activity, intent)) {
                            if (SelfAdTimer != null) {
                                SelfAdTimer.cancel();
                            }
                            mListener.onSplashClose();
                            activity.startActivity(intent);
                        }
                    }
                }
            });
            relativeLayout.addView(tvHotArea);

            parent.addView(relativeLayout);

            // A reused timer restarts with its original duration, so a changed SelfAdDelayTime on
            // a later display is not applied to it.
            if (SelfAdTimer == null) {
                SelfAdTimer = new SelfAdCountDownTimer(SelfAdDelayTime, 1000);
                SelfAdTimer.start();
            } else {
                SelfAdTimer.start();
            }

        } catch (Exception e) {
            mListener.onSplashFailed("Ad Error:"+e.getMessage());
        }
    }

    //检测是否有应用可以处理该 Intent
    private boolean isInstall(Activity activity, Intent intent) {

        PackageManager manager = activity.getPackageManager();

        // MATCH_DEFAULT_ONLY limits results to activities that accept a plain ACTION_VIEW start;
        // any result means the intent can be launched.
        List<ResolveInfo> infos = manager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        if (infos.size() > 0) {

            return true;

        } else {

            return false;

        }

    }


    //开屏广告点击检测，传递后台
    private void analysisSplashClick(final int startAdId) {

        // The server call runs on a pool thread to keep the UI click handler from blocking;
        // failures are only printed.
        YTThreadPoolProxyFactory.getNormalThreadPoolProxy().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    PandaServerUtil.analysisClickCount(startAdId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * 自有广告计时器
     */
    class SelfAdCountDownTimer extends CountDownTimer {

        public SelfAdCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer seconds, rounded down: 4,999 ms left shows "4", so the label reaches 0 only
            // briefly before onFinish.
            tvJump.setText(millisUntilFinished / 1000 + " | 跳过");
        }

        @Override
        public void onFinish() {
            // When mListener is null the countdown just ends without reporting a close.
            if (mListener != null) {
                cancel();
                mListener.onSplashClose();
            }
        }

    }


    /****************************Request Self Splash*******************************************/
    private void getSelfSplash() {
        // Runs on a pool thread and only writes the fields; the one-second timer in
        // requestWithSelfSplashAd reads them.
        YTThreadPoolProxyFactory.getNormalThreadPoolProxy().execute(new Runnable() {
            @Override
            public void run() {

                try {
                    String selfSplash = PandaServerUtil.getSelfSplash();
                    if (!TextUtils.isEmpty(selfSplash)) {
                        YTJsonSplashImageModel splashImageModel = JSONObject.parseObject(selfSplash, YTJsonSplashImageModel.class);
                        // All four fields are set together from one result, so a displayed ad
                        // never mixes URLs from different responses.
                        if (splashImageModel.results != null) {
                            mImageUrl = splashImageModel.results.imgUrl;
                            mClickUrl = splashImageModel.results.clickUrl;
                            startAdId = splashImageModel.results.startAdId;
                            SelfAdDelayTime = splashImageModel.results.displaySeconds * 1000;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Starts PandaUploadService with channel, app version, source and SDK version only when
     * "LASTREQUESTTIME" is over 7,200,000 ms (two hours) old; the default 0 always passes.
     */
    private void upload(String from, String version) {
        long lastRequestTime = (long) PandaSharedPreference.getData("LASTREQUESTTIME", (long) 0);
        if (System.currentTimeMillis() - lastRequestTime > 3600 * 2 * 1000) {
            Intent intent = new Intent(mContext, PandaUploadService.class);
            intent.putExtra("channelName", PandaMediaManager.AppAdId);
            intent.putExtra("versionName", PandaMediaManager.versionName);
            intent.putExtra("from", from);
            intent.putExtra("adVersion", version);
            mContext.startService(intent);
        }

    }

    public void destroy(){
        // Releases only the SDK splash; the self-ad timer and views are not affected.
        if (splashAd!=null){
            splashAd.destroy();
        }
    }
}
