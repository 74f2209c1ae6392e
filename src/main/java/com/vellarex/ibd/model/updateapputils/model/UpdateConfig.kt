package com.vellarex.ibd.model.updateapputils.model

/**
 * 更新下载的配置。
 * @param notifyImgRes 更新对话框的图标（0 不显示图标）
 * @param downloadPath apk 保存目录
 * @param apkName apk 文件名（不含 .apk）
 * @param versionCode 新版本号；不大于当前安装版本时不提示更新
 * @param versionName 新版本名，显示在下载通知里
 * @param uploadTip 为 true 时下载开始给出提示
 */
data class UpdateConfig(
    var notifyImgRes: Int = 0,
    var downloadPath: String = "",
    var apkName: String = "",
    var versionCode: Int = 0,
    var versionName: String = "",
    var uploadTip: Boolean = false
)
