/*
 * Joins the name and code with spaces: ("net", "404") gives "net load error 404", and a null shows
 * as "null".
 */
package com.norrinix;

/**
 * The message logged for a network's load error code (RequestSDKWrapper's load-failure callbacks).
 */
public class SdkErrorMapper {

    public static String getErrorMessage(String sdkName, String errorCode) {
        return sdkName + " load error " + errorCode;
    }
}
