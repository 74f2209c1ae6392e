/*
 * One search result tagged by searchType; line, station, poi and title default to null.
 */
package com.vellarex.customize.bus.http.bean

import com.vellarex.ibd.base.model.bean.PoiInfo

data class SearchAllResult(
    val searchType: String,
    val line: LineBasicInfo? = null,
    val station: SearchStation? = null,
    val poi: PoiInfo? = null,
    val title: String? = null
)
