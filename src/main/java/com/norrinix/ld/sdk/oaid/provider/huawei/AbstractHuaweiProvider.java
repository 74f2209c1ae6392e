/*
 * Base for providers that read the OAID from a bound system service: isSupported binds to the
 * service described by the subclass's createServiceIntent and blocks up to three seconds for the
 * connection, and getOaid then queries the captured binder. HuaweiServiceConnection writes the
 * binder and releases the latch, so binder is the state shared between the bind callback and the
 * query. isSupported must run before getOaid on the same instance, because getOaid needs both the
 * context it stores and the binder it waits for. Once it has a context and a callback, getOaid
 * unbinds in its finally block whatever the outcome.
 */
package com.norrinix.ld.sdk.oaid.provider.huawei;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.norrinix.ld.sdk.oaid.aidl.OaidInterface;
import com.norrinix.ld.sdk.oaid.callback.OAIDException;
import com.norrinix.ld.sdk.oaid.callback.ProviderCallback;
import com.norrinix.ld.sdk.oaid.log.OaidLog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

// 抽象的OaidClient实现。
public abstract class AbstractHuaweiProvider implements HuaweiIdProvider {
    /**
     * Set by isSupported and nulled after getOaid unbinds it.
     */
    public ServiceConnection connection;
    public String TAG = getClass().getSimpleName();
    public Context context;
    /**
     * Written by HuaweiServiceConnection on connect and cleared on disconnect; non-null means the
     * service is usable.
     */
    public IBinder binder;

    public AbstractHuaweiProvider() {
    }

    @Override
    public final boolean isSupported(final Context context) {
        this.context = context;

        if (this.context != null) {
            // One count, released either by onServiceConnected or right below when binding fails,
            // so a failed bind does not wait out the timeout.
            final CountDownLatch latch = new CountDownLatch(1);
            connection = new HuaweiServiceConnection(this, latch);
            Intent intent = createServiceIntent();
            boolean bindResult = this.context.bindService(intent, connection, Context
                    .BIND_AUTO_CREATE);
            if (bindResult) {
                OaidLog.i(TAG, "bindService Successful!");
            } else {
                OaidLog.w(TAG, "bindService Failed!");
                latch.countDown();
            }
            try {
                // Bounded wait: if the service has not connected within 3 seconds, binder stays
                // null and the device is reported unsupported. The result of await is ignored
                // because the binder check decides.
                latch.await(3L, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else {
            OaidLog.w(TAG, "Context can not be null.");
        }

        // Decided only by whether a binder arrived, even when bindService itself returned true.
        boolean isSupported = !(binder == null);
        OaidLog.i(TAG, "Device isSupported: " + isSupported);
        return isSupported;
    }

    // 使用获取的binder，来获取oaid值。
    @Override
    public final void getOaid(final ProviderCallback callback) {
        // 没有可用的Context或者Callback。
        if (context == null || callback == null) {
            // Returns with no callback and without unbinding.
            return;
        }

        try {
            // 如果binder为null oaid无法获取。
            if (binder == null) {
                callback.onFailure(103, new OAIDException("mIBinder is null"));
                return;
            }

            // 使用获取的binder获取OAID。
            OaidInterface oaidInterface = OaidInterface.OaidStub.asInterface(binder);
            // An empty or null id is thrown so it shares the catch path and is reported as failure
            // 101; a missing binder is reported earlier as 103.
            final String oaid = oaidInterface.getOaid();
            if (oaid == null || oaid.length() == 0) {
                throw new OAIDException("oaid get failed");
            }

            OaidLog.i(TAG, "success: " + oaid);
            // 返回oaid。
            callback.onSuccess(oaid);
        } catch (Exception e) {
            OaidLog.w(TAG, e.getMessage());
            callback.onFailure(101, e);
        } finally {
            // Also runs after the early 103 return, so the bind made by isSupported is released;
            // unbind errors are only logged.
            try {
                context.unbindService(connection);
                connection = null;
                OaidLog.i(TAG, "unbindService:");
            } catch (Exception e) {
                OaidLog.i(e.getMessage());
            }
        }
    }

    // 创建用于绑定oaid服务的Intent。
    public abstract Intent createServiceIntent();

}
