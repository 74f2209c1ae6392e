/*
 * Renders the station selected in the view model onto the bottom card and the map. It sets the
 * name, photo, distance badge and collect buttons, then pans the camera to the station at the
 * current zoom. Each emission overwrites the previous card state.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import android.view.View

import com.amap.api.maps.CameraUpdateFactory
import com.bumptech.glide.Glide
import com.vellarex.customize.bus.http.bean.SelectCurrentStation
import com.vellarex.customize.bus.http.bean.getLatLng
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.util.GpsUtils
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.util.toDoubleSafely
import com.vellarex.ibd.smart.model.custom.bus.R

import kotlinx.coroutines.flow.FlowCollector

class CurrentStationCollector(private val fragment: DynamicSelectSiteFragment):FlowCollector<SelectCurrentStation> {
    override suspend fun emit(value: SelectCurrentStation) {
        val station = value
        val bind = fragment.binding
        //底部显示站点
        bind.llStation.visibility = View.VISIBLE
        // 显示站点名字
        bind.stationNameTv.text = station.station.stationName
        // When there is no photo, the image, its label and the arrow are hidden together, and the
        // card loses its click handler.
        if (station.station.photos.isNullOrEmpty()){
            bind.ivStationImage.visibility = View.GONE
            bind.tv2.visibility = View.GONE
            bind.ivArrow.visibility = View.GONE
            bind.llStation.setOnClickListener(null)
        }else{
            // Only the first photo is shown; the !! holds because the null-or-empty case was
            // handled above.
            Glide.with(fragment.requireContext()).load(station.station.photos!!.first().getFullPath()).into(bind.ivStationImage)
            bind.ivStationImage.visibility = View.VISIBLE
            bind.tv2.visibility = View.VISIBLE
            bind.ivArrow.visibility = View.VISIBLE
            bind.llStation.setOnClickListener { }
        }
        //计算两点间的距离
        val myLatLngOfNormal = UserLocationCache.getLocationLatLng()
        val distance = GpsUtils.getDistance(myLatLngOfNormal.latitude, myLatLngOfNormal.longitude, station.station.lat.toDoubleSafely(), station.station.lng.toDoubleSafely())
        if (distance <= 1000) {
            bind.clDistance.setBackgroundResource(R.drawable.base_bg_theme_top_radius_8)
            bind.tvDistance.text = "${fragment.formatDistance(distance)}m"
        } else {
            bind.clDistance.setBackgroundResource(R.drawable.base_bg_yellow_top_radius_8)
            // Above 1000 the value is shown in kilometres, so 2500 becomes 2.5 before formatting
            // and gets the km suffix.
            bind.tvDistance.text = "${fragment.formatDistance(distance / 1000)}km"
        }
        if (distance > 1000) {
            bind.clDistance.setBackgroundResource(R.drawable.base_bg_red_top_radius_8)
        }
        bind.tvStation.text = station.station.stationName
        // Keeps the user's current zoom level and only moves the centre.
        bind.mapView.map.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                station.station.getLatLng(),
                bind.mapView.map.cameraPosition.zoom
            )
        )
        // Exactly one of the two collect buttons is visible, chosen by isCollect.
        if (station.isCollect) {
            bind.btnCollect.visibility = View.GONE
            bind.btnCollected.visibility = View.VISIBLE
        } else {
            bind.btnCollect.visibility = View.VISIBLE
            bind.btnCollected.visibility = View.GONE
        }
    }
}
