/*
 * Single-method hook that each service in this package calls when a trigger fires.
 */
package com.norrinix.sdk.report.active;

/**
 * 回调接口
 */
public interface TriggerCallback {

    void onTrigger();

}
