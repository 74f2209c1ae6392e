/*
 * Handles broadcasts for the app key given in the "appKey" extra. The action built by
 * ABTestManager.buildAction with ".TEST_UPDATED" notifies that key's registered listener, and the
 * ".TEST_UPDATED_COMPLETED" action records a completion flag in preferences. Intents with no app
 * key, no action or no registered listener are ignored, and any exception is logged.
 */
package com.norrinix.sdk.report.abtest;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * BroadcastReceiver
 * - 测试更新
 */
public final class ABTestReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            ABTestLog.logDebug("received intent:" + intent.toString());
            String appKey = intent.getStringExtra("appKey");
            ABTestListener listener = appKey == null ? null : ABTestManager.instance.listeners.get(appKey);
            if (null != listener && intent.getAction() != null) {
                ABTestLog.logDebug("onReceive: action: " + intent.getAction());
                if (intent.getAction().equals(ABTestManager.buildAction(context, ".TEST_UPDATED"))) {
                    listener.onTestsUpdated();
                } else if (intent.getAction().equals(ABTestManager.buildAction(context, ".TEST_UPDATED_COMPLETED"))) {
                    // The flag is written only when it is not already true, so repeated broadcasts
                    // leave it unchanged.
                    if (!PreferenceHelper.getBoolean(context, appKey, "KEY_ABTEST_UPDATE_IS_COMPLETED", false)) {
                        PreferenceHelper.put(context, appKey, "KEY_ABTEST_UPDATE_IS_COMPLETED", true);
                    }
                }
            }
        } catch (Throwable t) {
            ABTestLog.logException("error ABTestListenerBroadcastReceiver onReceive", t);
        }
    }
}
