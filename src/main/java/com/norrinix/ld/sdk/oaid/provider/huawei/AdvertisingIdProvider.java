/*
 * Delegates both the support check and the id lookup to AdvertisingIdHelper; unlike the caching
 * providers, getOaid fetches the info again on every call.
 */
package com.norrinix.ld.sdk.oaid.provider.huawei;

import android.content.Context;

import com.norrinix.ld.sdk.oaid.callback.OAIDException;
import com.norrinix.ld.sdk.oaid.callback.ProviderCallback;
import com.norrinix.ld.sdk.oaid.log.OaidLog;
import com.norrinix.ld.sdk.oaid.provider.huawei.identifier.AdvertisingIdClient;
import com.norrinix.ld.sdk.oaid.provider.huawei.identifier.AdvertisingIdHelper;

public class AdvertisingIdProvider implements HuaweiIdProvider {
    public String TAG = "f";
    public Context context;

    @Override
    public final boolean isSupported(final Context context) {
        this.context = context;
        boolean isSupported = AdvertisingIdHelper.isSupported(context);
        OaidLog.i(TAG, "isSupported: " + isSupported);
        return isSupported;
    }

    @Override
    public final void getOaid(final ProviderCallback callback) {
        if (context == null || callback == null) {
            OaidLog.w(TAG, " context or getter is null");
            return;
        }

        AdvertisingIdClient.Info info = AdvertisingIdHelper.getInfo(context);
        // An id equal to the all-zero string is reported as failure 103; any other value is passed
        // through unchanged.
        if (!"00000000-0000-0000-0000-000000000000".equals(info.getId())) {
            callback.onSuccess(info.getId());
        } else {
            callback.onFailure(103, new OAIDException("oaid is null"));
        }
    }
}
