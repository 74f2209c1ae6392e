/*
 * Places a marker for each named station of a track and highlights one station at a time. setData
 * copies the list and addToMap builds the markers. showNextStation and setNextStation then move
 * currentStationSeq through the list and refresh the icons. Each marker's title is its item's
 * index in the data list, which is how setStationViewSize finds it again.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.scheduling

import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.vellarex.customize.bus.http.bean.OrbitPreordainResponse

class StationOverlay(mapView: MapView) : OverlayManager(mapView) {
    private val data = ArrayList<OrbitPreordainResponse>()
    /**
     * -1 means no station is selected; any other value is an index into data.
     */
    private var currentStationSeq = -1
    private var isCameraChange = false

    fun setData(data: ArrayList<OrbitPreordainResponse>){
        this.data.clear()
        this.data.addAll(data)
    }

    override fun addToMap() {
        if (mapView != null) {
            removeAllMarkers()
            if (data != null) {
                val stationMarkerOptions = ArrayList<MarkerOptions>()
                // stationSeq counts every item, named or not, so marker titles match data indices.
                // With items A, an unnamed point, then B, the markers are titled 0 and 2.
                var stationSeq = 0
                for (item in data!!) {
                    val stationName = item.stationName
                    if (!stationName.isNullOrEmpty()) {
                        val position = LatLng(item!!.lat!!.toDouble(), item!!.lng!!.toDouble())
                        stationMarkerOptions.add(MarkerOptions().position(position)
                            .icon(setMarkerIcon(item))
                            .anchor(0.5f, 1.0f)
                            .title(stationSeq.toString() + "")
                            .zIndex(2f))
                    }
                    stationSeq++
                }
                // Passing false keeps addMarkers from moving the camera;
                // SchedulingMapFragment.addStation frames the view itself.
                markerList.addAll(mapView.getMap().addMarkers(stationMarkerOptions, false))
            }
        }
        mapView.getMap().setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition?) {}
            override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
                isCameraChange = true
            }
        })
    }

    private fun setMarkerIcon(station: OrbitPreordainResponse): BitmapDescriptor {
        // Each icon is a fresh StationView rendered to a bitmap.
        val stationView = StationView(mapView.getContext(), station!!)
        return BitmapDescriptorFactory.fromView(stationView) //设置站点自定义VIEW
    }

    /**
     * Advances the selection by one and wraps around. With three items and index 2 selected, index
     * 2 is reset, the index goes to -1, and the recursive call selects 0. With an empty list the
     * selection stays at -1.
     */
    fun showNextStation() {
        if (data != null) {
            if (currentStationSeq != -1) {
                val response = data[currentStationSeq]
                setStationViewSize(false, response)
                data[currentStationSeq] = response
            }
            if (currentStationSeq + 1 < data!!.size) {
                currentStationSeq += 1
                val response = data[currentStationSeq]
                setStationViewSize(true, response)
                data[currentStationSeq] = response
            } else {
                currentStationSeq = -1
                // Wrap around to the first station, unless there is none
                if (data.isNotEmpty()) {
                    showNextStation()
                }
            }
        }
    }

    private fun setStationViewSize(isBig: Boolean,orbitPreordain: OrbitPreordainResponse) {
        // Returns without a change when no marker has the current index as its title, as for an
        // unnamed point.
        val marker = markerList.firstOrNull { it.title == currentStationSeq.toString() } ?: return
        marker.setIcon(setMarkerIcon(orbitPreordain))
    }

    /**
     * index must lie within data's bounds, or the lookup below throws.
     */
    fun setNextStation(index : Int) {
        if (data != null) {
            if (currentStationSeq != -1) {
                val response = data[currentStationSeq]
                setStationViewSize(false, response)
                data[currentStationSeq] = response
            }
            currentStationSeq = index
            val response = data[currentStationSeq]
            setStationViewSize(true, response)
        }
    }

    fun getNextStationInfo(): OrbitPreordainResponse? {
        return if (data != null) {
            data!![currentStationSeq]
        } else {
            null
        }
    }

    override fun zoomToSpan() {}
}
