/*
 * Static facade over one shared DeviceIdSource. init builds an LdSdkCore under a shared monitor
 * and passes it the application context and config. The query methods read that field, log and
 * return null, false or nothing while it is unset, and otherwise hand one call to it. Exceptions
 * thrown by the core are caught and logged, so callers get null or false instead of a throw. The
 * two deprecated getters return null without touching the core.
 */
package com.norrinix.ld.sdk;

import android.content.Context;

import com.norrinix.ld.sdk.internals.LdSdkCore;
import com.norrinix.ld.sdk.internals.DeviceIdSource;
import com.norrinix.ld.sdk.support.Logger;

/**
 * Android ID服务代理工具类
 * 使用时，请先调用init方法初始化
 */
public class LDSdk {

    public static final String SDK_VERSION = "5.2.0";

    /**
     * Zero-length array used only as the monitor that guards reads and writes of sdkCore.
     */
    public static final byte[] lock = new byte[0];

    /**
     * Stays null until init constructs the core, and is set at most once.
     */
    public static DeviceIdSource sdkCore;

    /**
     * 初始化SDK
     *
     * @param context   上下文
     * @param ldConfig LD配置
     */
    public static void init(Context context, LDConfig ldConfig) {
        synchronized (lock) {
            // A null context or config is logged and ignored, leaving sdkCore null so later calls
            // still report that init is needed.
            if (null == context || null == ldConfig) {
                Logger.logError("call LDSDK init context is null or config is null");
                return;
            }
            // Only the first call that reaches construction creates the core; repeats are ignored
            // with a warning, so a second config never replaces the first.
            if (sdkCore != null) {
                Logger.logWarning("sdk already inited");
                return;
            }
            try {
                // sdkCore is assigned before its init runs, so if init throws the field stays set,
                // and a later call here stops at the already-inited check instead of retrying.
                sdkCore = new LdSdkCore();
                // The core receives the process-wide application context rather than the context
                // the caller passed.
                sdkCore.init(context.getApplicationContext(), ldConfig);
            } catch (Throwable e) {
                Logger.logError("init", e);
            }
        }
    }

    /**
     * 获取设备唯一寄存码M2的方法
     *
     * @return 设备唯一寄存码M2，获取失败时返回null
     */
    public static String getM2() {
        DeviceIdSource core;
        synchronized (lock) {
            // The field is copied under the lock and the core is called outside it, so a slow core
            // call does not block other callers waiting on lock.
            core = sdkCore;
            if (null == core) {
                Logger.logWarning("must call init first");
                return null;
            }
        }

        try {
            // Delegates to getVersion on the core; whatever it returns, including null, is passed
            // straight through.
            return core.getVersion();
        } catch (Throwable e) {
            Logger.logError("getM2", e);
            return null;
        }
    }

    /**
     * 获取LD ID
     *
     * @return LD ID。获取失败时返回null
     */
    public static String getLDId() {
        DeviceIdSource core;
        synchronized (lock) {
            core = sdkCore;
            if (null == core) {
                Logger.logWarning("must call init first");
                return null;
            }
        }

        try {
            // Delegates to getAaid on the core.
            return core.getAaid();
        } catch (Throwable e) {
            Logger.logError("getLDId", e);
            return null;
        }
    }

    /**
     * 获取SDK版本号
     *
     * @return SDK版本号字符串
     */
    public static String getSdkVersion() {
        return SDK_VERSION;
    }

    /**
     * 获取OAID
     *
     * @param callback 结果回调
     */
    public static void getOAID(DeviceIdCallback callback) {
        // Unlike the getters, the lock is held for the whole requestId call, so init and every
        // other lock user waits until it returns.
        synchronized (lock) {
            if (null == sdkCore) {
                Logger.logWarning("must call init first");
                return;
            }

            try {
                sdkCore.requestId(callback);
            } catch (Throwable e) {
                Logger.logError("getOAID", e);
            }
        }
    }

    /**
     * @return 始终返回null
     *
     * @deprecated 已废弃
     */
    @Deprecated
    public static String getDeviceId() {
        return null;
    }

    /**
     * 获取Android ID
     *
     * @return Android ID，获取失败时返回null
     */
    public static String getAndroidId() {
        DeviceIdSource core;
        synchronized (lock) {
            core = sdkCore;
            if (null == core) {
                Logger.logWarning("must call init first");
                return null;
            }
        }

        try {
            // Delegates to getOaid on the core.
            return core.getOaid();
        } catch (Throwable e) {
            Logger.logError("getAndroidId", e);
            return null;
        }
    }

    /**
     * 获取当前云控配置是否OK
     *
     * @return 云控配置是否就绪
     */
    public static boolean isCloudConfigReady() {
        DeviceIdSource core;
        synchronized (lock) {
            core = sdkCore;
            if (null == core) {
                Logger.logWarning("must call init first");
                return false;
            }
        }

        try {
            // Delegates to isSupported on the core; any throw yields false.
            return core.isSupported();
        } catch (Throwable e) {
            Logger.logError("getSerial", e);
            return false;
        }
    }

    /**
     * @return 始终返回null
     *
     * @deprecated 已废弃
     */
    @Deprecated
    public static String getSerial() {
        return null;
    }

    /**
     * 查询api使用记录
     *
     * @param apiInfo 查询参数
     * @param callBack 异步返回的callback
     */
    public static void getAPICallHistory(APIInfo apiInfo, APIUseCallBack callBack) {
        DeviceIdSource core;
        synchronized (lock) {
            core = sdkCore;
            if (null == core) {
                Logger.logWarning("must call init first");
                return;
            }
        }

        try {
            // The result arrives through callBack from the core, not as a return value; while the
            // core is unset the callback is never invoked.
            core.callApi(apiInfo,callBack);
        } catch (Throwable e) {
            Logger.logError("getAPICallHistory", e);
        }
    }

    /**
     * 关闭安全模式
     */
    public static void disableSafeMode() {
        DeviceIdSource core;
        synchronized (lock) {
            core = sdkCore;
            if (null == core) {
                Logger.logError("must call init first");
                return;
            }
        }

        try {
            // Delegates to release on the core; sdkCore itself stays set.
            core.release();
        } catch (Throwable e) {
            Logger.logError("disableSafeMode", e);
        }
    }
}
