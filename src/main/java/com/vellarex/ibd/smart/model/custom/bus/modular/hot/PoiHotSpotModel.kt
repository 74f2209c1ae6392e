/*
 * Holds one hot-spot group: a type label, its color string and the names.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.hot

data class PoiHotSpotModel(
    val type: String,
    val typeColor: String,
    val name: List<String>
)
