/*
 * Receives connectivity, screen on/off and app-specific control broadcasts through one receiver
 * registered on the application context. System events go to a background task, which reads the
 * current network type and availability once and calls the registered BroadcastListeners. Control
 * broadcasts update QHConfig or record tags directly in onReceive. addListener adds to a static
 * set and triggers registration, which the registered flag keeps to one successful attempt.
 */
package com.norrinix.sdk.report.storage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.norrinix.sdk.report.BaseTask;
import com.norrinix.sdk.report.QHConfig;
import com.norrinix.sdk.report.active.TaskExecutor;

import java.util.Collection;
import java.util.EventListener;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 广播监听器，将网络与屏幕状态变化分发给注册的监听者
 */
public final class ConnectivityMonitor {
    public interface BroadcastListener extends EventListener {
        void onConnectivityChanged(boolean isEnable, int networkType);

        void onScreenOn(boolean isConnected, int networkType);

        void onScreenOff();
    }

    /**
     * Each custom action ends with the app key, so a broadcast built for one app key does not
     * match the filter set up for another.
     */
    public static final String ACTION_SAFE_MODE = "QDAS_ACTION_SAFE_MODEL_" + CommonUtil.getAppKeyOrDefault();
    public static final String ACTION_MANUAL_MODE = "QDAS_ACTION_MANUAL_MODE_" + CommonUtil.getAppKeyOrDefault();
    public static final String ACTION_SET_TAG = "QDAS_ACTION_SET_TAG_" + CommonUtil.getAppKeyOrDefault();
    public static final String ACTION_SET_EXT_TAGS = "QDAS_ACTION_SET_EXT_TAGS_" + CommonUtil.getAppKeyOrDefault();

    /**
     * CopyOnWriteArraySet ignores a listener that is already present. Its iterator works on a
     * snapshot, so listeners can be added while a dispatch is running.
     */
    public static Collection<BroadcastListener> listeners = new CopyOnWriteArraySet<BroadcastListener>();
    /**
     * Set only after registration succeeds, so a failed attempt is retried on the next addListener
     * call.
     */
    public static boolean registered = false;

    public static BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // A null action makes the equals calls below throw, and the catch at the end logs
                // it like any other failure.
                final String action = intent.getAction();
                CommonUtil.logDebug("BroadcastManager", action);
                // System events are passed to dispatchAction, so listeners run as an executor task
                // rather than inside onReceive.
                if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {//在网络状态发生改变时,发出广播
                    CommonUtil.logDebug("BroadcastManager",
                            "网络状态已经改变");
                    dispatchAction(context, action);
                } else if (action.equals(Intent.ACTION_SCREEN_ON)) {//亮屏
                    CommonUtil.logDebug("BroadcastManager",
                            "屏幕已解锁");
                    dispatchAction(context, action);
                } else if (action.equals(Intent.ACTION_SCREEN_OFF)) {//锁屏
                    CommonUtil.logDebug("BroadcastManager",
                            "已锁屏");
                    dispatchAction(context, action);
                } else if (action.equals(ACTION_MANUAL_MODE)) {
                    // A missing "enable" extra is read as false, which turns the mode off.
                    final boolean isManualMode = intent.getBooleanExtra("enable", false);
                    QHConfig.setDefaultManualModel(context, isManualMode);
                } else if (action.equals(ACTION_SAFE_MODE)) {
                    final boolean isSafeMode = intent.getBooleanExtra("enable", false);
                    QHConfig.setDefaultSafeModel(context, isSafeMode);
                } else if (action.equals(ACTION_SET_TAG)) {
                    // The application context is passed on, so the receiver's context is not kept.
                    final String tag = intent.getStringExtra("value");
                    CommonUtil.recordTagAsync(context.getApplicationContext(), tag);
                } else if (action.equals(ACTION_SET_EXT_TAGS)) {
                    // A missing "key" extra defaults to 0.
                    final int key = intent.getIntExtra("key", 0);
                    final String tag = intent.getStringExtra("value");
                    CommonUtil.recordIntValue(context.getApplicationContext(), tag, key);
                }
            } catch (final Throwable e) {
                CommonUtil.logError("BroadcastManager", "onReceive", e);
            }
        }
    };

    public static void registerReceiver(Context ctx) {
        CommonUtil.logDebug("BroadcastManager", "StartRegisterReceiver:" + registered
                + ",listeners.size:" + listeners.size());
        // Registration is tried only while registered is false. Later calls only log the state.
        if (!registered) {
            try {
                IntentFilter filter = new IntentFilter();
                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                filter.addAction(Intent.ACTION_SCREEN_ON);
                filter.addAction(Intent.ACTION_SCREEN_OFF);
                filter.addAction(ACTION_SAFE_MODE);
                filter.addAction(ACTION_MANUAL_MODE);
                filter.addAction(ACTION_SET_TAG);
                filter.addAction(ACTION_SET_EXT_TAGS);
                // The permission argument limits delivery to senders that hold that permission.
                ctx.getApplicationContext().registerReceiver(receiver, filter,
                        BroadcastPermission.MESSAGE_PERMISSION_SUFFIX, null);
                registered = true;
            } catch (final Throwable e) {
                CommonUtil.logError("BroadcastManager", "registerBroadcastReceiver", e);
            }
        }
        CommonUtil.logDebug("BroadcastManager", "EndRegisterReceiver:" + registered
                + ",listeners.size:" + listeners.size());
    }

    public static Collection<BroadcastListener> getListeners() {
        return listeners;
    }

    /**
     * 注册广播监听器
     */
    public static void addListener(final Context ctx, final BroadcastListener listener) {
        // The listener is stored before registration, so it is already in the set when the first
        // broadcast is dispatched.
        listeners.add(listener);
        registerReceiver(ctx);
    }

    public static void dispatchAction(final Context ctx, final String action) {
        // Each broadcast becomes its own task. Network state is read when the task runs, not when
        // the broadcast arrived.
        TaskExecutor.getSingleExecutor(ctx).execute(new BaseTask(false) {
            @Override
            public void execute() {
                try {
                    final int networkType = CommonUtil.getNetworkType(ctx);
                    final boolean isConnected = CommonUtil.isNetworkAvailable(ctx);
                    // This is not a copy: the live set is returned, but iterating a
                    // CopyOnWriteArraySet walks a snapshot taken when the loop starts.
                    final Collection<BroadcastListener> copiedListeners = getListeners();
                    // One try covers the whole loop, so a listener that throws ends delivery of
                    // this event to the listeners after it.
                    for (final BroadcastListener listener : copiedListeners) {
                        if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                            listener.onConnectivityChanged(isConnected, networkType);
                        } else if (action.equals(Intent.ACTION_SCREEN_ON)) {
                            listener.onScreenOn(isConnected, networkType);
                        } else if (action.equals(Intent.ACTION_SCREEN_OFF)) {
                            listener.onScreenOff();
                        }
                    }
                } catch (final Throwable e) {
                    CommonUtil.logError("BroadcastManager", "", e);
                }
            }
        });
    }
}
