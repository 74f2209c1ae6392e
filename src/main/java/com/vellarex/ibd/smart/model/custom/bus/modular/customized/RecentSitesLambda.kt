/*
 * Parses a "lat,lng" string and asks the view model for recent sites near that point.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.amap.api.maps.model.LatLng
import com.vellarex.ibd.base.model.util.toDoubleSafely

class RecentSitesLambda(private val stationString : String,private val fragment: DynamicSelectSiteFragment) {
    suspend fun execute() {
        val list = stationString.split(",")
        // Needs at least two comma parts; otherwise list[1] throws.
        fragment.viewModel.recentSites(LatLng(list[0].toDoubleSafely(),list[1].toDoubleSafely()))
    }
}
