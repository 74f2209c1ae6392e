/*
 * Immutable value of four strings: title, content, photo URL and URL.
 */
package com.vellarex.customize.bus.http.bean

data class ShareUrlInfo(
    val content: String,
    val photoUrl: String,
    val title: String,
    val url: String
)
