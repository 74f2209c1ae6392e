/*
 * Offers an app update end to end. update() compares the offered versionCode with the installed
 * one, then shows a dialog on the resumed activity or marks it pending. The update button queues
 * the apk with the system DownloadManager, and a receiver waits for that download's completion
 * broadcast before opening the installer on the file. One shared instance tracks the resumed
 * activity through lifecycle callbacks registered when it is created.
 */
package com.vellarex.ibd.model.updateapputils.update

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.vellarex.ibd.base.model.base.BaseAppLogic
import com.vellarex.ibd.model.updateapputils.model.UiConfig
import com.vellarex.ibd.model.updateapputils.model.UpdateConfig
import java.io.File

/**
 * 应用更新：弹出更新对话框，确认后把 apk 交给系统 DownloadManager 下载（通知栏显示进度），
 * 下载完成后打开安装界面。
 * Built like a builder: set the url, texts and configs, then call update(). The dialog goes on the
 * activity in the foreground; when none is in the foreground it waits for the next one.
 */
class UpdateAppUtils private constructor() {

    private var apkUrl = ""
    private var updateTitle = ""
    private var updateContent = ""
    private var uiConfig = UiConfig()
    private var updateConfig = UpdateConfig()

    /**
     * Set on resume and cleared only when that same activity pauses, so it is null between
     * activities and while the app is in the background.
     */
    private var resumedActivity: Activity? = null
    /**
     * Only one pending dialog is kept. Several update() calls while nothing is resumed still show
     * one dialog, built from the settings current at the next resume.
     */
    private var pendingShow = false
    /**
     * -1 means no download has been queued yet. The receiver compares against this id to ignore
     * completions of other downloads.
     */
    private var downloadId = -1L

    private val application: Application get() = BaseAppLogic.application

    /**
     * Registered once for the process. An activity already resumed before the first getInstance
     * call is not seen until an activity resumes again.
     */
    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                resumedActivity = activity
                if (pendingShow) {
                    pendingShow = false
                    showDialog(activity)
                }
            }

            override fun onActivityPaused(activity: Activity) {
                if (resumedActivity === activity) resumedActivity = null
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    fun apkUrl(apkUrl: String): UpdateAppUtils {
        this.apkUrl = apkUrl
        return this
    }

    fun updateTitle(title: String): UpdateAppUtils {
        this.updateTitle = title
        return this
    }

    fun updateContent(content: String): UpdateAppUtils {
        this.updateContent = content
        return this
    }

    fun uiConfig(uiConfig: UiConfig): UpdateAppUtils {
        this.uiConfig = uiConfig
        return this
    }

    fun updateConfig(updateConfig: UpdateConfig): UpdateAppUtils {
        this.updateConfig = updateConfig
        return this
    }

    /**
     * Does nothing when the url is empty or the offered versionCode is not newer than the
     * installed one.
     */
    fun update() {
        // Example: with 12 installed, an offer of 12 returns here, while an offer of 13 goes on to
        // the dialog.
        if (apkUrl.isEmpty() || updateConfig.versionCode <= installedVersionCode()) return
        val activity = resumedActivity
        // An activity that is finishing but not yet paused is skipped, and the dialog waits for
        // the next resume.
        if (activity != null && !activity.isFinishing) {
            showDialog(activity)
        } else {
            pendingShow = true
        }
    }

    private fun installedVersionCode(): Long {
        val info = application.packageManager.getPackageInfo(application.packageName, 0)
        // From API 28, longVersionCode also includes the major version; older releases only have
        // the int versionCode.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            info.longVersionCode
        } else {
            @Suppress("DEPRECATION")
            info.versionCode.toLong()
        }
    }

    private fun showDialog(activity: Activity) {
        // Not cancelable, so back and outside taps do nothing: only the two buttons close it, and
        // only the update button downloads.
        val builder = AlertDialog.Builder(activity)
            .setTitle(updateTitle)
            .setMessage(updateContent)
            .setCancelable(false)
            .setPositiveButton(uiConfig.updateBtnText) { dialog, _ ->
                dialog.dismiss()
                download()
            }
            .setNegativeButton(uiConfig.cancelBtnText) { dialog, _ -> dialog.dismiss() }
        if (updateConfig.notifyImgRes != 0) {
            builder.setIcon(updateConfig.notifyImgRes)
        }
        builder.show()
    }

    /**
     * A download already running is not started twice; the apk left by an earlier download is
     * replaced.
     */
    private fun download() {
        val downloadManager = application.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // A failed, finished or unknown earlier download does not block a new one; only a pending,
        // running or paused one does.
        if (downloadId != -1L && isRunning(downloadManager, downloadId)) return

        val folder = File(updateConfig.downloadPath)
        if (!folder.exists()) folder.mkdirs()
        // Example: apkName app under downloadPath d gives d/app.apk.
        val apkFile = File(folder, updateConfig.apkName + ".apk")
        if (apkFile.exists()) apkFile.delete()

        val request = DownloadManager.Request(Uri.parse(apkUrl))
            .setTitle(updateConfig.apkName)
            .setDescription("V" + updateConfig.versionName)
            .setMimeType(APK_MIME_TYPE)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationUri(Uri.fromFile(apkFile))
        // enqueue returns the id at once. Completion is learned only through the receiver
        // registered next.
        downloadId = downloadManager.enqueue(request)
        registerCompleteReceiver()
        if (updateConfig.uploadTip) {
            Toast.makeText(application, uiConfig.downloadingToastText, Toast.LENGTH_SHORT).show()
        }
    }

    private fun isRunning(downloadManager: DownloadManager, id: Long): Boolean {
        // A null cursor, or no row for the id, counts as not running.
        downloadManager.query(DownloadManager.Query().setFilterById(id))?.use { cursor ->
            if (cursor.moveToFirst()) {
                val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                return status == DownloadManager.STATUS_PENDING ||
                        status == DownloadManager.STATUS_RUNNING ||
                        status == DownloadManager.STATUS_PAUSED
            }
        }
        return false
    }

    private fun registerCompleteReceiver() {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
                // Other downloads' completions are ignored and the receiver stays registered. A
                // new receiver is registered for each queued download, and each one unregisters
                // itself only on a matching id.
                if (id != downloadId) return
                application.unregisterReceiver(this)
                onDownloadComplete(id)
            }
        }
        // Registered on the application context, so it outlives the activity that showed the
        // dialog. It is exported so the system's broadcast can reach it.
        ContextCompat.registerReceiver(
            application, receiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    /**
     * The apk is opened through DownloadManager's own content uri, which it grants read access to,
     * so no file provider is needed.
     */
    private fun onDownloadComplete(id: Long) {
        val downloadManager = application.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        var successful = false
        // successful stays false when the row is missing, so a removed download is reported as a
        // failure.
        downloadManager.query(DownloadManager.Query().setFilterById(id))?.use { cursor ->
            if (cursor.moveToFirst()) {
                successful = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) ==
                        DownloadManager.STATUS_SUCCESSFUL
            }
        }
        // The uri is requested only for a successful download; a null uri also ends in the failure
        // toast.
        val uri = if (successful) downloadManager.getUriForDownloadedFile(id) else null
        if (uri == null) {
            Toast.makeText(application, uiConfig.downloadFailedToastText, Toast.LENGTH_SHORT).show()
            return
        }
        // NEW_TASK is needed because the install screen is started from the application context
        // rather than an activity. The read grant lets the installer open the content uri.
        val install = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, APK_MIME_TYPE)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        application.startActivity(install)
    }

    companion object {
        private const val APK_MIME_TYPE = "application/vnd.android.package-archive"

        /**
         * Created on the first getInstance call and kept for the process. The default lazy lock
         * makes concurrent first calls share one instance.
         */
        private val shared by lazy { UpdateAppUtils() }

        @JvmStatic
        fun getInstance(): UpdateAppUtils = shared
    }
}
