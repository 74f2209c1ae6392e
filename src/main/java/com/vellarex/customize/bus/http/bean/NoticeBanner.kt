/*
 * Banner size comes as height and width strings; only channel may be null.
 */
package com.vellarex.customize.bus.http.bean

data class NoticeBanner(
    val channel: String?,
    val height: String,
    val width: String
)
