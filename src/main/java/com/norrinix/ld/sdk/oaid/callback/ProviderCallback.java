/*
 * The two outcomes of a provider's lookup, delivered as calls rather than as a return value.
 */
package com.norrinix.ld.sdk.oaid.callback;

/**
 * A provider's answer: the OAID, or an error code (101 request failed, 103 device not supported)
 * with its cause.
 */
public interface ProviderCallback {
    void onSuccess(String oaid);

    void onFailure(int errorCode, Exception e);
}
