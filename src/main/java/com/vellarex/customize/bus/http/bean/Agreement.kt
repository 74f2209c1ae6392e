/*
 * Holds an agreement's tab name, title, summary, url and uuid as read-only strings.
 */
package com.vellarex.customize.bus.http.bean

data class Agreement(
    val tabName: String,
    val summary: String,
    val title: String,
    val url: String,
    val uuid: String
)
