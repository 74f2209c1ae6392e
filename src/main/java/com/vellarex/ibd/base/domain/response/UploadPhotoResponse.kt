/*
 * Holds the url and fileName returned for an uploaded photo, both as non-null strings.
 */
package com.vellarex.ibd.base.domain.response

data class UploadPhotoResponse(
    val url: String,
    val fileName: String
)
