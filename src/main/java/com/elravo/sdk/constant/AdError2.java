/*
 * Pairs a reason number with either an int error code or a message, both reachable through public
 * fields and setters. The RESULT_ instances are prebuilt pairs written as new AdError2(reason,
 * errorCode), so RESULT_FAIL_1000 has reason 1 and error code 1000. Each constructor sets only one
 * of error code and message, leaving the other at 0 or null.
 */
package com.elravo.sdk.constant;

public class AdError2 {
    /**
     * The CODE_ values run -1, 0, 1 and then 3 to 8; no CODE_2 is declared.
     */
    public static final int CODE_NEG_1 = -1;
    public static final int CODE_0 = 0;
    public static final int CODE_1 = 1;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    public static final int CODE_6 = 6;
    public static final int CODE_7 = 7;
    public static final int CODE_8 = 8;

    /**
     * REASON_TIMEOUT is 2, a reason that none of the RESULT_ instances below use; they use 0, 1, 4
     * and 5.
     */
    public static final int REASON_TIMEOUT = 2;

    public static final AdError2 RESULT_OK = new AdError2(0, 0);
    public static final AdError2 RESULT_NO_FILL = new AdError2(0, -1);
    public static final AdError2 RESULT_NO_FILL_RETRY = new AdError2(0, -2);
    public static final AdError2 RESULT_FAIL_NEG1 = new AdError2(1, -1);
    public static final AdError2 RESULT_FAIL_NEG2 = new AdError2(1, -2);
    public static final AdError2 RESULT_FAIL_ZERO = new AdError2(1, 0);
    public static final AdError2 RESULT_FAIL_1000 = new AdError2(1, 1000);
    public static final AdError2 RESULT_ABORT = new AdError2(4, 0);
    public static final AdError2 RESULT_CANCEL = new AdError2(5, 0);


    public int reason;
    public int mErrorCode;
    public String message;

    public AdError2(int reason, int errorCode) {
        this.mErrorCode = errorCode;
        this.reason = reason;
    }

    /**
     * mErrorCode stays 0 here, so getErrorCode gives the same result as for an object built with
     * error code 0.
     */
    public AdError2(int reason, String message) {
        this.message = message;
        this.reason = reason;
    }

    public int getReason() {
        return reason;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public void setErrorCode(int errorCode) {
        this.mErrorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
