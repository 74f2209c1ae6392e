/*
 * Requests hot stations and shows those that also belong to the given line stations in the
 * fragment's hot-station card. The first match goes into the card and selects itself when tapped.
 * With more than one match, a "more" button swaps the card for a list fed through
 * delegationAdapter, and a close button swaps back. An unsuccessful result, empty data or no match
 * leaves every view untouched.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.ibd.base.domain.request.HotStationRequest
import com.vellarex.ibd.base.model.util.fadeIn
import com.vellarex.ibd.base.model.util.fadeOut
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton

/**
 * 获取热门站点并展示
 */
internal suspend fun SelectStationFragment.showHotStations(stations: List<Station>, params: HotStationRequest) {
    val result = safeRequest {
        fetchHotStations(params)
    }
    if (result.isSuccessful()) {
        if (!result.data.isNullOrEmpty()) {
            // Keeps each line station whose stationUuid equals some hot entry's lineStationUuid,
            // in the line's order, not the hot list's; e.g. stations A, B, C with hot entries C, A
            // give [A, C].
            val filterStations = stations.filter { station ->
                result.data!!.any { hotStation ->
                    station.stationUuid == hotStation.lineStationUuid
                }
            }

            if (filterStations.isNotEmpty()) {
                val firstStation = filterStations.first()
                requireView().findViewById<ConstraintLayout>(R.id.cl_hot_station).isVisible = true
                requireView().findViewById<TextView>(R.id.tv_station_name).text = filterStations.first().stationName
                // Tapping the name passes the first matched station to selectHotStation.
                requireView().findViewById<TextView>(R.id.tv_station_name).setOnClickListener {
                    selectHotStation(firstStation)
                }
                // A single match shows only the card; the more button stays as it was.
                if (filterStations.size > 1) {
                    requireView().findViewById<MaterialButton>(R.id.btn_more).isVisible = true
                    // Each tap fades the card out and the list in over 300 ms and reloads the
                    // adapter with a new mutable copy of the matches.
                    requireView().findViewById<MaterialButton>(R.id.btn_more).setOnClickListener {
                        requireView().findViewById<ConstraintLayout>(R.id.cl_hot_station).fadeOut(300L)
                        requireView().findViewById<ConstraintLayout>(R.id.cl_hot_station_list).fadeIn(300L)
                        delegationAdapter.setDataItems(filterStations.toMutableList())

                        // This listener is only bound inside the more handler, so close does
                        // nothing until more has been tapped at least once.
                        requireView().findViewById<MaterialButton>(R.id.btn_close).setOnClickListener {
                            requireView().findViewById<ConstraintLayout>(R.id.cl_hot_station).fadeIn(300L)
                            requireView().findViewById<ConstraintLayout>(R.id.cl_hot_station_list).fadeOut(300L)
                        }
                    }
                }
            }
        }
    }
}
