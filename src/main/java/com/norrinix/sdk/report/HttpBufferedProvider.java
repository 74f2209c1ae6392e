/*
 * Lets the SDK send POST and GET through a caller-supplied HTTP client that returns buffered
 * responses.
 */
package com.norrinix.sdk.report;

import java.util.Map;

/**
 * 在日志统计SDK中使用自己的网络库
 *
 */
public interface HttpBufferedProvider {
    HttpBufferedResponse doPost(String url, Map<String, String> headers, byte[] data) throws Exception;

    HttpBufferedResponse doGet(String url, Map<String, String> headers) throws Exception;
}
