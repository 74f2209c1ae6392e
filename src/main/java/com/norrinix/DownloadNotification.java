/*
 * Shows and updates a custom notification for one ad app download. Callers report events through
 * onTaskUpdate, onProgressUpdate, onDownloadPaused, onDownloadFailed and onDownloadComplete.
 * Unless a progress call is throttled, each event sets the paused, failed and completed flags
 * through updateState, which cancels the old notification on certain transitions. showNotification
 * then rebuilds the RemoteViews from those flags and the stored progress. The button sends a pause
 * or start intent to the notify service, keyed by notification ID and uuid. Nothing is shown
 * unless the policy allows progress display and the ad name is in allowedApps.
 */
package com.norrinix;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.RemoteViews;

import com.norrinix.cache.downloader.ReaperDownloadNotifyService;
import com.norrinix.loader.R;
import com.norrinix.thirdparty.support.v4.app.NotificationCompat;
import com.norrinix.thirdparty.support.v4.app.NotificationManagerCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DownloadNotification {
    public static final String TAG = "ReaperDownloadNotification";
    public static final String EXTRA_NOTIFY_ID = "notifyID";
    public static final String EXTRA_UUID = "uuid";
    public static final String ACTION_DOWNLOAD_START = "com.reaper.fight" +
            ".NOTIFY_DOWNLOAD_START";
    public static final String ACTION_DOWNLOAD_PAUSE = "com.reaper.fight" +
            ".NOTIFY_DOWNLOAD_PAUSE";
    public Context context;
    public NotificationManagerCompat notificationManager;
    public boolean notifyEnabled;
    /**
     * Derived once from the first task's uuid. It serves as both the notification ID and the
     * PendingIntent request code; 0 means not yet assigned.
     */
    public int notifyId;
    /**
     * Time of the last shown progress update, used to throttle onProgressUpdate to one update per
     * 500 ms.
     */
    public long lastNotifyTime;
    /**
     * The last task shown. The pause, fail and complete callbacks take no task and redraw from
     * this one.
     */
    public AdInfoCache downloadTask;

    /**
     * Percentage from 0 to 100, used by the progress bar and the size text.
     */
    public int progress;
    public boolean paused;
    public boolean failed;
    public boolean completed;
    public String uuid;

    // 允许创建下载通知的白名单
    public List<String> allowedApps = new ArrayList<>(Arrays.asList("huayi", "jx", "baxin"));

    public DownloadNotification(Context context, String uuid) {
        this.context = context;
        this.uuid = uuid;
        // Read once at construction, so later policy changes do not reach this instance.
        notifyEnabled = DownloadConfirmPolicyUtils.shouldShowDownloadProgress(context);
        notificationManager = NotificationManagerCompat.from(context);
    }


    /**
     * 创建通知渠道
     *
     * @param importance 通知的级别，会影响其重要程度，根据不同级别会影响该通知的取消、声音、震动、横幅、闪屏等行为
     * @return 渠道ID
     */
    private String createChannel(int importance) {
        // The package name is both the channel ID and its name, so every call targets the same
        // channel. Re-creating an existing channel does not add a second one.
        String channelId = context.getPackageName();
        NotificationManager service = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = new NotificationChannel(channelId, channelId, importance);
        service.createNotificationChannel(channel);
        return channelId;
    }

    public void onCleanup() {

    }

    private void showNotification(AdInfoCache task) {
        // If the task is null - give up
        if (task == null) {
            return;
        }
        // The ID is fixed before the enabled checks, so cancel and the action intent use it even
        // when nothing is displayed.
        if (notifyId == 0) {
            notifyId = System.identityHashCode(task.getUuid());
        }
        // 若通知栏不显示进度，直接返回
        if (!notifyEnabled) {
            return;
        }
        String appName = task.getAdName();
        // This checks getAdName, while the displayed title uses getAppName or the package name.
        if (!allowedApps.contains(appName)) {
            notifyEnabled = false;
            return;
        }

        downloadTask = task;
        String appSize = null;
        PendingIntent actionIntent;
        // From Android 12 a PendingIntent must declare its mutability. On older versions,
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing intent with the same request
        // code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            actionIntent = PendingIntent.getService(context, notifyId, createActionIntent(),
                    PendingIntent.FLAG_IMMUTABLE);
        } else {
            actionIntent = PendingIntent.getService(context, notifyId, createActionIntent(),
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // Registers the task with the shared action handler on every redraw.
        DownloadActionHandler.getInstance().saveAdInfo(task);

        RemoteViews view = new RemoteViews(context.getPackageName(),
                R.layout.reaper_appdownloader_notification_layout);
        view.setImageViewResource(R.id.app_icon, R.drawable.reaper_notification_downloading);
        // Falls back to the package name when the app name is empty.
        view.setTextViewText(R.id.app_name,
                TextUtils.isEmpty(task.getAppName()) ? task.getAppPackageName() : task.getAppName());
        // Maximum 100 and determinate, so progress is read as a percentage.
        view.setProgressBar(R.id.download_progress, 100, progress, false);
        appSize = buildSizeText(task);
        // isDarkTheme always returns false, so only the else branch runs and the background stays
        // visible.
        if (isDarkTheme()) {
            view.setTextColor(R.id.app_name,
                    context.getResources().getColor(android.R.color.white));
            view.setTextColor(R.id.done_text, Color.parseColor("#FF666666"));
            view.setTextColor(R.id.app_size, Color.parseColor("#FF666666"));
            view.setViewVisibility(R.id.background, View.GONE);
        } else {
            view.setViewVisibility(R.id.background, View.VISIBLE);
        }

        // Completed: the whole row and the button are clickable, progress and status are hidden,
        // and the done text replaces the size.
        if (completed) {
            view.setOnClickPendingIntent(R.id.download_notify_root, actionIntent);
            view.setOnClickPendingIntent(R.id.download_btn, actionIntent);
            view.setViewVisibility(R.id.download_progress, View.GONE);
            view.setViewVisibility(R.id.download_status, View.GONE);
            view.setTextViewText(R.id.download_action, context.getResources().getString(R.string
                    .reaper_notification_download_done));
            view.setViewVisibility(R.id.app_size, View.GONE);
            view.setViewVisibility(R.id.done_text, View.VISIBLE);
        } else if (paused || failed) {
            view.setOnClickPendingIntent(R.id.download_btn, actionIntent);
            view.setImageViewResource(R.id.app_icon, R.drawable.reaper_notification_download_end);
            view.setViewVisibility(R.id.download_progress, View.VISIBLE);
            view.setViewVisibility(R.id.download_status, View.VISIBLE);
            view.setTextViewText(R.id.download_status, context.getResources().getString(R.string
                    .reaper_notification_status_pause));
            if (paused) {
                view.setTextViewText(R.id.download_action,
                        context.getResources().getString(R.string
                        .reaper_notification_download_pause));
            } else {
                view.setTextViewText(R.id.download_action,
                        context.getResources().getString(R.string
                        .reaper_notification_download_retry));
            }
            view.setViewVisibility(R.id.done_text, View.GONE);
            if (!TextUtils.isEmpty(appSize)) {
                view.setTextViewText(R.id.app_size, appSize);
            } else {
                view.setViewVisibility(R.id.app_size, View.GONE);
            }
        } else {
            // Downloading: status and label show downloading, and createActionIntent gives the
            // button the pause action.
            view.setOnClickPendingIntent(R.id.download_btn, actionIntent);
            view.setViewVisibility(R.id.download_progress, View.VISIBLE);
            view.setViewVisibility(R.id.download_status, View.VISIBLE);
            view.setTextViewText(R.id.download_status, context.getResources().getString(R.string
                    .reaper_notification_status_downloading));
            view.setTextViewText(R.id.download_action,
                    context.getResources().getString(R.string.reaper_notification_downloading));
            view.setViewVisibility(R.id.done_text, View.GONE);
            if (!TextUtils.isEmpty(appSize)) {
                view.setTextViewText(R.id.app_size, appSize);
            } else {
                view.setViewVisibility(R.id.app_size, View.GONE);
            }
        }

        // Posting with the same notifyId replaces the earlier notification instead of adding
        // another.
        String channelId = createChannel(NotificationManager.IMPORTANCE_DEFAULT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,
                channelId).setCustomContentView(view)
                .setSmallIcon(R.drawable.reaper_notification_icon).setAutoCancel(true);

        notificationManager.notify(notifyId, builder.build());
    }

    private boolean isDarkTheme() {
        // 统一按日间模式适配
        return false;
    }

    public void onTaskUpdate(AdInfoCache adInfo) {
        // Clears all three flags, which cancels the old notification first if it was paused or
        // failed, then redraws with the given task.
        updateState(/*paused*/false, /*failed*/false, /*completed*/false);
        showNotification(adInfo);
    }

    public void onDownloadComplete() {
        // Sets progress to 100 before the completed redraw, which reuses the stored downloadTask.
        progress = 100;
        updateState(/*paused*/false, /*failed*/false, /*completed*/true);
        showNotification(downloadTask);
    }


    public void onDownloadFailed() {
        updateState(/*paused*/false, /*failed*/true, /*completed*/false);
        showNotification(downloadTask);
    }

    public void onDownloadPaused() {
        updateState(/*paused*/true, /*failed*/false, /*completed*/false);
        showNotification(downloadTask);
    }

    public void cancel() {
        // Removes the notification by notifyId before calling onCleanup; dismiss below does the
        // same.
        notificationManager.cancel(notifyId);
        onCleanup();
    }

    public void dismiss() {
        notificationManager.cancel(notifyId);
        onCleanup();
    }

    private void updateState(boolean paused, boolean failed, boolean completed) {
        // Entering or leaving paused or failed, and any completion, cancels the old notification
        // so the next notify posts a new one. For example, paused to downloading cancels, while
        // downloading to downloading does not.
        if (!this.paused && paused) {
            notificationManager.cancel(notifyId);
        }
        if (this.paused && !paused) {
            notificationManager.cancel(notifyId);
        }
        if (!this.failed && failed) {
            notificationManager.cancel(notifyId);
        }
        if (this.failed && !failed) {
            notificationManager.cancel(notifyId);
        }
        if (completed) {
            notificationManager.cancel(notifyId);
        }

        // The flags are stored only after the comparisons, because those need the old values.
        this.paused = paused;
        this.failed = failed;
        this.completed = completed;
    }

    public void onProgressUpdate(AdInfoCache downloadTask, int progress) {
        // Drops calls within 500 ms of the last shown one, so calls at 0, 300 and 600 ms show only
        // the first and last. A dropped call does not save its progress.
        if ((System.currentTimeMillis() - lastNotifyTime) < 500) {
            return;
        }
        lastNotifyTime = System.currentTimeMillis();
        // Every shown progress update also clears paused and failed.
        updateState(false, false, false);
        this.progress = progress;
        showNotification(downloadTask);
    }


    private String buildSizeText(AdInfoCache downloadTask) {
        String appSize = null;
        // A size of zero or less leaves the result null, and the caller then hides the size view.
        long size = downloadTask.getAppSize();
        if (size > 0) {
            // progress is an int and size a long, so the product is computed in long. Multiplying
            // before dividing keeps precision: 45 percent of 20000000 gives 9000000.
            long sizeDownloaded = (progress * size) / 100;
            appSize = Formatter.formatShortFileSize(context, sizeDownloaded) + "/" + Formatter
                    .formatShortFileSize(context, size);
        }
        return appSize;
    }

    private Intent createActionIntent() {
        Intent intent = new Intent(context, ReaperDownloadNotifyService.class);
        // Only a running download gets the pause action; paused, failed or completed all get
        // start.
        if (!paused && !failed && !completed) {
            ReaperLog.debugWithTag(TAG, "ACTION_DOWNLOAD_PAUSE");
            intent.setAction(ACTION_DOWNLOAD_PAUSE);
        } else {
            ReaperLog.debugWithTag(TAG, "ACTION_DOWNLOAD_START");
            intent.setAction(ACTION_DOWNLOAD_START);
        }
        intent.putExtra(EXTRA_NOTIFY_ID, notifyId);
        intent.putExtra(EXTRA_UUID, uuid);
        return intent;
    }
}
