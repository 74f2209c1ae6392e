// Stand-in for the FileDownloader library that com.norrinix calls under its shaded name (its Maven
// artifact is not served): creates BaseDownloadTasks, which download over HttpURLConnection.
package com.norrinix.thirdparty.filedownloader;

import android.content.Context;

public final class FileDownloader {
    private static final FileDownloader INSTANCE = new FileDownloader();

    private FileDownloader() {
    }

    /**
     * The context is ignored here, unlike FileDownloader, which keeps it.
     */
    public static void setup(Context context) {
    }

    public static FileDownloader getImpl() {
        return INSTANCE;
    }

    public BaseDownloadTask create(String url) {
        return new BaseDownloadTask(url);
    }
}
