/*
 * Launches WeChat mini programs through the WeChat open SDK. getWxAppId loads the app id once from
 * preferences, and getWXApi uses it to create a single shared IWXAPI. isMiniProgramAvailable
 * checks that WeChat is installed and supports mini programs, and launchMiniProgram sends the
 * launch request only when that check passes. When debug logging is on, system properties can
 * override both the app id and the signature check.
 */
package com.norrinix;

import android.content.Context;
import android.text.TextUtils;

import com.norrinix.common.Device;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXMiniProgramUtils {
    public static IWXAPI api;
    public static final String TAG = "WXUtils";
    public static String appId = null;
    public static boolean apiCreateEnabled = true;

    public static IWXAPI getWXApi(Context context) {
        // This local appId hides the static field of the same name.
        String appId = getWxAppId(context);

        // The API is created only once; later calls return the cached instance. An empty app id
        // leaves it unset and returns null.
        if (!TextUtils.isEmpty(appId) && api == null) {
            try {
                // After one failed creation this flag is false, so every later call returns null
                // without trying again.
                if (apiCreateEnabled) {
                    api = WXAPIFactory.createWXAPI(context, appId, isCheckSignature(context));
                }
            } catch (Throwable t) {
                // 创建失败后不再重试
                apiCreateEnabled = false;
                ReaperLog.errorWithTag(TAG, "createWXAPI exception: " + t.getMessage());
                t.printStackTrace();
            }
        }
        ReaperLog.debugWithTag(TAG, "createWXAPI appId: [" + appId + "], mWxAPI: " + api);

        return api;
    }


    public static String getWxAppId(Context context) {
        // The stored value is read only while the cached id is null or empty, so one successful
        // read is reused for the rest of the process.
        if (TextUtils.isEmpty(appId)) {
            String tmp = ReaperPrefs.getString(context, "wx_app_id");
            appId = tmp;
        }

        // This override is applied on every call and writes into the cached field, so the property
        // value replaces the stored id for later calls too.
        if (ReaperLog.debugLogEnabled) {
            appId = Device.getSystemProperty("debug.reaper.wx.appid", appId);
        }
        ReaperLog.debugWithTag(TAG, "getWxAppId mWxAppId: [" + appId + "]");
        return appId;
    }

    public static boolean isCheckSignature(Context context) {
        boolean checkSignature = true;
        // Outside debug logging, the signature is always checked.
        if (ReaperLog.debugLogEnabled) {
            checkSignature = Device.getSystemPropertyBoolean("debug.reaper.check.signature", true);
        }
        ReaperLog.debugWithTag(TAG, "isCheckSignature checkSignature: [" + checkSignature + "]");
        return checkSignature;
    }

    public static boolean isMiniProgramAvailable(Context context) {
        IWXAPI api = getWXApi(context);
        if (api != null) {
            // 判断手机是否安装了微信
            boolean isWXAppInstalled = api.isWXAppInstalled();
            // 判断当前微信的版本是否支持拉起小程序：
            int wxSdkVersion = api.getWXAppSupportAPI();
            ReaperLog.debugWithTag(TAG, "isWXSmallAppAvailable isWXAppInstalled: " + isWXAppInstalled + ", wxAppSupportAPI: " + wxSdkVersion
                    + ", MINIPROGRAM_SUPPORTED_SDK_INT: 620756993, SDK_VERSION_NAME: android 6.8.0");
            // 620756993 为支持拉起小程序的最低版本
            if (isWXAppInstalled && wxSdkVersion >= 620756993) {
                return true;
            }
        }

        return false;
    }

    public static void launchMiniProgram(Context context, String userName, String path) {
        boolean miniProgramAvailable = isMiniProgramAvailable(context);
        ReaperLog.debugWithTag(TAG, "startSmallApp miniProgramAvailable: " + miniProgramAvailable + ", userName: " + userName + ", path: " + path);

        if (miniProgramAvailable) {
            // This returns the API already cached by the check above, which is non-null whenever
            // miniProgramAvailable is true.
            IWXAPI api = getWXApi(context);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName;
            req.path = path;
            // When mini programs are unavailable, nothing is sent and the caller is not told.
            api.sendReq(req);
        }
    }
}
