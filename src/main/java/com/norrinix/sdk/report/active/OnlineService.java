/*
 * Fires the callback once during init, then whenever the connectivity listener reports the network
 * available or the screen turning on while on Wi-Fi. activate() adds manual triggers, limited to
 * one per 30 seconds.
 */
package com.norrinix.sdk.report.active;

import android.content.Context;

import com.norrinix.sdk.report.storage.CommonUtil;
import com.norrinix.sdk.report.storage.ConnectivityMonitor;

/**
 * 初始化触发一次，监听网络变化
 */
public final class OnlineService implements AdvService {

    public TriggerCallback callback = null;
    public long lastTriggerTime = 0;

    @Override
    public void init(Context context, final TriggerCallback callback) {
        this.callback = callback;
        // Fires before the listener is registered; the listener triggers below also skip the
        // 30-second limit and leave lastTriggerTime unchanged.
        callback.onTrigger();
        ConnectivityMonitor.registerReceiver2(context, new ConnectivityMonitor.BroadcastListener() {

            @Override
            public void onConnectivityChanged(boolean available, int subtype) {
                if (available) {
                    callback.onTrigger();
                }
            }

            @Override
            public void onScreenOn(boolean isWifi, int subtype) {
                if (isWifi) {
                    callback.onTrigger();
                }
            }

            @Override
            public void onScreenOff() {
            }
        });
    }

    @Override
    public void activate() {
        if (callback == null) {
            CommonUtil.logDebug("AdvServiceOnlineImpl", "call back is null");
            return;
        }
        long now = System.currentTimeMillis();
        // lastTriggerTime starts at 0, so the first activate passes this check.
        if (now - lastTriggerTime < 30 * 1000L) {
            CommonUtil.logDebug("AdvServiceOnlineImpl", "调用间隔小于30秒");
            return;
        }
        lastTriggerTime = now;
        callback.onTrigger();
    }
}
