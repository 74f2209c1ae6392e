/*
 * Looks up a device identity manager class by name through reflection and creates it with its
 * no-argument constructor when the provider is built; support means only that this instance
 * exists. getOaid then reflectively calls getOAID(Context) on it and reports either the id or
 * failure 103.
 */
package com.norrinix.ld.sdk.oaid.provider.msa;

import android.content.Context;

import com.norrinix.ld.sdk.oaid.callback.OAIDException;
import com.norrinix.ld.sdk.oaid.callback.ProviderCallback;
import com.norrinix.ld.sdk.oaid.log.OaidLog;

import java.lang.reflect.Method;

public class ZteDirectProvider implements IdProvider {
    public String TAG = "e";
    public final Context context;
    public Object manager;
    public Class<?> managerClass;

    public ZteDirectProvider(final Context context) {
        this.context = context;
        // Any failure, such as the class being absent on the device, leaves manager null so
        // isSupported returns false; the exception is logged, not rethrown.
        try {
            managerClass = Class.forName("android.app.ZteDeviceIdentifyManager");
            Class<?> cls = managerClass;
            manager = cls.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            OaidLog.w(TAG, " e: " + e);
        }
    }

    @Override
    public final boolean isSupported() {
        return (manager != null);
    }

    @Override
    public final void getOaid(final ProviderCallback callback) {
        if (context == null || callback == null) {
            return;
        }

        if (managerClass == null || manager == null) {
            callback.onFailure(103, new OAIDException("ZteDeviceIdentifyManager not exists"));
            return;
        }

        try {
            // Looked up on each call; reflection errors, a non-String result and an empty id all
            // end in failure 103.
            Method method = managerClass.getMethod("getOAID", Context.class);
            String oaid = (String) method.invoke(manager, context);
            if (oaid == null || oaid.length() == 0) {
                throw new OAIDException("failed");
            }

            OaidLog.i(TAG, "success: " + oaid);
            callback.onSuccess(oaid);
        } catch (Exception e) {
            OaidLog.i(e.getMessage());
            callback.onFailure(103, e);
        }
    }
}
