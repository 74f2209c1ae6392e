/*
 * Entry point that sets up the SDK once and exposes its load managers. Until init succeeds, both
 * managers are the DefaultLoadManager instance. A successful init replaces them with instances
 * backed by the ReaperApi from ReaperInit and flips mInited. Config passed to initConfigValue is
 * read only inside init, so it must be set before init to take effect.
 */
package com.norrinix.loader;

import android.content.Context;

import com.norrinix.SdkBuildConfig;
import com.norrinix.ConfigUpdater;
import com.norrinix.DefaultLoadManager;
import com.norrinix.DelayedTaskRunner;
import com.norrinix.Preconditions;
import com.norrinix.ReaperLog;
import com.norrinix.ReaperLoadManagerImpl;
import com.norrinix.ReaperInnerLoadManagerImpl;
import com.norrinix.reaper.BumpVersion;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reaper管理类
 */
public class ReaperAdSDK {

    public static final String TAG = "ReaperAdSDK";
    public static ReaperInnerLoadManager innerLoadManager = DefaultLoadManager.getInstance();
    public static ReaperLoadManager loadManager = DefaultLoadManager.getInstance();
    public static final AtomicBoolean mInited = new AtomicBoolean(false);
    /**
     * Config stored by initConfigValue and consumed only once, during a successful init.
     */
    public static Map<String, Object> config;

    /**
     * 初始化，此接口必须首先调用
     *
     * @param context  上下文
     * @param appId    媒体id
     * @param platform appKey
     */
    public synchronized static boolean init(Context context, String appId, String platform) {
        // The argument checks run only on the first successful attempt; once inited, later calls
        // skip them and only log.
        if (!mInited.get()) {
            Preconditions.checkNotNull(context, "context不能为null");
            Preconditions.checkNotEmpty(appId, "appId不能为null或\"\"");
            Preconditions.checkNotEmpty(platform, "appKey不能为null或\"\"");
            // A null ReaperApi leaves mInited false, so a later call to init tries again.
            ReaperApi reaperApi = ReaperInit.init(context);
            if (reaperApi != null) {
                if (config != null) {
                    reaperApi.initConfigValue(config);
                }
                reaperApi.init(context, appId, platform);
                loadManager = ReaperLoadManagerImpl.getInstance(context, reaperApi);
                innerLoadManager = ReaperInnerLoadManagerImpl.getInnerInstance(context, reaperApi);
                mInited.set(true);
                ReaperLog.debug(TAG, "Init success.");
            } else {
                ReaperLog.debug(TAG, "Init failed.");
            }
        } else {
            ReaperLog.debug(TAG, "Already inited. ignore");
        }
        // Returns true both on a fresh success and when the SDK was already inited.
        return mInited.get();
    }


    /**
     * 设置初始化时使用的配置值
     *
     * @param psnoConfigValue
     */
    public synchronized static void initConfigValue(Map<String, Object> psnoConfigValue) {
        ReaperLog.debug(TAG, "initConfigValue");
        config = psnoConfigValue;
    }

    /**
     * 更新配置数据
     *
     * @param context
     * @param psnoConfigValue
     */
    public synchronized static void updateReaperConfigData(final Context context, final String psnoConfigValue) {
        ReaperLog.debug(TAG, "updateReaperConfigData");
        // The synchronized lock covers only posting the task; the config update itself runs later
        // on DelayedTaskRunner.
        DelayedTaskRunner.post(new Runnable() {
            @Override
            public void run() {
                // 刷新Psno配置
                ConfigUpdater.updateConfigData(context, psnoConfigValue);
            }
        });
    }

    /**
     * 检查是否已init成功
     *
     * @return 是否已经初始化
     */
    public static synchronized boolean isInited() {
        return mInited.get();
    }

    /**
     * 获得SDK版本号
     *
     * @return SDK版本号
     */
    public static final String getSDKVersion() {
        return BumpVersion.value();
    }

    /**
     * 获取内部加载管理类实例
     *
     * @return 内部加载管理类实例
     */
    public static synchronized ReaperInnerLoadManager getInnerLoadManager() {
        // Returns the DefaultLoadManager instance if init has not succeeded.
        return innerLoadManager;
    }

    /**
     * 获取加载管理类实例
     *
     * @return 加载管理类实例
     */
    public static synchronized ReaperLoadManager getLoadManager() {
        return loadManager;
    }
}
