/*
 * Fills the station list and the map. The adapter gets the stations, one shared icon is drawn from
 * a drawable, each station gets a marker carrying it, and tapping a marker makes its station
 * current.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

import androidx.appcompat.content.res.AppCompatResources

import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MarkerOptions
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.bean.getLatLng
import com.vellarex.ibd.smart.model.custom.bus.R

import kotlinx.coroutines.flow.FlowCollector

class StationListCollector(private val fragment: DynamicSelectSiteFragment): FlowCollector<List<Station>> {

    override suspend fun emit(value: List<Station>) {
        val list = value
        val binding = fragment.binding
        binding.tvSearch.visibility = View.VISIBLE
        // Copies into a new mutable list for the adapter.
        fragment.delegationAdapter.dataItems = list.toMutableList()
        //创建一个位图
        val drawable = AppCompatResources.getDrawable(fragment.requireContext(),R.drawable.custom_dynamic_map_station)!!
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        //创建画布
        val canvas = Canvas(bitmap)
        //设置边界
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        //将数据绘制道画布上
        drawable.draw(canvas)
        //位图转换为BitmapDescriptor
        val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
        list.forEach { station ->
            val markerOption = MarkerOptions()
                .position( station.getLatLng())
                .icon(bitmapDescriptor)
                .anchor(0.5f,0.5f)
                .zIndex(2f)
            // The Station is stored on the marker so the click listener can read it back.
            binding.mapView.map.addMarker(markerOption).`object` = station
        }
        binding.mapView.map.setOnMarkerClickListener { marker ->
            val station = marker?.`object`
            if (station is Station){
                fragment.viewModel.updateCurrentStation(station)
            }
            // Returning true consumes the click, so the map's default marker behaviour does not
            // run.
            true
        }
    }
}
