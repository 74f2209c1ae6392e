/*
 * Holds global on/off switches for the device data the SDK may read, plus location, IMEI and OAID
 * values the app supplies. The setters write static fields and log the new value. Each isCanUse
 * method first asks PermissionConfig for a state: 1 forces true, 2 forces false, and any other
 * value falls back to the app's switch. Remote configuration can therefore override the app's
 * choice in either direction.
 */
package com.norrinix.loader;

import com.norrinix.PermissionConfig;
import com.norrinix.ReaperLog;

/**
 * 可以由开发者指定是否使用id、安装列表、位置、手机状态、wifi状态信息等能力
 *
 */
public class ReaperCustomController {

    public static final String TAG = "ReaperCustomController";

    /**
     * Every switch starts as true, so each data type is allowed unless the app or PermissionConfig
     * turns it off.
     */
    public static boolean mCanUseAndroidId = true;
    public static boolean mCanUseAppList = true;
    public static boolean mCanUseLocation = true;
    public static boolean mCanUseOaid = true;
    public static boolean mCanUsePhoneState = true;
    public static boolean mCanUseWifiState = true;
    public static boolean mCanUseWriteExternal = true;
    /**
     * These stay null until the matching setter runs, and their getters return null until then.
     */
    public static ReaperLocation mReaperLocation;
    public static String mDevImei;
    public static String mDevOaid;

    /**
     * 是否能使用AndroidId，默认为是
     *
     * @param canUseAndroidId: true为使用，false为禁用
     */
    public static void setCanUseAndroidId(boolean canUseAndroidId) {
        ReaperLog.debug(TAG, "setCanUseAndroidId. canUseAndroidId: " + canUseAndroidId);
        ReaperCustomController.mCanUseAndroidId = canUseAndroidId;
    }

    /**
     * 是否能使用应用列表，默认为是
     *
     * @param canUseAppList: true为使用，false为禁用
     */
    public static void setCanUseAppList(boolean canUseAppList) {
        ReaperLog.debug(TAG, "setCanUseAppList. canUseAppList: " + canUseAppList);
        ReaperCustomController.mCanUseAppList = canUseAppList;
    }

    /**
     * 是否能使用位置信息，默认为是
     *
     * @param canUseLocation: true为使用，false为禁用
     */
    public static void setCanUseLocation(boolean canUseLocation) {
        ReaperLog.debug(TAG, "setCanUseLocation. canUseLocation: " + canUseLocation);
        ReaperCustomController.mCanUseLocation = canUseLocation;
    }

    /**
     * 是否能使用Oaid，默认为是
     *
     * @param canUseOaid: true为使用，false为禁用
     */
    public static void setCanUseOaid(boolean canUseOaid) {
        ReaperLog.debug(TAG, "setCanUseOaid. canUseOaid: " + canUseOaid);
        ReaperCustomController.mCanUseOaid = canUseOaid;
    }

    /**
     * 是否能使用手机信息，默认为是
     *
     * @param canUsePhoneState: true为使用，false为禁用
     */
    public static void setCanUsePhoneState(boolean canUsePhoneState) {
        ReaperLog.debug(TAG, "setCanUsePhoneState. canUsePhoneState: " + canUsePhoneState);
        ReaperCustomController.mCanUsePhoneState = canUsePhoneState;
    }

    /**
     * 是否能使用Wifi信息，默认为是
     *
     * @param canUseWifiState: true为使用，false为禁用
     */
    public static void setCanUseWifiState(boolean canUseWifiState) {
        ReaperLog.debug(TAG, "setCanUseWifiState. canUseWifiState: " + canUseWifiState);
        ReaperCustomController.mCanUseWifiState = canUseWifiState;
    }

    /**
     * 是否能使用外部存储，默认为是
     *
     * @param canUseWriteExternal: true为使用，false为禁用
     */
    public static void setCanUseWriteExternal(boolean canUseWriteExternal) {
        ReaperLog.debug(TAG, "setCanUseWriteExternal. canUseWriteExternal: " + canUseWriteExternal);
        ReaperCustomController.mCanUseWriteExternal = canUseWriteExternal;
    }

    /**
     * 设置用户的地理位置
     *
     * @param reaperLocation: 位置信息类
     */
    public static void setReaperLocation(ReaperLocation reaperLocation) {
        // Logs the whole object through its toString.
        ReaperLog.debug(TAG, "setReaperLocation. reaperLocation: " + reaperLocation);
        ReaperCustomController.mReaperLocation = reaperLocation;
    }

    /**
     * 设置IMEI
     *
     * @param devImei: imei
     */
    public static void setDevImei(String devImei) {
        // The value passed in is written to the debug log as is.
        ReaperLog.debug(TAG, "setDevImei. devImei: " + devImei);
        ReaperCustomController.mDevImei = devImei;
    }

    /**
     * 设置OAID
     *
     * @param devOaid: oaid
     */
    public static void setDevOaid(String devOaid) {
        ReaperLog.debug(TAG, "setDevOaid. devOaid: " + devOaid);
        ReaperCustomController.mDevOaid = devOaid;
    }

    /**
     * 是否能使用AndroidId；配置为1时强制允许，为2时强制禁止，否则使用开发者的设置
     *
     * @return
     */
    public static boolean isCanUseAndroidId() {
        // Example: state 2 returns false even after setCanUseAndroidId(true); state 0 returns
        // whatever the app last set.
        int state = PermissionConfig.getInstance().getAndroidIdState();
        if (state == 1) {
            return true;
        }
        else if (state == 2) {
            return false;
        }
        else {
            return mCanUseAndroidId;
        }
    }

    /**
     * 是否能使用应用列表
     *
     * @return
     */
    public static boolean isCanUseAppList() {
        // Follows the same 1/2/other rule, reading the app list state.
        int state = PermissionConfig.getInstance().getAppListState();
        if (state == 1) {
            return true;
        }
        else if (state == 2) {
            return false;
        }
        else {
            return mCanUseAppList;
        }
    }

    /**
     * 是否能使用位置信息
     *
     * @return
     */
    public static boolean isCanUseLocation() {
        // Follows the same rule, reading the location state.
        int state = PermissionConfig.getInstance().getLocationState();
        if (state == 1) {
            return true;
        }
        else if (state == 2) {
            return false;
        }
        else {
            return mCanUseLocation;
        }
    }

    /**
     * 是否能使用oaid
     *
     * @return
     */
    public static boolean isCanUseOaid() {
        // Follows the same rule, reading the OAID state.
        int state = PermissionConfig.getInstance().getOaidState();
        if (state == 1) {
            return true;
        }
        else if (state == 2) {
            return false;
        }
        else {
            return mCanUseOaid;
        }
    }

    /**
     * 是否能使用手机信息
     *
     * @return
     */
    public static boolean isCanUsePhoneState() {
        // Follows the same rule, reading the phone state.
        int state = PermissionConfig.getInstance().getPhoneStateState();
        if (state == 1) {
            return true;
        }
        else if (state == 2) {
            return false;
        }
        else {
            return mCanUsePhoneState;
        }
    }

    /**
     * 是否能使用wifi信息
     *
     * @return
     */
    public static boolean isCanUseWifiState() {
        // Follows the same rule, reading the wifi state.
        int state = PermissionConfig.getInstance().getWifiStateState();
        if (state == 1) {
            return true;
        }
        else if (state == 2) {
            return false;
        }
        else {
            return mCanUseWifiState;
        }
    }

    /**
     * 是否能使用外部存储
     *
     * @return
     */
    public static boolean isCanUseWriteExternal() {
        // Follows the same rule, reading the write-external state.
        int state = PermissionConfig.getInstance().getWriteExternalState();
        if (state == 1) {
            return true;
        }
        else if (state == 2) {
            return false;
        }
        else {
            return mCanUseWriteExternal;
        }
    }

    /**
     * 获取reaper location
     *
     * @return ReaperLocation
     */
    public static ReaperLocation getReaperLocation() {
        // Reads the static field directly; PermissionConfig plays no part in this getter or in the
        // IMEI and OAID getters.
        return mReaperLocation;
    }

    /**
     * 获取dev imei
     *
     * @return String Imei
     */
    public static String getDevImei() {
        return mDevImei;
    }

    /**
     * 获取dev oaid
     *
     * @return String oaid
     */
    public static String getDevOaid() {
        return mDevOaid;
    }
}
