/*
 * Forwards every activate() call straight to the TriggerCallback saved by init, with no resume
 * check or rate limit; before init, activate only logs and returns.
 */
package com.norrinix.sdk.report.active;

import android.content.Context;

import com.norrinix.sdk.report.storage.CommonUtil;

/**
 * 手动触发：调用 activate 时直接回调
 */
public final class ManualService implements AdvService {

    public TriggerCallback callback = null;
    public Context context;


    @Override
    public void init(Context context, TriggerCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void activate() {
        if (callback == null) {
            CommonUtil.logDebug("AdvServiceManualImpl", "call back is null");
            return;
        }
        callback.onTrigger();
    }
}
