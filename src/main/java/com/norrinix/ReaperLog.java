/*
 * Static logging facade that calls android.util.Log through reflection, under a tag that carries
 * the pid and thread. Error messages always print, while debug and info messages print only when
 * debuggable is set. The first debug call runs init, which reads the flags and schedules itself
 * again every 30 seconds on the main looper.
 */
package com.norrinix;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.norrinix.common.Device;
import com.norrinix.reaper.BumpVersion;

import java.lang.reflect.Method;

public class ReaperLog {

    public static String tag = "Reaper_" + BumpVersion.value();
    public static boolean debuggable = false;
    public static boolean debugLogEnabled = false;
    public static boolean DEBUG = false;
    public static boolean sDebugLogEnabled = false;
    /**
     * Read once when the class loads; init does not refresh it.
     */
    public static final boolean DEBUG_SHAKE = Device.getBooleanSystemProperty("debug.reaper.shake", false);
    public static boolean debugEnabled = false;

    public static boolean initialized = false;

    public static Handler refreshHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            init();
        }
    };

    public static void error(String msg) {
        printError(buildTag(), msg);
    }

    public static void error(String tag, String msg) {
        errorWithTag(tag, msg);
    }

    public static void init() {
        initialized = true;
        tag = "Reaper_" + BumpVersion.value();
        // The |= makes debuggable sticky: once true, it stays true even if a later check returns
        // false.
        debuggable |= Device.isDebuggable();
        // The current value is the default, so a missing property keeps the previous setting.
        debugLogEnabled = Device.getBooleanSystemProperty("debug.reaper.debug.log", debugLogEnabled);
        DEBUG = debugEnabled = debuggable || debugLogEnabled;
        sDebugLogEnabled = debugLogEnabled;
        // Each init call queues one more refresh, and the handler calls init again, so the cycle
        // repeats every 30 seconds. Each extra call from outside starts another chain.
        refreshHandler.sendEmptyMessageDelayed(0, 30 * 1000);
    }

    public static Method errorMethod;
    public static Method infoMethod;

    public static void printError(String tag, String content) {
        // The lookup result is cached. If the lookup fails, it is retried on every call and
        // nothing is printed.
        if (errorMethod == null) {
            try {
                errorMethod = Log.class.getMethod("e", String.class, String.class);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        if (errorMethod != null) {
            try {
                // Log.e is static, so the Log.class receiver is ignored.
                errorMethod.invoke(Log.class, new Object[]{tag, content});
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public static void printInfo(String tag, String content) {
        if (infoMethod == null) {
            try {
                infoMethod = Log.class.getMethod("i", String.class, String.class);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        if (infoMethod != null) {
            try {
                infoMethod.invoke(Log.class, new Object[]{tag, content});
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public static void errorWithTag(String tag, String msg) {
        printError(buildTag(), "[" + tag + "] ==> " + msg);
    }

    /**
     * Example: pid 1234 on thread main with id 2 gives "D_" + tag + "_[1234]_[main:2]".
     */
    public static String buildTag() {
        final StringBuilder builder = new StringBuilder();
        builder.append("D_").append(tag)
                .append("_[").append(android.os.Process.myPid()).append("]_[")
                .append(Thread.currentThread().getName()).append(":").append(Thread.currentThread().getId()).append("]");
        return builder.toString();
    }

    public static void debug(String msg) {
        if (!initialized) {
            init();
        }
        // Only debuggable gates output; debugLogEnabled alone prints nothing here.
        if (!debuggable) {
            return;
        }
        printInfo(buildTag(), msg);
    }

    public static void i(String tag, String msg) {
        debugWithTag(tag, msg);
    }

    public static void debug(String tag, String msg) {
        debugWithTag(tag, msg);
    }

    public static void debugWithTag(String tag, String msg) {
        if (!initialized) {
            init();
        }

        if (!debuggable) {
            return;
        }

        printInfo(buildTag(), "[" + tag + "] ==> " + msg);
    }

}
