// Stand-in for the AMap SDK class com.amap.api.trace.LBSTraceClient: the track-correction client.
// The app only obtains and destroys it; the stand-in keeps one instance per process.
package com.amap.api.trace;

import android.content.Context;

public class LBSTraceClient {
    private static LBSTraceClient instance;

    private LBSTraceClient() {
    }

    public static synchronized LBSTraceClient getInstance(Context context) {
        if (instance == null) instance = new LBSTraceClient();
        return instance;
    }

    public void destroy() {
        synchronized (LBSTraceClient.class) {
            if (instance == this) instance = null;
        }
    }
}
