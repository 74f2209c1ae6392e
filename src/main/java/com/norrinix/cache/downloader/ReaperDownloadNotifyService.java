/*
 * Handles taps on download notification actions by cancelling the notification named by notifyID
 * and asking DownloadActionHandler to start or pause the uuid's download. Work runs on the
 * IntentService worker thread.
 */
package com.norrinix.cache.downloader;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import com.norrinix.DownloadActionHandler;
import com.norrinix.thirdparty.support.v4.app.NotificationManagerCompat;

public class ReaperDownloadNotifyService extends IntentService {

    public ReaperDownloadNotifyService(String name) {
        super(name);
    }

    /**
     * Services are created by the system through a no-argument constructor; this one names the
     * worker thread after the class.
     */
    public ReaperDownloadNotifyService() {
        this(ReaperDownloadNotifyService.class.getSimpleName());
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (intent == null || TextUtils.isEmpty(intent.getAction())) {
            return;
        }
        int notifyId = intent.getIntExtra("notifyID", -1);
        String uuid = intent.getStringExtra("uuid");
        // -1 is the default when notifyID is absent, so either a missing id or an empty uuid drops
        // the intent.
        if (notifyId == -1 || TextUtils.isEmpty(uuid)) {
            return;
        }
        // Cancelled before matching the action, so unrecognized actions still remove the
        // notification.
        NotificationManagerCompat.from(this).cancel(notifyId);
        if ("com.reaper.fight.NOTIFY_DOWNLOAD_START".equals(intent.getAction())) {
            DownloadActionHandler.getInstance().requestDownloadApp(uuid);
        } else if ("com.reaper.fight.NOTIFY_DOWNLOAD_PAUSE".equals(intent.getAction())) {
            DownloadActionHandler.getInstance().requestPause(uuid);
        }
    }
}
