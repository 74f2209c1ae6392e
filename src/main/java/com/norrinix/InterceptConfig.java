/*
 * Holds the intercept rate as raw text behind a plain getter; nothing here parses it or checks its
 * range.
 */
package com.norrinix;

/**
 * The share (percent, as text) of shakes that an interstitial's shake view lets through to a
 * click.
 */
public class InterceptConfig {

    public String interceptRate;

    public String getInterceptRate() {
        return interceptRate;
    }
}
