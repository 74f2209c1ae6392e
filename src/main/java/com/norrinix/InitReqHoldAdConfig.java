/*
 * Holds a static flag that says whether the initialization request is guaranteed, where 0 means
 * yes and 1 means no. init loads the flag from stored settings, defaulting to 0, and when debug
 * logging is on, a system property can override it. update replaces the flag, and isGuaranteed
 * tests it.
 */
package com.norrinix;

import android.content.Context;

import com.norrinix.common.Device;

public class InitReqHoldAdConfig {
    public static final String TAG = "ReaperInitReqHoldAdConfig";

    // 是否保证初始化请求：0：是；1：否，默认0：是
    public static final int GUARANTEE_YES = 0;
    public static final int GUARANTEE_NO = 1;
    public static int initReqGuarantee = GUARANTEE_YES;

    public static void init(Context context) {
        initReqGuarantee = SettingsStore.getInt(context, "init_req_guarantee", GUARANTEE_YES);
        ReaperLog.debugWithTag(TAG, "init. mInitReqGuarantee: " + initReqGuarantee + ", 0:是，1:否");
        if (ReaperLog.debugEnabled) { // 测试代码
            initReqGuarantee = Device.getSystemPropertyInt("debug.reaper.req.guarantee", initReqGuarantee);
            ReaperLog.debugWithTag(TAG, "init. set debug mInitReqGuarantee: " + initReqGuarantee + ", 0:是，1:否");
        }
    }

    public static void update(int iitReqGuarantee) {
        ReaperLog.debugWithTag(TAG, "update. mInitReqGuarantee: " + initReqGuarantee + ", initReqGuarantee: " + iitReqGuarantee + ", 0:是，1:否");
        initReqGuarantee = iitReqGuarantee;
    }

    /**
     * Any value other than 0, not only 1, counts as not guaranteed.
     */
    public static boolean isGuaranteed() {
        return initReqGuarantee == GUARANTEE_YES;
    }
}
