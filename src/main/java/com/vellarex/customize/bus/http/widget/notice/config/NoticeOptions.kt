package com.vellarex.customize.bus.http.widget.notice.config

import androidx.annotation.DrawableRes

/**
 * Description: 通知配置
 */
data class NoticeOptions(
    val textColor: String = "",
    val iconSize: String = "",
    @DrawableRes val iconRes: Int = 0,
)
