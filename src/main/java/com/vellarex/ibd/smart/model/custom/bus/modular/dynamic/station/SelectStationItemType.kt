package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.station

import com.vellarex.customize.bus.http.bean.Station

/** Resolves the content type of the station at a list index. */
class SelectStationItemType(
    private val contentType: (Station) -> Any?,
    private val items: List<Station>
) {
    /**
     * The index must fall within items; an out-of-range index throws.
     */
    operator fun invoke(i: Int): Any? = contentType(items[i])
}
