/*
 * Event pairing a PoiInfo with an integer type code.
 */
package com.vellarex.ibd.base.model.poi.event

import com.vellarex.ibd.base.model.bean.PoiInfo

data class SearchPoiEvent(val type:Int,val poiInfo: PoiInfo)
