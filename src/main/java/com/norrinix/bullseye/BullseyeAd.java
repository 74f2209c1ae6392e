/*
 * Holds the SDK's process-wide state in static fields. init stores the mid and rc4 key that
 * hasInit and the getters read, and setRequestParams stores parameters shared by all requests.
 * release resets the shared NetworkClient.
 */
package com.norrinix.bullseye;

import android.text.TextUtils;

import com.norrinix.bullseye.net.NetworkClient;
import com.norrinix.bullseye.util.DebugConfig;
import com.norrinix.bullseye.util.Logger;
import com.norrinix.bullseye.loader.BullseyeNativeAdLoader;
import com.norrinix.bullseye.loader.BullseyeRequestParams;

/**
 * Bullseye 上层统一接口
 */
public class BullseyeAd {
    public static String sMid;
    public static String sRc4Key;
    public static BullseyeRequestParams sRequestParams;

    /**
     * 设置是否调试模式
     */
    public static void setDebugEnable(boolean enable) {
        // Passing false still leaves debug on when DebugConfig.checkDebugEnable returns true.
        DebugConfig.sDebugEnable = enable || DebugConfig.checkDebugEnable();
    }

    /**
     * 获取 SDK 主版本号
     */
    public static int getSdkVersionCode() {
        return 5;
    }

    /**
     * 获取 SDK 版本号
     */
    public static String getSdkVersionName() {
        return "1.04.0003";
    }

    /**
     * 获取初始化的 mid
     */
    public static String getMid() {
        return sMid;
    }

    /**
     * 设置是否开启日志
     */
    public static void setLogEnable(boolean enable) {
        Logger.setEnable(enable);
    }

    /**
     * 是否已初始化 mid
     */
    public static boolean hasInit() {
        // TextUtils.isEmpty treats null and empty strings alike, so this stays false until init
        // has stored two non-empty strings.
        return !TextUtils.isEmpty(sMid) && !TextUtils.isEmpty(sRc4Key);
    }

    /**
     * 初始化 mid
     */
    public static void init(String mid, String rc4Key) {
        BullseyeAd.sMid = mid;
        BullseyeAd.sRc4Key = rc4Key;
    }

    /**
     * 获取初始化的 rc4 key
     */
    public static String getRc4Key() {
        return sRc4Key;
    }

    /**
     * 获取信息流广告加载器
     */
    public static BullseyeNativeAdLoader getNativeAdLoader() {
        // Builds a new loader on every call rather than sharing one.
        return new BullseyeNativeAdLoader();
    }

    /**
     * 设置额外参数，全局影响
     */
    public static void setRequestParams(BullseyeRequestParams params) {
        sRequestParams = params;
    }

    /**
     * 获取参数
     */
    public static BullseyeRequestParams getRequestParams() {
        // Creates default parameters on first use, so this never returns null, even after
        // setRequestParams(null).
        if (sRequestParams == null) {
            sRequestParams = new BullseyeRequestParams();
        }
        return sRequestParams;
    }

    public static void release() {
        NetworkClient.getInstance().reset();
    }
}
