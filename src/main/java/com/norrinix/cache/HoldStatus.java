/*
 * An enum whose reported value is its declaration position (its ordinal).
 */
package com.norrinix.cache;

/**
 * Why a request's answer was held back while the cache fills, reported as hold_ad_status.
 */
public enum HoldStatus {
    ;

    public int value() {
        return ordinal();
    }
}
