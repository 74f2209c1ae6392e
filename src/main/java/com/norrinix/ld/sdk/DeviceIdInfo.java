/*
 * Reads an OAID result: the id itself and whether the device supports OAID.
 */
package com.norrinix.ld.sdk;

public interface DeviceIdInfo {
    String getOAID();

    boolean isSupported();
}
