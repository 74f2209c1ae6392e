/*
 * State that starts with loading true and empty hot and collection station lists.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.station

import com.vellarex.customize.bus.http.bean.Station

data class SelectStationState(
    val loading: Boolean = true,
    val error: String = "",
    val hotStation: List<Station> = emptyList(),
    val collectionStation: List<Station> = emptyList(),
)
