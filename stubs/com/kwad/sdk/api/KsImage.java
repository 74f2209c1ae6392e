// Stand-in for the Kuaishou ad SDK's ad image (placeholder ads carry none: see KsNativeAd).
package com.kwad.sdk.api;

/**
 * Every image here has no URL, zero size and is invalid, unlike the real SDK, whose images carry
 * the ad's picture.
 */
public class KsImage {
    public String getImageUrl() {
        return null;
    }

    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }

    public boolean isValid() {
        return false;
    }
}
