/*
 * Every event ends in send, which writes one debug line and appends the same text to the shared
 * SENT list, trimming the list to its newest entries.
 */
package com.norrinix;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Hands the SDK's tracked events (EventTracker) on for upload. The statistics agent that uploads
 * them (sdk/report) and its server are outside the build: the events are logged and kept, the
 * latest MAX_KEPT of them, in the order they were sent.
 */
public class ReportSender {
    public static final String TAG = "ReportSender";
    public static final int MAX_KEPT = 200;
    public static final List<String> SENT = new ArrayList<>();
    public static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void send(Context context, String eventType, HashMap param) {
        // The line is the event type, a space and the map's toString; for example, "open" with
        // {a=1} gives "open {a=1}".
        String line = eventType + " " + param;
        ReaperLog.debugWithTag(TAG, "send " + line);
        synchronized (SENT) {
            SENT.add(line);
            // An add puts the list at most one entry over the cap, so dropping index 0 once keeps
            // the size at MAX_KEPT; the 201st event removes the first.
            if (SENT.size() > MAX_KEPT) {
                SENT.remove(0);
            }
        }
    }

    /** A scene the app notifies (ReaperExtendScene) is kept as an event named by its id. */
    public static void reportScene(Context context, String id) {
        send(context, id, new HashMap());
    }

    public static void reportSceneWithInfo(Context context, String id, HashMap<String, String> infos) {
        send(context, id, infos);
    }
}
