/*
 * Builds the maps of device, app and environment data sent with A/B test requests. Both maps are
 * static and reused, so each call updates the same map objects and returns them, and any key not
 * overwritten or removed keeps its value from an earlier call. buildDeviceParams leaves out
 * hardware and device identifiers when QHConfig reports safe mode, and adds the stored joined-test
 * list when there is one.
 */
package com.norrinix.sdk.report.abtest;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.norrinix.sdk.qhdeviceid.QHDevice;
import com.norrinix.sdk.report.QHConfig;
import com.norrinix.sdk.report.storage.ApiConfig;
import com.norrinix.sdk.report.storage.CommonUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class ReportParamsBuilder {
    /**
     * Returned directly rather than copied, so callers share the same map and can change it.
     */
    public static Map<String, Object> baseParams = new HashMap<>();
    public static Map<String, Object> deviceIds = new HashMap<>();

    public static Map<String, Object> buildBaseParams(Context context, String appKey) {

        baseParams.put("sv", "2.17.8_1aaf24f5");//库版本
        baseParams.put("os", "android");//系统
        baseParams.put("ov", CommonUtil.getOsVersion());//系统版本
        baseParams.put("la", Locale.getDefault().getLanguage());//语言
        // Screen values come from AbTestManager and are included only when they are nonzero.
        if (AbTestManager.screenWidth != 0) {
            baseParams.put("dh", AbTestManager.screenWidth);
        }
        if (AbTestManager.screenHeight != 0) {
            baseParams.put("dw", AbTestManager.screenHeight);
        }
        baseParams.put("vn", ApiConfig.getVersionName());//版本名字
        baseParams.put("vc", CommonUtil.getVersionCode(context));//版本号
        deviceIds.put("br", Build.BRAND);
        baseParams.put("mo", Build.MODEL);
        // Read from preferences for this app key and included only when positive.
        long latency = Long.valueOf(PreferenceHelper.getLong(context, appKey, "lnt",
                0));
        if (latency > 0) {
            baseParams.put("lnt", latency);
        }
        //密度估算屏幕尺寸
        if (AbTestManager.screenWidth != 0 && AbTestManager.screenHeight != 0) {
            // Diagonal in inches is the pixel diagonal divided by 160 times the density. Example:
            // 1080 by 1920 at density 3 gives about 2203 pixels over 480, about 4.6 inches, so
            // "android-phone". Below 2 inches gives "android-others" and above 6 gives
            // "android-pad".
            double phoneDiagonalPhysicalPixels = Math.sqrt(Math.pow(AbTestManager.screenHeight, 2) + Math.pow(AbTestManager.screenWidth, 2));//物理像素对角尺寸
            double dm = 160f * AbTestManager.density;
            double phoneInches = (double) (phoneDiagonalPhysicalPixels / dm);//手机inch尺寸
            String deviceType;
            if (phoneInches < 2) {
                deviceType = "android-others";
            } else if (phoneInches >= 2 && phoneInches <= 6) {
                deviceType = "android-phone";
            } else {
                deviceType = "android-pad";
            }
            baseParams.put("dt", deviceType);
        }

        return baseParams;
    }

    public static Map<String, Object> buildDeviceParams(Context context,
                                                 ABTestConfig config,
                                                 String appKey) {

        // TelephonyManager can be null, in which case a null operator code is passed to
        // getOperatorName.
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String simOperator = manager == null ? null : manager.getSimOperator();
        //非安全模式下才收集设备标识等敏感信息
        if (!QHConfig.isSafeModel(context)) {
            deviceIds.put("m1", QHDevice.getDeviceId(context, QHDevice.DataType.IMEI));//IMEI
            deviceIds.put("m2", CommonUtil.getUniqueId(context));
            deviceIds.put("aaid", CommonUtil.getAndroidId());//Android id
            deviceIds.put("sid", QHDevice.getDeviceId(context, QHDevice.DataType.SerialNo));//系列号
        } else {
            // Removing these keys matters because deviceIds is static: values filled in by an
            // earlier non-safe-mode call would otherwise still be sent.
            deviceIds.remove("m1");
            deviceIds.remove("m2");
            deviceIds.remove("aaid");
            deviceIds.remove("sid");
        }
        deviceIds.put("ldid", CommonUtil.getCachedLdId());//ldid
        deviceIds.put("bo", Build.BOARD);
        deviceIds.put("op", CommonUtil.getOperatorName(simOperator));
        deviceIds.put("co", Locale.getDefault().getCountry());//地区信息
        deviceIds.put("ne", CommonUtil.getActiveNetworkType(context));//网络状态
        deviceIds.put("mf", Build.MANUFACTURER);
        deviceIds.put("pa", context.getPackageName());//包名
        deviceIds.put("tz", ApiConfig.getTimeZone());//时区
        deviceIds.put("ch", config.channel);//渠道
        deviceIds.put("u", config.userId);
        String localTestList = PreferenceHelper.getString(context, appKey, "join_abtest_testList", "");
        // For the same reason, the remove drops a test list left over from an earlier call when
        // none is stored now.
        if (!TextUtils.isEmpty(localTestList)) {
            deviceIds.put("testList", localTestList);
        } else {
            deviceIds.remove("testList");
        }
        return deviceIds;
    }
}
