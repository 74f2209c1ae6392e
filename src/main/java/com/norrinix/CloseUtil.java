/*
 * Null-tolerant close for an okhttp Response that swallows any exception from close(), so callers
 * can use it in finally blocks.
 */
package com.norrinix;

import com.norrinix.thirdparty.okhttp3.Response;

/**
 * Closes an HTTP response, ignoring errors.
 */
public class CloseUtil {

    public static void closeQuietly(Response response) {
        if (response == null) {
            return;
        }
        try {
            response.close();
        } catch (Exception ignored) {
            // nothing left to release
        }
    }
}
