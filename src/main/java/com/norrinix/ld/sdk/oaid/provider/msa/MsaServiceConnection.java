/*
 * Receives the bind callbacks for MsaIdProvider, storing the binder through
 * MsaIdProvider.setBinder and releasing the latch that isSupported waits on; a disconnect clears
 * the binder but leaves the latch alone.
 */
package com.norrinix.ld.sdk.oaid.provider.msa;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.norrinix.ld.sdk.oaid.log.OaidLog;

import java.util.concurrent.CountDownLatch;

public final class MsaServiceConnection implements ServiceConnection {
    // Msa IdProvider。
    public final MsaIdProvider provider;
    // 用于等待service连接结果。
    public final CountDownLatch latch;

    public MsaServiceConnection(MsaIdProvider provider, CountDownLatch latch) {
        this.provider = provider;
        this.latch = latch;
    }

    @Override
    public final synchronized void onServiceConnected(ComponentName componentName, IBinder binder) {
        // 连接成功后保存该binder,该binder用户接下来的oaid获取。
        MsaIdProvider.setBinder(provider, binder);
        OaidLog.i(MsaIdProvider.getTAG(), "Service onServiceConnected componentName: " + componentName);
        // Counted down only after the binder is stored, so isSupported reads a non-null value when
        // its wait ends.
        latch.countDown();
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // A null binder makes a later getOaid fail with code 103.
        MsaIdProvider.setBinder(provider, null);
        OaidLog.i(MsaIdProvider.getTAG(), "Service onServiceDisconnected");
    }
}
