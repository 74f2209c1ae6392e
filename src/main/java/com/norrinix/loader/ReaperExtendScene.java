/*
 * Forwards a scene notification to ReportSender, including extra info only when some is given.
 */
package com.norrinix.loader;

import android.content.Context;

import com.norrinix.ReportSender;

import java.util.HashMap;

public class ReaperExtendScene {
    public static void notifyScene(Context context, String id, HashMap<String, String> infos) {
        try {
            // A null or empty map sends the plain scene report.
            if (infos == null || infos.size() == 0) {
                ReportSender.reportScene(context, id);
            } else {
                ReportSender.reportSceneWithInfo(context, id, infos);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
