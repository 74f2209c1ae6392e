/*
 * Carries a chosen station and its type, with model defaulting to 0 and lastStation to null.
 */
package com.vellarex.ibd.smart.model.custom.bus.event

import com.vellarex.customize.bus.http.bean.Station

data class DynamicMapStationChoseEvent(val type: Int, val station: Station, val model: Int = 0, val lastStation: Station? = null)
