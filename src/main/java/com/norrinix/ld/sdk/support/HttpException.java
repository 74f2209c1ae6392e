/*
 * An HTTP failure: either a bad status code, kept in statusCode and in the message, or a wrapped
 * cause, in which case statusCode is -1.
 */
package com.norrinix.ld.sdk.support;

import java.util.Locale;

public final class HttpException extends Exception {
    public final int statusCode;

    public HttpException(int statusCode) {
        super(String.format(Locale.getDefault(), "bad statusCode:%d", Integer.valueOf(statusCode)));
        this.statusCode = statusCode;
    }

    public HttpException(Throwable throwable) {
        super(throwable);
        this.statusCode = -1;
    }
}
