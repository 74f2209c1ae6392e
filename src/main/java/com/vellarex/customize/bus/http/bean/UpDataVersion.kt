/*
 * Immutable holder pairing a download URL with explanation text, version code and version name,
 * all strings.
 */
package com.vellarex.customize.bus.http.bean

data class UpDataVersion(
        val downloadUrl: String      ,
        val explanation: String      ,
        val versionCode: String    ,
        val versionName: String
)
