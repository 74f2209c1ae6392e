/*
 * Pairs each recorded id kind with the fixed integer stored for it. The stored value comes from
 * type, not the ordinal, so reordering the constants keeps old records valid.
 */
package com.norrinix.ld.sdk;

/**
 * The kinds of id whose API calls the SDK records (api_call_record.id_type). Type 0 stands for
 * "no recorded kind" and is never written, so every kind here has a non-zero type.
 */
public enum IDType {
    IMEI(1),
    ANDROID_ID(2),
    SERNO(3),
    OAID(4);

    public final int type;

    IDType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
