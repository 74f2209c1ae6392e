/*
 * Decides whether a download-confirm dialog and a download progress display should appear. The
 * confirm policy is resolved in three layers: the app preference csj_adv_download, which defaults
 * to OFF; then a non-empty ad-sense value; then a non-empty debug system property, which wins over
 * both. shouldShowConfirmDialog maps the resolved policy to a yes or no, checking the network type
 * only for NOWIFI_ON. The progress setting follows the same preference-then-debug-property order.
 */
package com.norrinix;

import android.content.Context;
import android.text.TextUtils;

import com.norrinix.common.Device;

/**
 * 下载确认策略工具类
 */
public class DownloadConfirmPolicyUtils {

    public static final String TAG = "DownAPPConfirmPolicyUtils";
    public static final String VALUE_OFF = "OFF"; // 不显示弹窗
    public static final String VALUE_ON = "ON"; // 显示弹窗
    public static final String VALUE_NOWIFI_ON = "NOWIFI_ON"; // 仅 wifi 下不显示弹框
    public static final String VALUE_EMPTY = ""; // 无效值
    public static final String VALUE_HIDE = "HIDE"; // 隐藏
    public static final String VALUE_SHOW = "SHOW"; // 显示

    /**
     * 获取下载确认策略
     *
     * @param context 环境上下文
     * @return 结果字符串
     */
    public static String getDownloadConfirmPolicy(Context context) {
        // Passes the empty ad-sense value, so only the app preference and the debug property
        // decide the result.
        return resolveConfirmPolicy(context, VALUE_EMPTY);
    }

    /**
     * 判断是否为应该显示下载确认窗口
     *
     * @param context                 环境上下文
     * @param adSenseDownAppConfirm 广告位下载确认窗口策略
     * @return 是否显示下载确认窗口
     */
    public static boolean shouldShowConfirmDialog(Context context, String adSenseDownAppConfirm) {
        String downAPPConfirmPolicy = resolveConfirmPolicy(context, adSenseDownAppConfirm);

        ReaperLog.debugWithTag(TAG, "isShowConfirmDialog downAPPConfirmPolicy: "
                + downAPPConfirmPolicy);

        // Comparisons are exact and case-sensitive, so OFF, an unknown value or lowercase "on" all
        // end at false.
        if (TextUtils.equals(downAPPConfirmPolicy, VALUE_ON)) {
            return true;
        } else if (TextUtils.equals(downAPPConfirmPolicy, VALUE_NOWIFI_ON)) {
            int netWorkType = NetworkUtils.getNetworkType(context);

            ReaperLog.debugWithTag(TAG, "isShowConfirmDialog netWorkType: "
                    + netWorkType
                    + ", 0:NETWORK_NONE 1:NETWORK_WIFI 5:NETWORK_MOBILE");

            // Per the log text, type 1 is Wi-Fi. The dialog therefore shows on mobile data and
            // also with no network (0).
            return 1 != netWorkType;
        }

        return false;
    }

    /**
     * 是否显示下载进度
     *
     * @param context 环境上下文
     * @return true：show，false：hide
     */
    public static boolean shouldShowDownloadProgress(Context context) {
        String downloadProgress = ReaperPrefs.getString(context, "download_progress", VALUE_HIDE);
        String debugDownloadProgress = Device.getSystemProperty("debug.reaper.download.progress", "");

        ReaperLog.debugWithTag(TAG, "isShowDownloadProgress downloadProgress: "
            + downloadProgress + ", debugDownloadProgress: " + debugDownloadProgress);

        // A non-empty debug property replaces the stored preference. The result is true only for
        // exactly "SHOW", so "show" gives false.
        if (!TextUtils.isEmpty(debugDownloadProgress)) {
            downloadProgress = debugDownloadProgress;
        }
        return TextUtils.equals(VALUE_SHOW, downloadProgress);
    }

    public static String resolveConfirmPolicy(Context context, String adSenseDownAppConfirm) {
        // App-level value, which is OFF when the preference is absent.
        String appConfirmPolicy = ReaperPrefs.getString(context, "csj_adv_download", VALUE_OFF);
        String downAPPConfirmPolicy = appConfirmPolicy;

        // 广告位级别的配置优先级高于app级
        if (!TextUtils.isEmpty(adSenseDownAppConfirm)) {
            downAPPConfirmPolicy = adSenseDownAppConfirm;
        }
        String debugDownAPPConfirmPolicy = Device.getSystemProperty("debug.reaper.download.confirm", "");
        ReaperLog.debugWithTag(TAG, "getDownAPPConfirmPolicy debugDownAPPConfirmPolicy: "
                + debugDownAPPConfirmPolicy + ", adSenseDownAppConfirmPolicy: " + adSenseDownAppConfirm
                + ", appConfirmPolicy: " + appConfirmPolicy);
        // The debug property has the last word over both the ad-sense and the app-level values.
        if (!TextUtils.isEmpty(debugDownAPPConfirmPolicy)) {
            downAPPConfirmPolicy = debugDownAPPConfirmPolicy;
        }
        ReaperLog.debugWithTag(TAG, "getDownAPPConfirmPolicy DownAPPConfirmPolicy: "
                + downAPPConfirmPolicy);
        return downAPPConfirmPolicy;
    }

    /**
     * 仅 wifi 下载确认窗口
     *
     * @param context 环境上下文
     * @return 判断是否 wifi 下载确认窗口
     */
    public static boolean isNoWifiConfirm(Context context) {
        // Reflects only the app-level and debug policy, never an ad-sense override.
        return TextUtils.equals(getDownloadConfirmPolicy(context), VALUE_NOWIFI_ON);
    }
}
