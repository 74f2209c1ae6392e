/*
 * Carries page number and page size for a paged request, both as strings.
 */
package com.vellarex.customize.bus.http.bean

data class OriginateRecruitsRequest(val pageNum: String, val pageSize: String)
