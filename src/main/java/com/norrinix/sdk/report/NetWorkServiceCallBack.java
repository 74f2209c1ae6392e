/*
 * Callback interface whose single method receives a Service.
 */
package com.norrinix.sdk.report;

import android.app.Service;

/**
 * 网络服务回调，传入对应的 Service
 */
public interface NetWorkServiceCallBack {
    void call(Service service);
}
