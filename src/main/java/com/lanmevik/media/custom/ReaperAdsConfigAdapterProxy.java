/*
 * Initialises ReaperAdSDK for the mediation layer from a JSON string under the custom_info key.
 * The proxy also reports the SDK's version and returns 2 as its bidding adapter version.
 */
package com.lanmevik.media.custom;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.norrinix.loader.ReaperAdSDK;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.custom.WMCustomAdapterProxy;

import java.util.Map;

public class ReaperAdsConfigAdapterProxy extends WMCustomAdapterProxy {

    @Override
    public void notifyPrivacyStatusChange() {

    }

    @Override
    public void initializeADN(Context context, Map<String, Object> map) {

        try {

            // Any Throwable from parsing, from a missing key or from init is printed and sent to
            // callInitFail. callInitSuccess runs only after init returns.
            JSONObject jsonObject = JSONObject.parseObject((String) map.get("custom_info"));
            ReaperAdSDK.init(context, jsonObject.getString("appid"), jsonObject.getString("appkey"));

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

}
