// Stand-in for FileDownloader's listener with empty callbacks (see FileDownloader); the callbacks
// come on the main thread.
package com.norrinix.thirdparty.filedownloader;

public abstract class FileDownloadSampleListener {
    protected void started(BaseDownloadTask task) {
    }

    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
    }

    protected void completed(BaseDownloadTask task) {
    }

    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
    }

    protected void error(BaseDownloadTask task, Throwable e) {
    }

    protected void warn(BaseDownloadTask task) {
    }
}
