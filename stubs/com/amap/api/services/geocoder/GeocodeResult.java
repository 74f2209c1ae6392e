// Stand-in for the AMap SDK class com.amap.api.services.geocoder.GeocodeResult: the result type of
// address-to-coordinate search. The app only receives it in a listener it leaves empty, and the
// stand-in never produces one.
package com.amap.api.services.geocoder;

/**
 * Has no members here, unlike the SDK's GeocodeResult, which carries its query and address list.
 */
public final class GeocodeResult {
    private GeocodeResult() {
    }
}
