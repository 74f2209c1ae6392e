/*
 * Carries a file's Base64 content string together with its name and type.
 */
package com.vellarex.customize.bus.http.bean

data class RequestUploadPhonto(
    val fileContentBase64: String,
    val fileName: String,
    val fileType: String
)
