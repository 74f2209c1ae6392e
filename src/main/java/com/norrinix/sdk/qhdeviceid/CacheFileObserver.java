/*
 * Watches a directory with FileObserver and, when dc_cache_file is moved into it, calls
 * QHDevice.saveM1 with the stored Context. Any error while handling an event is logged and caught,
 * so no exception leaves onEvent.
 */
package com.norrinix.sdk.qhdeviceid;

import android.content.Context;
import android.os.FileObserver;

public class CacheFileObserver extends FileObserver {

    public Context context;

    public CacheFileObserver(Context context, String path) {
        super(path);
        this.context = context;
    }

    @Override
    public void onEvent(int event, String path) {
        try {
            DeviceIdUtils.logDebug("QHFileObserver", "onEvent: event: " + event + " path: "
                    + path, null);
            // The cache file is written by renaming a temp file onto it
            if ("dc_cache_file".equals(path) && event == FileObserver.MOVED_TO) {
                QHDevice.saveM1(context);
            }
        } catch (Throwable ex) {
            DeviceIdUtils.logDebug("QHFileObserver", "onEvent", ex);
        }
    }
}
