/*
 * Holds the SDK version string and number, and resolves a channel flag of either inner or out,
 * read once from a system property and cached in a static field.
 */
package com.norrinix.reaper;

import android.text.TextUtils;

import com.norrinix.SdkBuildConfig;
import com.norrinix.common.Device;

/**
 * SDK 版本号及渠道标识
 */
public class BumpVersion {

    /**
     * 渠道标识：内部
     */
    public static final String CHANNEL_FLAG_INNER = "inner";

    /**
     * 渠道标识：外部
     */
    public static final String CHANNEL_FLAG_OUT = "out";

    /**
     * 渠道标识
     */
    public static String CHANNEL_FLAG;

    // 版本号
    public static final String VERSION = "6.103.30";

    // 版本号数字形式，{@see getVersionCode}
    public static final int VERSION_CODE = 610330;

    // 后缀
    public static final String SUFFIX = "-beta";

    /**
     * 获取渠道标识，用于区分内部渠道还是外部渠道
     */
    public static String getChannelFlag() {
        // The property is read only while the cache is empty; once set, the cached flag is
        // returned, so later property changes have no effect.
        if (TextUtils.isEmpty(CHANNEL_FLAG)) {
            String flag = Device.getSystemProperty("debug.reaper.channel.flag",
                    getDefaultChannelFlag());
            // Any property value other than the two known flags falls back to the default out
            // channel.
            if (TextUtils.equals(flag, CHANNEL_FLAG_INNER) ||
                    TextUtils.equals(flag, CHANNEL_FLAG_OUT)) {
                CHANNEL_FLAG = flag;
            } else {
                CHANNEL_FLAG = getDefaultChannelFlag();
            }
        }
        return CHANNEL_FLAG;
    }

    /**
     * 获取版本号
     */
    public static String value() {
        // Snapshot builds append the suffix, giving 6.103.30-beta; other builds return the bare
        // version.
        if (SdkBuildConfig.IS_SNAPSHOT) {
            return VERSION + SUFFIX;
        }
        return VERSION;
    }

    /**
     * 若未设置相应属性值，则该方法会返回默认的渠道标示
     */
    public static String getDefaultChannelFlag() {
        return CHANNEL_FLAG_OUT;
    }

    /**
     * 获取当前版本号的纯数字形式
     */
    public static int getVersionCode() {
        return VERSION_CODE;
    }
}
