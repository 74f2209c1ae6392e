package com.norrinix.sdk.report;

/**
 * 在日志统计SDK中使用自己的网络库
 *
 */
public interface HttpBufferedResponse {

    /**
     * 获取 HTTP status code
     */
    int getResponseCode();


    /**
     * 获取 http response 的 body 部分的内容
     */
    byte[] getOutput();

    /**
     * 获取错误输出的内容
     */
    byte[] getError();

}
