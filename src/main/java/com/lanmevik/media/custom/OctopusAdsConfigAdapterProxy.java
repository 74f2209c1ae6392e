/*
 * Initializes the network SDK for the mediation framework. It reads the app id from the JSON
 * string under custom_info, starts the SDK, enables direct download, sets a timeout of 5000 and
 * reports success. Any Throwable on that path, including missing or malformed JSON, is reported as
 * an init failure carrying its message. It also reports the SDK version and returns 2 as its bid
 * adapter version.
 */
package com.lanmevik.media.custom;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.octopus.ad.Octopus;
import com.octopus.ad.OctopusAdSdkController;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.custom.WMCustomAdapterProxy;

import java.util.Map;

public class OctopusAdsConfigAdapterProxy extends WMCustomAdapterProxy {
    @Override
    public void initializeADN(final Context context, Map<String, Object> extra) {
        try {
            String mAppId = JSONObject.parseObject((String) extra.get("custom_info")).getString("appid");
            Octopus.init(context, mAppId, new OctopusAdSdkController() {
                // Each override only returns the superclass answer, so phone-state use, IMEI and
                // OAID follow the SDK controller's defaults.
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
            Octopus.setIsDownloadDirect(true);
            Octopus.setTimeout(5000);

            callInitSuccess();
        } catch  (Throwable throwable) {
            throwable.printStackTrace();
            callInitFail(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), throwable.getMessage());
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
