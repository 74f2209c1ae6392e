package com.vellarex.ibd.smart.model.custom.bus.event

import com.vellarex.customize.bus.http.bean.Station

/**
 * description 预约选车次，传递上下车入参。
 *
 */
data class DeliveryStation(val upStation: Station, val downStation: Station, val lineUuid: String)
