/*
 * Reports support only when the pps_oaid_c global setting is non-empty and
 * AdvertisingIdHelper.getInfoForPps returns info, caching that info so getOaid can answer from it
 * without another lookup.
 */
package com.norrinix.ld.sdk.oaid.provider.huawei;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.norrinix.ld.sdk.oaid.callback.OAIDException;
import com.norrinix.ld.sdk.oaid.callback.ProviderCallback;
import com.norrinix.ld.sdk.oaid.log.OaidLog;
import com.norrinix.ld.sdk.oaid.provider.huawei.identifier.AdvertisingIdClient;
import com.norrinix.ld.sdk.oaid.provider.huawei.identifier.AdvertisingIdHelper;

public class AdIdInfoProvider implements HuaweiIdProvider {
    public String TAG = "g";
    public Context context;
    public AdvertisingIdClient.Info info;

    @Override
    public final boolean isSupported(final Context context) {
        this.context = context;
        try {
            boolean isSupported = false;
            // A null or empty value ends the check with false before the helper is called.
            String str = Settings.Global.getString(context.getContentResolver(), "pps_oaid_c");

            OaidLog.i(TAG, "pps_oaid_c: " + str);

            if (!TextUtils.isEmpty(str)) {
                AdvertisingIdClient.Info info = AdvertisingIdHelper.getInfoForPps(context);
                OaidLog.i(TAG, "info: " + info);
                if (info != null) {
                    isSupported = true;
                    this.info = info;
                }
            }
            return isSupported;
        } catch (Throwable th) {
            // Any throwable, including one from a null context or from inside the helper, is
            // treated as unsupported.
            OaidLog.d("AdIdClient ", "get Id err: " + th.getClass().getSimpleName());
            return false;
        }
    }

    @Override
    public final void getOaid(final ProviderCallback callback) {
        if (context == null || callback == null) {
            OaidLog.w(TAG, " context or getter is null");
            return;
        }

        // Null here means isSupported was not called or found nothing, which is reported as
        // failure 103.
        AdvertisingIdClient.Info info = this.info;
        if (info != null) {
            callback.onSuccess(info.getId());
        } else {
            callback.onFailure(103, new OAIDException("oaid is null"));
        }
    }
}
