/*
 * Lazily created singleton that holds only the application context. updateStatus can be called
 * from any thread because it hands the toast to MainThreadPoster, and the status text is shown
 * exactly as passed.
 */
package com.norrinix;

import android.content.Context;
import android.widget.Toast;

/**
 * Tells the user how an ad's app download went (download complete, download failed): the wrappers
 * hand it the status words, shown as a short toast on the main thread.
 */
public class DownloadStatusNotifier {

    public static DownloadStatusNotifier instance;

    public final Context context;

    public DownloadStatusNotifier(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so the first callers share one instance; the context passed on later calls is
     * ignored.
     */
    public static synchronized DownloadStatusNotifier getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadStatusNotifier(context);
        }
        return instance;
    }

    public void updateStatus(final String status) {
        MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
            @Override
            public void run() {
                Toast.makeText(context, status, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
