package com.norrinix.sdk.report.active;

/**
 * 回调接口
 */
public interface Callback2 {

    /**
     * Invoked by the AdvService implementations each time their trigger condition is met.
     */
    void onTrigger();

}
