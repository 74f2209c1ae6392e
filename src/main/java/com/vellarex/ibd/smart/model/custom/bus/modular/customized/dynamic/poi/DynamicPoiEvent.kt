/*
 * Carries a chosen PoiInfo together with a tag string.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.poi

import com.vellarex.ibd.base.model.bean.PoiInfo

data class DynamicPoiEvent(
    val poiInfo: PoiInfo,
    val tag:String
)
