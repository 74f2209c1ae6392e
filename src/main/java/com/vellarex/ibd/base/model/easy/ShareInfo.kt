/*
 * Pairs a display name and an Int icon with a Umeng SHARE_MEDIA sharing target.
 */
package com.vellarex.ibd.base.model.easy

import com.umeng.socialize.bean.SHARE_MEDIA

data class ShareInfo(
    val name: String,
    val icon: Int,
    val media: SHARE_MEDIA
)
