/*
 * Initialises ReaperAdSDK for the native interstitial adapter: appid and appkey come from the
 * custom_info JSON string in serverExtra, and the outcome goes to callInitSuccess or callInitFail.
 */
package com.lanmevik.media.custom;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.norrinix.loader.ReaperAdSDK;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.custom.WMCustomAdapterProxy;

import java.util.Map;

public class ReaperNativeInterstitialConfigAdapterProxy extends WMCustomAdapterProxy {

    @Override
    public void initializeADN(Context context, Map<String, Object> serverExtra) {
        try {
            // Any Throwable from parsing, from reading the keys or from init is caught below and
            // reported with the adapter load error code.
            JSONObject jsonObject = JSONObject.parseObject((String) serverExtra.get("custom_info"));
            String appId = jsonObject.getString("appid");
            String appKey = jsonObject.getString("appkey");

            ReaperAdSDK.init(context, appId, appKey);
            // Reached only when init returns without throwing.
            callInitSuccess();
        } catch (Throwable e) {
            e.printStackTrace();
            callInitFail(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), e.getMessage());
        }
    }

    @Override
    public String getNetworkSdkVersion() {
        return ReaperAdSDK.getSDKVersion();
    }

    @Override
    public int baseOnToBidCustomAdapterVersion() {
        return 2;
    }

    @Override
    public void notifyPrivacyStatusChange() {

    }

}
