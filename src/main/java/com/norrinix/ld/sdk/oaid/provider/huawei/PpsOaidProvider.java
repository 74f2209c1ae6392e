/*
 * Reads the OAID straight from the pps_oaid global setting during isSupported and keeps it in a
 * field, so getOaid only hands back the cached value.
 */
package com.norrinix.ld.sdk.oaid.provider.huawei;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.norrinix.ld.sdk.oaid.callback.OAIDException;
import com.norrinix.ld.sdk.oaid.callback.ProviderCallback;
import com.norrinix.ld.sdk.oaid.log.OaidLog;

// PPS oaid Provider。
public class PpsOaidProvider implements HuaweiIdProvider {
    public String TAG = "h";
    // 从Settings.Global读取的oaid。
    public String oaid;
    public Context context;

    @Override
    public final boolean isSupported(final Context context) {
        this.context = context;
        try {
            // A null, empty or all-zero value leaves this.oaid untouched and returns false.
            String oaid = Settings.Global.getString(context.getContentResolver(), "pps_oaid");

            OaidLog.i(TAG, "get pps_oaid from Settings.Global: " + oaid);

            if (!TextUtils.isEmpty(oaid)) {
                if (!"00000000-0000-0000-0000-000000000000".equals(oaid)) {
                    this.oaid = oaid;
                    return true;
                }
            }
        } catch (Exception e) {
            // Exceptions, such as one from a null context, end in an unsupported result.
            OaidLog.i(e.getMessage());
        }
        return false;
    }

    @Override
    public final void getOaid(final ProviderCallback callback) {
        // 没有可用的Context或者Callback。
        if (context == null || callback == null) {
            OaidLog.w(TAG, " context or getter is null");
            return;
        }

        // Null means isSupported has not succeeded on this instance, which yields failure 103.
        String oaid = this.oaid;
        if (oaid != null) {
            callback.onSuccess(oaid);
        } else {
            callback.onFailure(103, new OAIDException("oaid is null"));
        }
    }
}
