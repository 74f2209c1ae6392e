/*
 * Detects whether the device reports an EMUI version and whether the Huawei HMS Ads SDK can be
 * called, storing both in fields inherited from WrapperAdSource. The constructor sets
 * mIsWrapperDevice from a non-empty system property, and initSource sets mSourceName and
 * mIsSdkAvailable.
 */
package com.norrinix;

import android.text.TextUtils;

import com.norrinix.common.Device;
import com.huawei.hms.ads.HwAds;

import java.util.List;

/**
 * 华为设备包装检测者，
 * 并且提供华为广告SDK的判断
 */
public class HWWrapperChecker extends WrapperAdSource {

    public static final String TAG = "HWWrapperChecker";
    public static HWWrapperChecker instance;

    public HWWrapperChecker() {
        String emuiVersion = Device.getProperty("ro.build.version.emui", "");
        mIsWrapperDevice = !TextUtils.isEmpty(emuiVersion);
        ReaperLog.debugWithTag(TAG, "emuiVersion: "
            + emuiVersion + ", mIsWrapperDevice: " + mIsWrapperDevice);
    }

    public static HWWrapperChecker getInstance() {
        if (instance == null) {
            instance = new HWWrapperChecker();
        }
        return instance;
    }

    /**
     * 华为品牌列表
     */
    @Override
    public List<String> getBoardList() {
        return HUAWEI_BRANDS;
    }

    /**
     * 检测华为广告SDK是否可用
     */
    @Override
    public void initSource() {
        // Catching Throwable also covers the linkage errors raised when the SDK classes are
        // absent; in that case mIsSdkAvailable is left unchanged.
        try {
            mSourceName = HwAds.getSDKVersion();
        } catch (Throwable thr) {
            return;
        }
        mIsSdkAvailable = true;
    }

    @Override
    public String getAdSourceName() {
        return "huawei";
    }

    @Override
    public String getLogTag() {
        return TAG;
    }
}
