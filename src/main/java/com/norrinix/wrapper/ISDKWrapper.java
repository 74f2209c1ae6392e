/*
 * Abstract base through which business code reaches each ad SDK. Subclasses supply config updates,
 * init and availability checks, name and version, and the request, preload, load and show calls.
 * The base holds the application context, the personalized-ads flag and a creation timestamp.
 * setLimitPersonalAds calls onPersonalAdsChanged only when the flag really changes, and
 * reportSdkInfo sends the time elapsed since construction as a successful SDK init event. When
 * debug logging is on, system properties can force a per-SDK timeout or delay the delivery of
 * request results through respondWithDelay.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.content.Context;

import com.norrinix.AdFailureReport;
import com.norrinix.AdInfoCache;
import com.norrinix.AdRequest;
import com.norrinix.AdRequestListener;
import com.norrinix.AdResponse;
import com.norrinix.EventTracker;
import com.norrinix.ReaperDelayRequestHandler;
import com.norrinix.ReaperLog;
import com.norrinix.ReaperLogger;
import com.norrinix.StringSet;
import com.norrinix.common.Device;

import java.util.Map;

/**
 * 联盟sdk包装类，业务所有需要访问sdk的地方都需要通过其子类的实现（sdk具体实现类）进行。
 */
public abstract class ISDKWrapper {

    public static final String TAG = "ISDKWrapper";

    public static final String APP_ID_KEY = "app_id";
    public static final String APP_KEY_KEY = "app_key";

    /**
     * Set when the wrapper object is constructed, and reportSdkInfo subtracts it from the current
     * time. For example, a report sent 250 ms after construction records sourceUseTime 250.
     */
    public long startTime = System.currentTimeMillis();

    /**
     * 全局上下文，取自getApplicationContext返回的上下文
     */
    public Context appContext;

    /**
     * Starts as true, so setLimitPersonalAds(true) on a fresh wrapper only logs, while
     * setLimitPersonalAds(false) triggers onPersonalAdsChanged.
     */
    public boolean limitPersonalAds = true;

    public ISDKWrapper(Context appContext) {
        // Keeps the application context rather than the one passed in, so an Activity given here
        // is not retained. A null argument throws NullPointerException.
        this.appContext = appContext.getApplicationContext();
    }

    /**
     * 使用配置对当前sdk进行更新
     *
     * @param config 独立配置
     */
    public abstract void updateConfig(Map<String, Object> config);

    /**
     * 当前sdk是否支持视频广告
     */
    public abstract boolean isSupportVideo();

    /**
     * 获取相关初始化状态
     * @return true：已初始化
     */
    public abstract boolean isInitialized();

    /**
     * 是否可以正常使用
     * @return true：可以使用
     */
    public abstract boolean isAvailable();

    /**
     * 获取当前SDK的名称
     *
     * @return 返回sdk名称
     */
    public abstract String getSdkName();

    /**
     * 获取当前SDK的版本
     *
     * @return 返回sdk版本
     */
    public abstract String getSdkVersion();

    /**
     * 设置是否允许获取个性化广告，需要具体sdk更改对应策略
     *
     * @param limitPersonalAds true：限制个性信息；false：不限制
     */
    public void setLimitPersonalAds(boolean limitPersonalAds) {
        // Comparing first means onPersonalAdsChanged runs only on a real change; repeating the
        // current value just logs.
        if (this.limitPersonalAds != limitPersonalAds) {
            ReaperLog.debugWithTag(TAG, "setLimitPersonalAds is changed. SdkName: " + getSdkName() + ", limitPersonal: "
                    + limitPersonalAds);
            // The field is assigned before the hook runs, so onPersonalAdsChanged already sees the
            // new value.
            this.limitPersonalAds = limitPersonalAds;
            onPersonalAdsChanged();
        } else {
            ReaperLog.debugWithTag(TAG, "setLimitPersonalAds not changed. SdkName: " + getSdkName() + ", limitPersonal: "
                    + limitPersonalAds);
        }
    }

    /**
     * 当个性化广告属性发生变更的时候，需要此方法进行生效
     */
    public abstract void onPersonalAdsChanged();


    public boolean isDebugTimeout() {
        // The property is read only with debug logging on; otherwise the result is always false.
        // For an SDK named X it reads the boolean debug.reaper.X.timeout, which defaults to false.
        if (ReaperLog.debugLogEnabled) {
            return Device.getBooleanProperty("debug.reaper." + getSdkName() + ".timeout", false);
        }
        return false;
    }

    /**
     * Measures elapsed time from wrapper construction, not from any SDK init call, and always
     * marks the report as successful before handing it to EventTracker.
     */
    public void reportSdkInfo() {
        AdFailureReport report = new AdFailureReport();
        report.adSourceName = getSdkName();
        report.sdkVersion = getSdkVersion();
        report.sourceUseTime = System.currentTimeMillis() - startTime;

        report.markOk();
        EventTracker.getInstance().trackInitUnionSdk(appContext, report);
    }

    public void setDownloadCallback(ReaperLogger logger) {
        // The default only logs an error naming the SDK; the logger argument is ignored unless a
        // subclass overrides this.
        ReaperLog.errorWithTag(TAG, getSdkName() + " setDownloadCallback not implement");
    }

    /**
     * 请求不同SDK广告
     *
     * @param requestType 当前请求广告类型: Splash 、 native 、 其他等
     * @param adInfo      广告内容信息，包括广告位、广告序号等信息
     * @return AdResponse
     * @throws Exception 请求广告过程中如果出现异常，则将其抛出
     */
    public abstract AdResponse requestAd(int requestType, AdInfoCache adInfo) throws Exception;

    /**
     * 调用SDK预加载接口
     *
     * @param adInfo 广告内容信息，包括广告位、广告序号等信息
     * @param policy 广告请求policy
     * @throws Exception 预加载广告过程中如果出现异常，则将其抛出
     */
    public abstract void preloadAd(AdInfoCache adInfo, StringSet policy) throws Exception;

    /**
     * 调用SDK加载接口
     *
     * @param adInfo 广告内容信息，包括广告位、广告序号等信息
     * @param policy 广告请求policy
     * @throws Exception 加载广告过程中如果出现异常，则将其抛出
     */
    public abstract void loadAd(AdInfoCache adInfo, StringSet policy) throws Exception;

    /**
     * 调用SDK展示广告接口，具体实现时需要判断参数是否存在
     */
    public abstract void showAd2(Activity activity, AdRequest adRequest, AdRequestListener listener);

    /**
     * 拉起小程序
     *
     * @param adInfo 广告内容信息
     */
    public void handleLaunchMiniProgram(AdInfoCache adInfo) {
        // The default only logs an error, with adInfo appended through string concatenation.
        ReaperLog.errorWithTag(TAG, getSdkName() + " handleLaunchMiniProgram not implement. " + adInfo);
    }

    /**
     * 处理onpause事件
     */
    public void onPause() {
    }

    /**
     * 响应请求结果
     */
    public void respond() {
        // Passing null means no task runs afterwards. In debug mode with a configured delay, this
        // call blocks the calling thread for that delay.
        respondWithDelay(null);
    }

    /**
     * 调试模式下按配置的延迟时间响应请求结果
     */
    public void respondWithDelay(final ReaperDelayRequestHandler.Task task) {
        // The delay applies only when debug logging is on and debug.reaper.delay.response is
        // positive. Otherwise control drops straight to the final task.run on the caller's thread.
        if (ReaperLog.debugLogEnabled) {
            final long delayTime = Device.getLongProperty("debug.reaper.delay.response", 0L);
            if (delayTime > 0L) {
                ReaperLog.debugWithTag(TAG, "waitingAndResponseRequestResult response delay start. delayTime: " + delayTime);
                // With a task the wait is asynchronous: the task is scheduled on
                // ReaperDelayRequestHandler after delayTime ms, and the method returns at once.
                if (task != null) {
                    ReaperDelayRequestHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ReaperLog.debugWithTag(TAG, "waitingAndResponseRequestResult response delay end. delayTime: "
                                    + delayTime);
                            task.run();
                        }
                    }, delayTime);
                    // Returning here keeps the task from also running in the final block below.
                    return;
                }
                // Without a task the current thread sleeps instead. For example, a property value
                // of 3000 blocks for 3 s, and an interrupt ends the sleep early and is only
                // logged.
                try {
                    Thread.sleep(delayTime);
                } catch (InterruptedException e) {
                    ReaperLog.debugWithTag(TAG, "response delay error. delayTime: " + delayTime);
                }
                ReaperLog.debugWithTag(TAG, "waitingAndResponseRequestResult response delay end. delayTime: " + delayTime);
            }
        }
        // Reached when no delay applies or after the blocking sleep. A null task means nothing
        // more is done.
        if (task != null) {
            task.run();
        }
    }
}
