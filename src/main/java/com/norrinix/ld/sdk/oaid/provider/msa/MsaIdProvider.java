/*
 * Obtains the OAID from a separate MSA service app in two steps: isSupported first starts one of
 * its services in the foreground, then binds to its id service and waits up to three seconds for
 * MsaServiceConnection to hand over the binder. getOaid turns that binder into an MsaIdInterface,
 * asks the service whether it supports the device, reads the id and unbinds in its finally block.
 * The binder field is the state shared with the connection callbacks, so isSupported must come
 * before getOaid.
 */
package com.norrinix.ld.sdk.oaid.provider.msa;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.norrinix.ld.sdk.oaid.aidl.MsaIdInterface;
import com.norrinix.ld.sdk.oaid.callback.OAIDException;
import com.norrinix.ld.sdk.oaid.callback.ProviderCallback;
import com.norrinix.ld.sdk.oaid.log.OaidLog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

// MsaId Provider。
public class MsaIdProvider implements IdProvider {
    public static final String TAG = "a";
    public final Context context;
    public ServiceConnection connection;
    /**
     * Written only through setBinder from MsaServiceConnection.
     */
    public IBinder binder;

    public MsaIdProvider(final Context context) {
        this.context = context;
    }

    @Override
    public final void getOaid(final ProviderCallback callback) {
        // 没有可用的Context或者Callback。
        if (context == null || callback == null) {
            return;
        }

        // Codes: 103 when no binder was obtained, 101 for any failure while talking to the service
        // or for an empty id.
        try {
            // 如果binder为null oaid无法获取。
            if (binder == null) {
                callback.onFailure(103, new OAIDException("mIBinder is null"));
                return;
            }
            final MsaIdInterface msaClient = MsaIdInterface.MsaIdStub.asInterface(binder);

            if (msaClient == null) {
                throw new OAIDException("MsaIdInterface is null");
            }

            // The service can be reachable and still decline; that case becomes a 101 failure
            // through the catch below.
            if (!msaClient.isSupported()) {
                throw new OAIDException("MsaIdInterface isSupported is false");
            }

            final String oaid = msaClient.getOaid();

            if ((oaid == null) || (oaid.length() == 0)) {
                throw new OAIDException("oaid get failed");
            }

            OaidLog.i(TAG, "success: " + oaid);
            // 返回oaid。
            callback.onSuccess(oaid);
        } catch (Exception e) {
            OaidLog.w(TAG, e.getMessage());
            callback.onFailure(101, e);
        } finally {
            // Runs after success and failure alike, including the null-binder return, releasing
            // the connection made by isSupported; unbind errors are only logged.
            try {
                context.unbindService(connection);
                connection = null;
                OaidLog.i(TAG, "unbindService:");
            } catch (Exception e) {
                OaidLog.i(e.getMessage());
            }
        }
    }

    @Override
    public final boolean isSupported() {
        // Starting the service is best effort: any exception is logged and the bind below is still
        // attempted.
        try {
            Intent intent = new Intent("com.bun.msa.action.start.service");
            intent.setClassName("com.mdid.msa", "com.mdid.msa.service.MsaKlService");
            intent.putExtra("com.bun.msa.param.pkgname", context.getPackageName());
            intent.putExtra("com.bun.msa.param.runinset", true);
            context.startForegroundService(intent);
        } catch (Exception e) {
            OaidLog.i(e.getMessage());
        }

        if (context != null) {
            CountDownLatch latch = new CountDownLatch(1);
            connection = new MsaServiceConnection(this, latch);
            // Targets the service by explicit package and class name, passing this app's package
            // name as an extra.
            Intent intent = new Intent("com.bun.msa.action.bindto.service");
            intent.setClassName("com.mdid.msa", "com.mdid.msa.service.MsaIdService");
            intent.putExtra("com.bun.msa.param.pkgname", context.getPackageName());
            // 绑定Msa service。
            boolean bindResult = context.bindService(intent, connection, Context
                    .BIND_AUTO_CREATE);
            if (bindResult) {
                OaidLog.i(TAG, "bindService Successful!");
            } else {
                OaidLog.w(TAG, "bindService Failed!");
                // Released at once on bind failure, so the wait below does not run its full 3
                // seconds.
                latch.countDown();
            }
            try {
                latch.await(3L, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else {
            OaidLog.w(TAG, "Context can not be null.");
        }
        // Only a binder delivered within the wait counts as support.
        boolean isSupported = !(binder == null);
        OaidLog.i(TAG, "Device isSupported: " + isSupported);

        return isSupported;
    }

    /**
     * Static hook used by MsaServiceConnection to write the binder; returns the value it stored.
     */
    public static IBinder setBinder(MsaIdProvider provider, IBinder binder) {
        provider.binder = binder;
        return binder;
    }

    /**
     * Lets MsaServiceConnection log under this class's tag.
     */
    public static String getTAG() {
        return TAG;
    }
}
