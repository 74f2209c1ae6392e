/*
 * Groups page tag info with line and area data, each a list of AMap LatLng point lists.
 */
package com.vellarex.customize.bus.http.bean

import com.amap.api.maps.model.LatLng

data class SwitchOperationArea(
        val pageTagInfo : PageTagInfo,
        val line : List<List<LatLng>>,
        val area : List<List<LatLng>>
)
