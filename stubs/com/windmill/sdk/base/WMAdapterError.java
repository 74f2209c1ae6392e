// Stand-in for the WindMill (ToBid) SDK's WMAdapterError: the error a custom adapter reports. A
// plain stand-in of the ad service.
package com.windmill.sdk.base;

public class WMAdapterError {
    private final int errorCode;
    private final String message;

    public WMAdapterError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public String toString() {
        return "WMAdapterError{errorCode=" + errorCode + ", message='" + message + "'}";
    }
}
