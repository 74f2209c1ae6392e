package com.vellarex.ibd.base.model.util

import com.vellarex.ibd.base.model.config.getConfigBaseUrl

/**
 * Turns a server path into a full URL. A full URL (http, https, file, data ...) is returned as
 * it is; a relative path such as "/file/a.html" or "file/a.html" is joined to baseUrl, or to
 * the service address from the manifest when baseUrl is null. null or blank gives "".
 */
fun getFullPath(path: String?, baseUrl: String? = null): String {
    if (path.isNullOrBlank()) return ""
    val value = path.trim()
    if (Regex("^[a-zA-Z][a-zA-Z0-9+.-]*:").containsMatchIn(value)) return value
    val base = baseUrl ?: getConfigBaseUrl()
    return base.trimEnd('/') + "/" + value.trimStart('/')
}

@JvmName("getFullPathExt")
fun String?.getFullPath(baseUrl: String? = null): String = getFullPath(this, baseUrl)
