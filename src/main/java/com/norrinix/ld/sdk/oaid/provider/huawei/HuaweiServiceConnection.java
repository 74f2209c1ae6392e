/*
 * Bridges the Android bind callbacks to AbstractHuaweiProvider: on connect it writes the binder
 * into the provider and releases the latch that isSupported waits on; on disconnect it clears the
 * binder.
 */
package com.norrinix.ld.sdk.oaid.provider.huawei;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.norrinix.ld.sdk.oaid.log.OaidLog;

import java.util.concurrent.CountDownLatch;

public final class HuaweiServiceConnection implements ServiceConnection {
    // 华为 IdProvider。
    public final AbstractHuaweiProvider provider;
    // 用于等待service连接结果。
    public final CountDownLatch latch;

    public HuaweiServiceConnection(AbstractHuaweiProvider provider, CountDownLatch latch) {
        this.provider = provider;
        this.latch = latch;
    }

    @Override
    public final synchronized void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // 连接成功后保存该binder,该binder用户接下来的oaid获取。
        provider.binder = iBinder;
        OaidLog.i(provider.TAG, "Service onServiceConnected componentName: " + componentName);
        // Counted down after the binder is stored, so the waiting thread sees it once it resumes.
        latch.countDown();
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // A cleared binder makes a later getOaid fail with code 103.
        provider.binder = null;
        OaidLog.i(provider.TAG, "Service onServiceDisconnected");
    }
}
