/*
 * Starts an in-app update by passing the download URL, a title built from the version name and the
 * release notes to the UpdateAppUtils singleton, together with an UpdateConfig that saves the APK
 * to a folder under the app's external Downloads directory, and then calls update().
 */
package com.vellarex.ibd.model.widget

import android.os.Environment

import com.vellarex.ibd.base.model.base.BaseAppLogic
import com.vellarex.ibd.base.model.cache.AppConfig
import com.vellarex.ibd.model.updateapputils.model.UiConfig
import com.vellarex.ibd.model.updateapputils.model.UpdateConfig
import com.vellarex.ibd.model.updateapputils.update.UpdateAppUtils

/**
 * FileName: UpdateUtils
 * Description: 检查更新
 */
fun appUpdate(downloadUrl: String, explanation: String, versionCode: String, versionName: String, appName: String) {
    // versionCode must parse as an Int, or toInt() throws NumberFormatException before update()
    // runs; a null getExternalFilesDir result also throws because of the force-unwrap. Example:
    // versionName "2.1" gives the title 发现新版本V2.1.
    UpdateAppUtils
        .getInstance()
        .apkUrl(
            downloadUrl
        )
        .updateTitle("发现新版本V$versionName")
        .updateContent(explanation)
        .uiConfig(UiConfig())
        .updateConfig(
            UpdateConfig(
                notifyImgRes = AppConfig.appLogo,
                downloadPath = BaseAppLogic.application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.absolutePath + "/" + AppConfig.appUpdateFolderName,
                apkName = appName,
                versionCode = versionCode.toInt(),
                versionName = versionName,
                uploadTip = true
            )
        )
        .update()
}
