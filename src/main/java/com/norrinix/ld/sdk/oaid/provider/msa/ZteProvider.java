/*
 * Works like ZteDirectProvider, but builds the manager through its declared constructor that takes
 * a Context, forcing it accessible. Support means that instance was created; getOaid reflectively
 * calls getOAID(Context) and reports either the id or failure 103.
 */
package com.norrinix.ld.sdk.oaid.provider.msa;

import android.content.Context;

import com.norrinix.ld.sdk.oaid.callback.OAIDException;
import com.norrinix.ld.sdk.oaid.callback.ProviderCallback;
import com.norrinix.ld.sdk.oaid.log.OaidLog;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class ZteProvider implements IdProvider {
    public String TAG = "d";
    public final Context context;
    public Object manager;
    public Class<?> managerClass;

    public ZteProvider(final Context context) {
        this.context = context;
        // A missing class, a missing constructor or an exception thrown inside it leaves manager
        // null and is only logged.
        try {
            managerClass = Class.forName("android.app.ZteDeviceIdentifyManager");

            OaidLog.i(TAG, "mIdProviderClass: " + managerClass);

            Constructor<?> constructor = managerClass.getDeclaredConstructor(Context.class);
            OaidLog.i(TAG, "constructor " + constructor);
            // Needed because getDeclaredConstructor may return a non-public constructor; without
            // it newInstance could throw IllegalAccessException.
            constructor.setAccessible(true);
            manager = constructor.newInstance(context);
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

        // Guards the reflective call below, since without a manager there is nothing to invoke on.
        if (managerClass == null || manager == null) {
            callback.onFailure(103, new OAIDException("ZteDeviceIdentifyManager not exists"));
            return;
        }

        try {
            Method method = managerClass.getMethod("getOAID", Context.class);
            // 反射调用 ZteDeviceIdentifyManager.getOAID(Context)。
            String oaid = (String) method.invoke(manager, context);
            if (oaid == null || oaid.length() == 0) {
                throw new OAIDException("failed");
            }

            OaidLog.i(TAG, "success: " + oaid);
            // 返回oaid。
            callback.onSuccess(oaid);
        } catch (Exception e) {
            // Reflection errors, a non-String result and an empty id all land here as failure 103,
            // unlike the MSA service path, which reports 101.
            OaidLog.i(e.getMessage());
            callback.onFailure(103, e);
        }
    }
}
