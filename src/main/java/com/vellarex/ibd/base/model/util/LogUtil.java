package com.vellarex.ibd.base.model.util;

import android.util.Log;

import com.orhanobut.logger.Logger;

/**
 * 打印日志帮助类
 */
public final class LogUtil {

    /**
     * Gates only the tagged overloads; the untagged ones always forward to Logger.
     */
    private static boolean DEBUG = true;

    /**
     * 设置是否调试
     */
    public static void setDebug(boolean isDebug) {
        if (isDebug) {
            DEBUG = true;
        } else {
            DEBUG = false;
        }
    }

    /**
     * Send a VERBOSE log message.
     */
    public static void v(Object obj) {
        if (obj != null) {
            Logger.v(obj.toString());
        }
    }

    /**
     * Send a VERBOSE log message.
     */
    public static void v(String tag, Object obj) {
        if (obj != null && DEBUG) {
            Log.v(tag, obj.toString());
        }
    }

    /**
     * Send a DEBUG log message.
     */
    public static void d(Object obj) {
        if (obj != null) {
            Logger.d(obj.toString());
        }
    }

    /**
     * Send a DEBUG log message.
     */
    public static void d(String tag, Object obj) {
        if (obj != null && DEBUG) {
            Log.d(tag, obj.toString());
        }
    }

    /**
     * Send an INFO log message.
     */
    public static void i(Object obj) {
        if (obj != null) {
            Logger.i(obj.toString());
        }
    }

    /**
     * Send an INFO log message.
     */
    public static void i(String tag, Object obj) {
        if (obj != null && DEBUG) {
            Log.i(tag, obj.toString());
        }
    }

    /**
     * Send a WARN log message.
     */
    public static void w(Object obj) {
        if (obj != null) {
            Logger.w(obj.toString());
        }
    }

    /**
     * Send an WARN log message.
     */
    public static void w(String tag, Object obj) {
        if (obj != null && DEBUG) {
            Log.w(tag, obj.toString());
        }
    }

    /**
     * Send an ERROR log message.
     */
    public static void e(Object obj) {
        if (obj != null) {
            Logger.e(obj.toString());
        }
    }

    /**
     * Send an ERROR log message.
     */
    public static void e(String tag, Object obj) {
        if (obj != null && DEBUG) {
            Log.e(tag, obj.toString());
        }
    }

}
