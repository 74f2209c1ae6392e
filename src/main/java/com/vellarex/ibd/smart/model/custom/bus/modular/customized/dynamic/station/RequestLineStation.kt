/*
 * Loads a line's stations for DynamicStationMarkerFragment inside its lifecycle scope and filters
 * them by the fragment's type argument. It then centers the map on the first station kept, hands
 * the list to the marker overlay and loads nearby stations from the cached user location. On
 * failure it shows a toast.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.station

import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.CameraUpdateFactory
import com.vellarex.customize.bus.http.bean.LineDirectionRequest
import com.vellarex.customize.bus.http.bean.getLatLng
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.getCustomBusApiService
import com.vellarex.ibd.base.model.cache.UserLocationCache
import kotlinx.coroutines.launch

fun DynamicStationMarkerFragment.requestLineStationBlock(request: LineDirectionRequest) {
    lifecycleScope.launch {
        safeRequest(requestBlock = {
            getCustomBusApiService().getLineStationDirection(request)
        }, success = { stations, _ ->
            val type = arguments?.getInt("arg1", 1) ?: 1
            val filter = when (type) {
                // Type 1, which is also the default when the arguments or arg1 are absent, keeps
                // station types 0 and 2, and type 2 keeps types 1 and 2. Any other type yields
                // null, and an empty result is treated the same way, so nothing further happens.
                1 -> {
                    stations.filter { it.stationType == "0" || it.stationType == "2" }
                }

                2 -> {
                    stations.filter { it.stationType == "1" || it.stationType == "2" }
                }

                else -> {
                    null
                }
            }
            if (!filter.isNullOrEmpty()) {
                mapView.map.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        filter.first().getLatLng(),
                        15f
                    )
                )
                stationMarkerOverlay.setStation(filter)
                // 加载附近站点
                loadNearStation(UserLocationCache.getLocationLatLng())
            }
        }, error = {
            showLongToast("暂未获取到站点信息")
        })
    }
}
