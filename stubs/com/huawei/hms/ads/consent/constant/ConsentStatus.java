// Stand-in for the Huawei ads SDK (an ad service, not rebuilt here): the user's consent to
// personalised ads.
package com.huawei.hms.ads.consent.constant;

public enum ConsentStatus {
    PERSONALIZED(0), NON_PERSONALIZED(1);

    private final int value;

    ConsentStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
