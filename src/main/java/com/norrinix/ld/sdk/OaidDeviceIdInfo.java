/*
 * A plain OAID result whose public fields are read through the DeviceIdInfo getters plus
 * getHonorOAID.
 */
package com.norrinix.ld.sdk;

/**
 * The SDK's own form of an OAID answer: the id, the Honor id where the phone has one, whether the
 * phone supports OAID, whether tracking is limited, and where the id came from.
 */
public class OaidDeviceIdInfo implements DeviceIdInfo {
    public String OAID;
    public String HONOROAID;
    public boolean isSupported;
    public boolean isLimited;
    public int from;

    @Override
    public String getOAID() {
        return OAID;
    }

    /**
     * Not part of DeviceIdInfo, so code holding the interface must cast to read it, as
     * LdOaidFetcher.hasOaid does.
     */
    public String getHonorOAID() {
        return HONOROAID;
    }

    @Override
    public boolean isSupported() {
        return isSupported;
    }
}
