/*
 * Initializes the network SDK for the native-interstitial custom adapter. initializeADN parses the
 * custom_info JSON string for appid and calls Octopus.init with a controller whose overrides
 * simply return the defaults. It then sets download-direct mode and a timeout of 5000, and reports
 * success as soon as these calls return. Any Throwable from parsing or init is printed and
 * reported as an init failure with the adapter-load error code.
 */
package com.lanmevik.media.custom;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.octopus.ad.Octopus;
import com.octopus.ad.OctopusAdSdkController;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.custom.WMCustomAdapterProxy;

import java.util.Map;

public class OctopusNativeInterstitialConfigAdapterProxy extends WMCustomAdapterProxy {
    @Override
    public void initializeADN(Context context, Map<String, Object> adConfig) {
        try {
            // A non-String custom_info throws ClassCastException. A missing appid field makes
            // getString return null, which is passed to init.
            JSONObject jsonObject = JSONObject.parseObject((String) adConfig.get("custom_info"));
            String appId = jsonObject.getString("appid");
            Octopus.init(context, appId, new OctopusAdSdkController() {
                @Override
                public boolean isCanUsePhoneState() {
                    return super.isCanUsePhoneState();
                }

                @Override
                public String getImei() {
                    return super.getImei();
                }

                @Override
                public String getOaid() {
                    return super.getOaid();
                }

            });
            Octopus.setIsDownloadDirect(true); //APP下载弹窗
            Octopus.setTimeout(5000);
            callInitSuccess();
        } catch (Throwable e) {
            e.printStackTrace();
            callInitFail(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), e.getMessage());
        }
    }

    @Override
    public String getNetworkSdkVersion() {
        return Octopus.getSdkVersion();
    }

    @Override
    public void notifyPrivacyStatusChange() {

    }

    @Override
    public int baseOnToBidCustomAdapterVersion() {
        return 2;
    }
}
