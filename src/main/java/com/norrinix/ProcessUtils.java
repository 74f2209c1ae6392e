/*
 * Finds the name of the running process by matching its pid in the system's running-process list
 * and caches it for later calls. The list is only queried when ReaperCustomController allows
 * app-list use. isCurrentProcess compares that cached name with the package name.
 */
package com.norrinix;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.norrinix.loader.ReaperCustomController;

import java.util.List;

public class ProcessUtils {
    public static final String TAG = "ProcessUtils";
    public static boolean initialized;
    public static String processName = "";

    public static String getProcessName(Context context) {
        // The flag is set before the lookup, so the lookup runs once per process. If the list was
        // unavailable, the name stays "" from then on.
        if (!initialized) {
            initialized = true;
            List<ActivityManager.RunningAppProcessInfo> list = getRunningAppProcesses(context);
            if (list != null) {
                for (ActivityManager.RunningAppProcessInfo info : list) {
                    if (info.pid == android.os.Process.myPid())
                        processName = info.processName;
                }
            }
            ReaperLog.debugWithTag(TAG, "getProcessName: " + processName);
        }
        return processName;
    }

    public static List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses(Context context) {
        // Returns null when app-list use is disallowed, which getProcessName treats as "no match".
        if (ReaperCustomController.isCanUseAppList()) {
            return ((ActivityManager) context.getSystemService("activity")).getRunningAppProcesses();
        } else {
            return null;
        }
    }

    public static boolean isCurrentProcess(Context context) {
        // True only when the process name equals the package name, which is the name Android gives
        // an app's default process. It is false whenever the name could not be resolved.
        return TextUtils.equals(context.getPackageName(), getProcessName(context));
    }
}
