package com.norrinix.ld.sdk.support;

import java.util.Locale;

public final class HttpException2 extends Exception {
    public final int statusCode;

    public HttpException2(int statusCode) {
        super(String.format(Locale.getDefault(), "bad statusCode:%d", Integer.valueOf(statusCode)));
        this.statusCode = statusCode;
    }

    public HttpException2(Throwable throwable) {
        super(throwable);
        this.statusCode = -1;
    }
}
