// Stand-in for the WindMill (ToBid) SDK's AdInfo: which ad an event is about. A plain stand-in of
// the ad service; the app only passes it around.
package com.windmill.sdk.models;

public class AdInfo {
    private final String placementId;
    private final String kind;

    public AdInfo(String placementId, String kind) {
        this.placementId = placementId;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "AdInfo{placementId='" + placementId + "', kind='" + kind + "'}";
    }
}
