/*
 * Fills the fragment's hot-station panel with the given stations that the hot-station endpoint
 * also returns. A station is kept when its stationUuid equals some returned lineStationUuid. Kept
 * stations stay in the order of the passed list, not the reply. The first match goes into a
 * one-line view. With two or more matches, More swaps that view for a list panel holding every
 * match, and Close swaps them back. A failed request, an empty reply or no match leaves every view
 * unchanged.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV3

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.ibd.base.domain.request.HotStationRequest
import com.vellarex.ibd.base.model.util.fadeIn
import com.vellarex.ibd.base.model.util.fadeOut
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton

suspend fun SelectStationV3Fragment.hotStationRequestAction(list: List<Station>, params: HotStationRequest) {
    val response = safeRequest { hotStationSafeRequest(params) }
    if (response.isSuccessful()) {
        if (!response.data.isNullOrEmpty()) {
            // Example: list A, B, C with reply uuids C and A gives A then C, so A is shown and the
            // list holds both.
            var filteredList = list.filter { item ->
                response.data!!.any { item.stationUuid == it.lineStationUuid }
            }
            if (filteredList.isNotEmpty()) {
                val station = filteredList.first()
                val cl_hot_station: ConstraintLayout = requireView().findViewById(R.id.cl_hot_station)
                cl_hot_station.visibility = View.VISIBLE
                val tv_station_name: TextView = requireView().findViewById(R.id.tv_station_name)

                tv_station_name.text = filteredList.first().stationName

                tv_station_name.setOnClickListener {
                    selectHotStation(station)
                }

                if (filteredList.size > 1) {
                    val btnMore: MaterialButton = requireView().findViewById(R.id.btn_more)
                    btnMore.visibility = View.VISIBLE
                    // Each tap sets the Close listener again, replacing the earlier one; both
                    // panels fade over 300 ms.
                    btnMore.setOnClickListener {
                        cl_hot_station.fadeOut(300L)
                        val cl_hot_station_list: ConstraintLayout = requireView().findViewById(R.id.cl_hot_station_list)
                        cl_hot_station_list.fadeIn(300L)
                        delegationAdapter.setDataItems(filteredList.toMutableList())
                        val btnClose: MaterialButton = requireView().findViewById(R.id.btn_close)
                        btnClose.setOnClickListener {
                            cl_hot_station.fadeIn(300L)
                            cl_hot_station_list.fadeOut(300L)
                        }
                    }
                }
            }
        }
    }
}
