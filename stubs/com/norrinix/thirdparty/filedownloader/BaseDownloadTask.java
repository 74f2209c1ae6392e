// Stand-in for FileDownloader's download task (see FileDownloader): start() downloads the url to
// the path on a background thread, retrying up to the auto-retry count, and reports started, about
// callbackProgressTimes progress calls, then completed, error or (after pause()) paused to the
// listener on the main thread. A task already running is only warned about when started again.
package com.norrinix.thirdparty.filedownloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

public class BaseDownloadTask {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final AtomicInteger IDS = new AtomicInteger();

    private final String url;
    /**
     * Ids come from a counter here, so two tasks for one url and path get different ids, unlike
     * FileDownloader, which derives the id from url and path.
     */
    private final int id = IDS.incrementAndGet();
    private String path;
    private int autoRetryTimes;
    private int callbackProgressTimes;
    private FileDownloadSampleListener listener;
    private Object tag;
    private volatile boolean running;
    private volatile boolean pauseRequested;

    BaseDownloadTask(String url) {
        this.url = url;
    }

    public BaseDownloadTask setPath(String path) {
        this.path = path;
        return this;
    }

    public BaseDownloadTask setAutoRetryTimes(int times) {
        this.autoRetryTimes = times;
        return this;
    }

    public BaseDownloadTask setCallbackProgressTimes(int times) {
        this.callbackProgressTimes = times;
        return this;
    }

    public BaseDownloadTask setListener(FileDownloadSampleListener listener) {
        this.listener = listener;
        return this;
    }

    public BaseDownloadTask setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public Object getTag() {
        return tag;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public boolean isRunning() {
        return running;
    }

    public boolean pause() {
        if (!running) {
            return false;
        }
        pauseRequested = true;
        return true;
    }

    public int start() {
        if (running) {
            report(() -> listener.warn(this));
            return id;
        }
        running = true;
        pauseRequested = false;
        Thread t = new Thread(this::run, "file-download-" + id);
        t.setDaemon(true);
        t.start();
        return id;
    }

    private void run() {
        report(() -> listener.started(this));
        Throwable last = null;
        for (int attempt = 0; attempt <= autoRetryTimes; attempt++) {
            try {
                download();
                return;
            } catch (Throwable e) {
                last = e;
                if (pauseRequested) {
                    break;
                }
            }
        }
        running = false;
        final Throwable error = last;
        report(() -> listener.error(this, error));
    }

    private void download() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try {
            int total = c.getContentLength();
            File file = new File(path);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            int soFar = 0;
            int step = callbackProgressTimes > 0 && total > 0 ? Math.max(1, total / callbackProgressTimes) : Integer.MAX_VALUE;
            int nextReport = step;
            // FileOutputStream truncates the file, so a start after pause() downloads again from
            // the first byte, unlike FileDownloader, which resumes from the bytes already saved.
            try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    if (pauseRequested) {
                        running = false;
                        final int done = soFar;
                        report(() -> listener.paused(this, done, total));
                        return;
                    }
                    out.write(buf, 0, n);
                    soFar += n;
                    if (soFar >= nextReport) {
                        nextReport += step;
                        final int done = soFar;
                        report(() -> listener.progress(this, done, total));
                    }
                }
            }
            running = false;
            report(() -> listener.completed(this));
        } finally {
            c.disconnect();
        }
    }

    private void report(Runnable call) {
        if (listener != null) {
            MAIN.post(call);
        }
    }
}
