/*
 * Search parameters such as keyword, line type and coordinates, all as nullable strings.
 */
package com.vellarex.customize.bus.http.bean

data class SearchBasicBean(
    val businessType: String?,
    val keyWord: String?,
    val lineType: String?,
    val name: String?,
    val type: String?,
    val lat: String?,
    val lng: String?
)
