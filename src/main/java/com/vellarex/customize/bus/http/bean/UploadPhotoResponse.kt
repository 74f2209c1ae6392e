/*
 * Holds a non-null file path and a file name that may be null.
 */
package com.vellarex.customize.bus.http.bean

data class UploadPhotoResponse(
        val fileName:String?,
        val filePath:String
)
