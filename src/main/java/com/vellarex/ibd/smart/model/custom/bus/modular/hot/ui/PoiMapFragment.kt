/*
 * Shows nearby points of interest as markers on an AMap map and opens a route plan from the user's
 * position to any marker that is tapped. The search type given to newInstance is stored in the
 * arguments. Once the map has loaded, the presenter runs a nearby search and reports back through
 * onPoiSearched, which builds one labelled view per result and passes the list to addMarkersToMap.
 * That method places the markers, fits the camera around them and sets a click listener that sends
 * start and end PoiInfo JSON to PlanManagerFragment. The MapView lifecycle is forwarded from the
 * fragment's own lifecycle callbacks.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.hot.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.bean.PoiInfo
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.poi.PoiSearchPresenter
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.real.transfer.PlanManagerFragment
import com.google.gson.Gson
import kotlinx.android.synthetic.main.custom_fragment_poi_map.*

class PoiMapFragment : BaseFragment(),
    PoiSearchPresenter.PoiSearchCallback {
    private lateinit var poiSearchPresenter: PoiSearchPresenter

    // Kept from onCreate because mapView.onCreate can only run later in initChildView, once the
    // layout exists.
    private var savedInstanceState: Bundle? = null


    companion object {
        @JvmStatic
        fun newInstance(type: String) : PoiMapFragment{
            val fragment = PoiMapFragment()
            fragment.arguments = Bundle().apply {
                // Read back in the map-loaded listener; if it is missing, an empty type is
                // searched.
                putString("arg1", type)
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.savedInstanceState = savedInstanceState
        poiSearchPresenter = PoiSearchPresenter()
    }

    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.custom_fragment_poi_map, container, false)
    }

    override fun initChildView() {
        super.initChildView()
        // Forwards the saved state so the MapView is created before its map is used below.
        mapView.onCreate(savedInstanceState)
        poiSearchPresenter.bindView(this)

        // The search waits for the map to finish loading, so the markers and camera bounds are
        // applied to a ready map.
        mapView.map.setOnMapLoadedListener {
            val type = arguments?.getString("arg1", "") ?: ""
            poiSearchPresenter.nearbySearchPoi(type)
        }
    }

    private fun addMarkersToMap(mapMarker: ArrayList<MapMarker>) {
        val aMapMarkerOptions = ArrayList<MarkerOptions>()
        val boundsList = ArrayList<LatLng>()
        mapMarker.forEach {
            // Turns each inflated view into a bitmap icon; the default anchor of 0.5, 0.5 centres
            // that icon on the point.
            val bitmapDescriptor = BitmapDescriptorFactory.fromView(it.view)
            val aMapMarker = MarkerOptions()
                .icon(bitmapDescriptor)
                .position(it.latLng)
                .title(it.only)
                .draggable(false)
                .setFlat(true)
                .zIndex(8f)
                .anchor(it.offsetX, it.offsetY)
            aMapMarkerOptions.add(aMapMarker)
            boundsList.add(it.latLng)
        }
        // Passes false so the SDK does not move the camera itself; the bounds below set the
        // framing.
        mapView.map.addMarkers(aMapMarkerOptions, false)
        // Needs at least one point for the bounds; with an empty result the camera stays where it
        // is.
        if (boundsList.isNotEmpty()) {
            val latLngBounds = getLatLngBounds(boundsList)
            // The 300 is the padding in pixels kept around the bounds of all markers.
            mapView.map.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 300))
        }
        // Rebuilds the destination from the marker's title, which holds the POI name, and its
        // position. Returning true marks the click as handled.
        mapView.map.setOnMarkerClickListener {
            val markerPoiInfo = PoiInfo(it.title, "", it.position.latitude, it.position.longitude)
            openLine(markerPoiInfo)
            true
        }
    }

    private fun openLine(poiInfo: PoiInfo){
        val data = Bundle()
        val myPois = UserLocationCache.getLocationPoiInfo()
        // The start point is built from the cached user location rather than from a marker.
        val from = PoiInfo("我的位置", "我的位置", myPois.lat, myPois.lng)
        data.putString("start", Gson().toJson(from))
        val to = PoiInfo(poiInfo.name, "", poiInfo.lat, poiInfo.lng)
        data.putString("end", Gson().toJson(to))
        val context = requireContext()
        // Checked after the bundle is built, so a rapid second tap returns without opening another
        // plan screen.
        if (BtnClickUtils.isFastDoubleClick()) return
        openFragment(context, PlanManagerFragment::class.java.name, "线路详情", data)
    }

    // Grows a box to cover every point; a single point gives a box of zero size around it.
    private fun getLatLngBounds(pointList: List<LatLng>): LatLngBounds {
        val builder = LatLngBounds.builder()
        for (i in pointList.indices) {
            builder.include(pointList[i])
        }
        return builder.build()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mapView?.onDestroy()
        poiSearchPresenter.unBindView()
    }

    override fun onPoiSearched(result: List<PoiInfo>, queryString: String) {
        val arrayList = ArrayList<MapMarker>()
        result.forEach {
            val pos = it
            // Inflated with no parent because the view only serves as a bitmap source and is never
            // attached; tv_price is reused to show the name.
            val view = LayoutInflater.from(mapView.context).inflate(R.layout.charge_view_station_map_marker,null)
            val tv = view.findViewById<TextView>(R.id.tv_price)
            tv.text = pos.name
            val location = LatLng(pos.lat, pos.lng)
            arrayList.add(MapMarker(view, location, pos.name))
        }
        addMarkersToMap(arrayList)
    }

    // Failures are ignored, so a failed search leaves the map without markers.
    override fun onFail(presenter: Any?, msg: String?) {}

    override fun onRequestBegin(presenter: Any?) {}

    override fun onRequestFinish(presenter: Any?) {}

    // The `only` value becomes the marker title and later the destination name in openLine.
    data class MapMarker(
        val view: View? = null,
        val latLng: LatLng,
        val only: String,
        val offsetX: Float = 0.5f,
        val offsetY: Float = 0.5f
    )
}
