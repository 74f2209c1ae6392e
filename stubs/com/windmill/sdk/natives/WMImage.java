// Stand-in for the WindMill (ToBid) SDK's WMImage: one image of a native ad. A plain stand-in of
// the ad service.
package com.windmill.sdk.natives;

public interface WMImage {
    String getImageUrl();

    int getWidth();

    int getHeight();

    boolean isValid();
}
