package com.vellarex.ibd.model.updateapputils.model

/**
 * 更新对话框的界面文字。
 * The defaults are the texts the app shows; a caller passes UiConfig() to use them.
 */
data class UiConfig(
    var updateBtnText: String = "立即更新",
    var cancelBtnText: String = "暂不更新",
    var downloadingToastText: String = "开始下载，可在通知栏查看进度",
    var downloadFailedToastText: String = "下载失败，请稍后重试"
)
