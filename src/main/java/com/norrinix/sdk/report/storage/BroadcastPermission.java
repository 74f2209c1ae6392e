/*
 * Shared string constants. MESSAGE_PERMISSION_SUFFIX is passed unchanged as the required sender
 * permission when ConnectivityMonitor registers its receiver.
 */
package com.norrinix.sdk.report.storage;

/**
 * 编码常量与广播接收权限后缀
 */
public final class BroadcastPermission {
    public static String ENCODED_VALUE_1 = "aHR0cA==";
    public static String ENCODED_VALUE_2 = "dGVzdA==";
    public static String MESSAGE_PERMISSION_SUFFIX = ".permission.QDAS_MESSAGE";
    public static String ENCODED_VALUE_4 = "d3d3LjM2MC5jbg==";
}
