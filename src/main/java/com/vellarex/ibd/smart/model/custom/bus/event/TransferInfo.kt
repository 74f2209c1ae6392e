/*
 * Pairs a start and an end PoiInfo, and both can be reassigned after creation.
 */
package com.vellarex.ibd.smart.model.custom.bus.event

import com.vellarex.ibd.base.model.bean.PoiInfo

data class TransferInfo(
    var start: PoiInfo, var end: PoiInfo
) {
}
