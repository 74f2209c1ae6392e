// Stand-in for the WindMill (ToBid) SDK's WindMillError: the error values its ad objects report
// to listeners. A plain stand-in of the ad service; the codes are this stand-in's own.
package com.windmill.sdk;

public enum WindMillError {
    /** Load refused: the request carried no placement id. */
    ERROR_AD_PLACEMENT_ID_EMPTY(100, "placement id is empty"),
    /** Load answered with no ad (see PlaceholderAds.checkPlacement for the rule). */
    ERROR_AD_NO_FILL(200, "no ad to fill"),
    /** show() before a successful load, or after the ad was shown or destroyed. */
    ERROR_AD_NOT_READY(300, "ad is not ready"),
    /** A custom adapter failed to load. */
    ERROR_AD_ADAPTER_LOAD(400, "adapter load error"),
    /** A custom adapter failed to show. */
    ERROR_AD_ADAPTER_PLAY(401, "adapter play error");

    private final int errorCode;
    private String message;

    WindMillError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "WindMillError{errorCode=" + errorCode + ", message='" + message + "'}";
    }
}
