/*
 * Passes a response on to CloseUtil.closeQuietly and does nothing else.
 */
package com.norrinix;

import com.norrinix.thirdparty.okhttp3.Response;

/**
 * Closes a report's HTTP response (CloseUtil's rule).
 */
public class ResponseCloser {

    public static void closeQuietly(Response response) {
        CloseUtil.closeQuietly(response);
    }
}
