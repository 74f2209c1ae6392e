package com.norrinix.loader;

import android.app.Activity;
import android.view.ViewGroup;

import com.norrinix.loader.adspace.ReaperAdSpace;
import com.norrinix.loader.adspace.ReaperBannerPositionAdSpace;
import com.norrinix.loader.adspace.ReaperExpressAdSpace;
import com.norrinix.loader.adspace.ReaperIconExpressAdSpace;
import com.norrinix.loader.adspace.ReaperRewardedVideoAdSpace;
import com.norrinix.loader.adspace.ReaperSplashAdSpace;
import com.norrinix.loader.listener.AppDialogClickListener;
import com.norrinix.loader.listener.BannerPositionAdListener;
import com.norrinix.loader.listener.DrawFeedExpressAdListener;
import com.norrinix.loader.listener.IconExpressAdListener;
import com.norrinix.loader.listener.InteractionExpressAdListener;
import com.norrinix.loader.listener.NativeAdListener;
import com.norrinix.loader.listener.NativeDrawFeedAdListener;
import com.norrinix.loader.listener.NativeExpressAdListener;
import com.norrinix.loader.listener.RewardedVideoAdListener;
import com.norrinix.loader.listener.SplashViewListener;
import com.norrinix.loader.listener.SplashWithoutShowListener;
import com.norrinix.loader.listener.StreamAdListener;

/**
 * reaper加载对外接口
 */
public interface ReaperLoadManager {

    /**
     * 收集app中的列表PV数据
     *
     * @param pv 列表数据
     */
    void reportPV(String pv);

    /**
     * banner位置广告
     *
     * @param adSpace            广告位置相关信息
     * @param onBannerPositionListener 广告回调
     */
    void loadBannerPositionAd(ReaperBannerPositionAdSpace adSpace, BannerPositionAdListener onBannerPositionListener);


    /**
     * banner位置广告
     *
     * @param adSpace            广告位置相关信息
     * @param context            当前Activity
     * @param bannerPositionListener banner位置广告回调
     */
    void loadBannerPositionAd(ReaperBannerPositionAdSpace adSpace, Activity context, BannerPositionAdListener bannerPositionListener);


    /**
     * 加载模板广告(feed广告)。
     *
     * @param adSpace 广告位置相关信息
     */
    void loadExpressFeedAd(ReaperExpressAdSpace adSpace, NativeExpressAdListener listener);

    /**
     * 加载模板广告(feed广告)。
     *
     * @param adSpace 广告位置相关信息
     * @param activity 当前Activity
     */
    void loadExpressFeedAd(ReaperExpressAdSpace adSpace, Activity activity,
                           NativeExpressAdListener listener);


    /**
     * 加载信息流视频广告
     *
     * @param adSpace 广告位置相关信息
     */
    void loadNativeAd(ReaperAdSpace adSpace, NativeAdListener listener);

    /**
     * 加载信息流视频广告
     * @param adSpace 广告位置相关信息
     * @param context 当前Activity
     */
    void loadNativeAd(ReaperAdSpace adSpace, Activity context, NativeAdListener listener);

    /**
     * 加载信息流视频广告（DrawFeed）
     *
     * @param adSpace 广告位置相关信息
     */
    void loadDrawVideoAd(ReaperExpressAdSpace adSpace, DrawFeedExpressAdListener listener);

    /**
     * 加载信息流视频广告（DrawFeed）
     *
     * @param adSpace 广告位置相关信息
     * @param activity 当前Activity
     */
    void loadDrawVideoAd(ReaperExpressAdSpace adSpace, Activity activity, DrawFeedExpressAdListener listener);

    /**
     * 加载信息流视频广告（DrawFeed）
     *
     * @param adSpace 广告位置相关信息
     * @param activity 当前Activity
     */
    void loadNativeDrawFeedAd(ReaperExpressAdSpace adSpace, Activity activity, NativeDrawFeedAdListener listener);

    /**
     * 加载开屏广告，请在主线程调用，并传入当前Activity。
     *
     * @param adSpace            广告位置相关信息
     * @param context            需要去开屏的activity
     * @param container          用于承载开屏广告布局的容器。容器内可以显示一些文字，广告会覆盖
     * @param onSplashViewListener 广告回调接口
     */
    void loadSplashAd(ReaperSplashAdSpace adSpace, Activity context, ViewGroup container,
                      SplashViewListener onSplashViewListener);


    /**
     * 仅加载开屏广告，但不显示广告。主要用于业务方想自己控制开屏广告视图显示场景使用。主线程调用。
     *
     * @param adSpace           广告位置相关信息
     * @param context           需要去开屏的activity
     * @param container         用于承载开屏广告布局的容器。容器内可以显示一些文字，广告会覆盖
     * @param onSplashWithoutShowListener 广告相关回调函数
     */
    void loadSplashAdWithoutShow(ReaperSplashAdSpace adSpace, Activity context, ViewGroup container,
                                 SplashWithoutShowListener onSplashWithoutShowListener);

    /**
     * 加载信息流广告对象
     *
     * @param adSpace           广告位置相关信息
     * @param streamAdListener 广告能力回调接口
     */
    void loadStreamAd(ReaperAdSpace adSpace, StreamAdListener streamAdListener);

    /**
     * 加载信息流广告对象
     *
     * @param adSpace           广告位置相关信息
     * @param context           当前Activity
     * @param streamAdListener 广告能力回调接口
     */
    void loadStreamAd(ReaperAdSpace adSpace, Activity context, StreamAdListener streamAdListener);

    /**
     * 激励视频广告
     *
     * @param adSpace                  广告位置相关信息
     * @param onRewardedVideoAdListener 广告回调
     */
    void loadRewardedVideoAd(ReaperRewardedVideoAdSpace adSpace,
                             RewardedVideoAdListener onRewardedVideoAdListener);

    /**
     * 激励视频广告
     *
     * @param adSpace                  广告位置相关信息
     * @param context                  当前Activity
     * @param onRewardedVideoAdListener 广告回调
     */
    void loadRewardedVideoAd(ReaperRewardedVideoAdSpace adSpace, Activity context,
                             RewardedVideoAdListener onRewardedVideoAdListener);

    /**
     * 交互广告
     *
     * @param adSpace                    广告位置相关信息
     * @param onInteractionAdListener 广告回调
     */
    void loadInteractionAd(ReaperAdSpace adSpace,
                           InteractionExpressAdListener onInteractionAdListener);

    /**
     * 交互广告
     *
     * @param adSpace                   广告位置相关信息
     * @param context                   当前Activity
     * @param onInteractionAdListener 广告回调
     */
    void loadInteractionAd(ReaperAdSpace adSpace, Activity context,
                           InteractionExpressAdListener onInteractionAdListener);

    /**
     * 展示前往下载应用询问弹框。可以获取点击弹框的状态
     *
     * @param appDialogClickListener 可以拦截弹框的点击事件
     */
    int showOpenOrInstallAppDialog(AppDialogClickListener appDialogClickListener);

    /**
     * 加载小横幅广告
     *
     * @param adSpace                         广告位置相关信息
     * @param onIconExpressAdListener   广告能力回调接口
     */
    void loadIconExpressAd(ReaperIconExpressAdSpace adSpace, Activity context,
                           IconExpressAdListener onIconExpressAdListener);

    /**
     * 加载小横幅广告
     */
    void loadIconExpressAd(ReaperIconExpressAdSpace adSpace,
                           IconExpressAdListener onIconExpressAdListener);

}
