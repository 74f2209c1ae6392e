/*
 * Wraps a single pageNum value, kept as a String rather than a number.
 */
package com.vellarex.customize.bus.http.bean

data class AnnouncementMessageBean(
    val pageNum: String
)
