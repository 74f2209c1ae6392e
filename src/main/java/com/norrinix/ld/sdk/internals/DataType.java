package com.norrinix.ld.sdk.internals;

/**
 * Names the kinds of device identifier, each carrying the string that toString returns; for LDID
 * that string differs from the constant's name.
 */
public enum DataType {
    IMEI("IMEI"),
    ANDROID_ID("ANDROID_ID"),
    SERIAL_NO("SERIAL_NO"),
    OAID("OAID"),
    LDID("LD_ID"),
    OAID_MSA("OAID_MSA"),
    M2("M2");

    public final String value;

    private DataType(String value2) {
        this.value = value2;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
