/*
 * A single-method listener handed the DeviceIdInfo result of an id request.
 */
package com.norrinix.ld.sdk;

/**
 * Answers an OAID request. The value is null when no id could be had.
 */
public interface DeviceIdCallback {
    void onValue(DeviceIdInfo info);
}
