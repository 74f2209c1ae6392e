/*
 * Initializes the network SDK for the UAds custom adapter. initializeADN reads the appid from the
 * custom_info JSON string, calls Octopus.init with a controller that keeps the default
 * phone-state, IMEI and OAID answers, then sets download-direct mode and a timeout of 5000.
 * Success is reported once these calls return without throwing. Any Throwable is printed and
 * reported through callInitFail with the adapter-load error code.
 */
package com.lanmevik.media.custom;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.octopus.ad.Octopus;
import com.octopus.ad.OctopusAdSdkController;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.custom.WMCustomAdapterProxy;

import java.util.Map;

public class OctopusUAdsConfigAdapterProxy extends WMCustomAdapterProxy {
    @Override
    public void initializeADN(Context context, Map<String, Object> adConfig) {
        try {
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
            // Success is reported synchronously here, not from any callback of the SDK.
            callInitSuccess();
        } catch (Throwable e) {
            e.printStackTrace();
            callInitFail(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(),e.getMessage());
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
