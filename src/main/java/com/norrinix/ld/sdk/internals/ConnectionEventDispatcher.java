/*
 * Turns three broadcasts into integer codes and passes them to registered listeners.
 * registerReceiver installs an ActionReceiver for every entry in ACTIONS, guarded by a permission.
 * On each matching broadcast the receiver submits one task per listener to this dispatcher's
 * single-thread executor, so listeners run off the receiving thread, one at a time, in list order.
 */
package com.norrinix.ld.sdk.internals;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.norrinix.ld.sdk.support.CryptoConfig;
import com.norrinix.ld.sdk.support.Logger;
import com.norrinix.ld.sdk.support.SafeTask;
import com.norrinix.ld.sdk.support.ThreadPools;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

public final class ConnectionEventDispatcher {
    public static final String[] ACTIONS = {"android.net.conn.CONNECTIVITY_CHANGE", "android.intent.action.SCREEN_ON", "ld.intent.action.DISABLE_SAFE_MODE"};
    /**
     * Maps each action to its code: connectivity 1, screen on 2, disable safe mode 3; these
     * entries must stay aligned with the order of ACTIONS.
     */
    public static final Map<String, Integer> ACTION_CODES = new HashMap();
    /**
     * Copy-on-write lets the receiver iterate the list while listeners are added from other
     * threads.
     */
    public final List<ActionListener> listeners = new CopyOnWriteArrayList();
    public final ExecutorService executor = ThreadPools.newSingleThreadPool();

    static {
        ACTION_CODES.put(ACTIONS[0], 1);
        ACTION_CODES.put(ACTIONS[1], 2);
        ACTION_CODES.put(ACTIONS[2], 3);
    }

    public interface ActionListener {
        void onAction(int i) throws Exception;
    }

    public static final class ActionReceiver extends BroadcastReceiver {
        /**
         * Weak, so the registered receiver does not keep the dispatcher alive; once the dispatcher
         * is collected, broadcasts are logged and dropped.
         */
        public final WeakReference<ConnectionEventDispatcher> dispatcherRef;

        public ActionReceiver(ConnectionEventDispatcher dispatcher) {
            this.dispatcherRef = new WeakReference<>(dispatcher);
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            Logger.logDebug("onReceiver.action: ".concat(String.valueOf(action)));
            List<String> actionF = Arrays.asList(ConnectionEventDispatcher.ACTIONS);
            // Rejects any action that is not in ACTIONS.
            if (!actionF.contains(action)) {
                intent.getAction();
                Logger.logError(null);
                return;
            }
            final ConnectionEventDispatcher dispatcher = this.dispatcherRef.get();
            if (dispatcher == null) {
                Logger.logError(null);
                return;
            }
            for (final ActionListener listener : dispatcher.listeners) {
                dispatcher.executor.submit(new SafeTask() {
                    @Override
                    public final void doWork() throws Exception {
                        Integer actionCode = ConnectionEventDispatcher.ACTION_CODES.get(action);
                        if (actionCode != null) {
                            listener.onAction(actionCode.intValue());
                        }
                    }
                });
            }
        }
    }

    public final void registerReceiver(Context context) {
        IntentFilter filter = new IntentFilter();
        for (String action : ACTIONS) {
            filter.addAction(action);
        }
        // Only senders holding CryptoConfig.messagePermission can deliver these broadcasts; the
        // null handler means onReceive runs on the main thread.
        context.registerReceiver(new ActionReceiver(this), filter, CryptoConfig.messagePermission, null);
    }
}
