/*
 * Shows a detailed route on a map: initRootView builds the MapView in code after setting the
 * privacy flags. initChildView then centres the map on the cached user location. When the
 * "walkLatLng" argument holds a JSON array of LatLng, it draws that array as a polyline, marks the
 * first and last points, and fits the camera around all of them. The fragment's lifecycle
 * callbacks are forwarded to mapView, so mapView must be assigned in initRootView before any of
 * them run.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.transfer

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.base.setBaseSetting
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.gson.reflect.TypeToken

/**
 * 详细路线的地图
 */
class DetailsMapFragment : BaseFragment() {

    /**
     * Assigned only in initRootView; every later callback dereferences it, so reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mapView: MapView

    public override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The privacy show and agree flags are set before the MapView is constructed because the
        // map SDK checks consent when the view is created.
        MapsInitializer.updatePrivacyShow(context, true, true);
        MapsInitializer.updatePrivacyAgree(context, true);
        mapView = MapView(context)
        // The MapView must receive onCreate with the same saved state before its map is used;
        // onSaveInstanceState below fills that bundle.
        mapView.onCreate(savedInstanceState)
        return mapView
    }

    override fun initChildView() {
        super.initChildView()
        mapView.setBaseSetting()
        // This zoom-12 view around the cached location is only a starting point; a non-empty
        // walking route replaces it with the bounds animation further down.
        mapView.map.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                UserLocationCache.getLocationLatLng(), 12f
            )
        )

        // The "" default applies only when the key is absent; a key stored with a null value still
        // yields null.
        val walkLatLng: String? = requireArguments().getString("walkLatLng", "")
        val busLatLng: String? = requireArguments().getString("busLatLng", "")
        // The toast and close happen only when both arguments are null; one null and one present
        // falls through to the else branch.
        if ((walkLatLng == null && busLatLng == null)) {
            showLongToast("线路信息错误！请重新再试")
            finishThis()
        } else {
            if (walkLatLng!!.isNotEmpty()){
                // Every point of the route is fed into this builder so the final camera move
                // frames the whole line.
                val builder = LatLngBounds.builder()
                // The TypeToken keeps the generic element type so Gson builds LatLng objects
                // rather than maps; the string must be a JSON array of objects matching LatLng's
                // fields.
                val list: List<LatLng> =
                    BaseModelApplication.getGson().fromJson(
                        walkLatLng,
                        object : TypeToken<List<LatLng>>() {}.type
                    )
                for (pois in list) {
                    builder.include(pois)
                }
                // The line width is 4 dp converted to pixels for the current screen density.
                mapView.map.addPolyline(
                    PolylineOptions()
                        .addAll(list)
                        .width(
                            dp2px(
                                mapView.context,
                                4f
                            )
                        )
                        .color(mapView.context.resources.getColor(R.color.colorPrimary))
                        .zIndex(18f)
                )
                // first() and last() throw NoSuchElementException on an empty list, so markers and
                // the bounds move need at least one point; a one-point route puts both markers on
                // the same spot.
                if (list.isNotEmpty()) {
                    setStartEnd(list.first(),list.last())

                    // The 50 is the pixel padding kept between the route bounds and the map edges.
                    mapView.map.animateCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            builder.build(),
                            50
                        )
                    )
                }
            }else if (busLatLng!!.isNotEmpty()){

            }
        }

        mapView.map.setOnMyLocationChangeListener {
        }

    }

    /**
     * Decodes the start and end mipmap icons and adds both markers in one batch; false asks the
     * map not to move the camera to them, so the bounds animation stays in control.
     */
    private fun setStartEnd(start: LatLng, end: LatLng) {
        val startMarker: MarkerOptions = MarkerOptions()
            .position(start)
            .icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        resources, R.mipmap.icon_transfer_start
                    )
                )
            )
            .zIndex(4f)
        val endMarker: MarkerOptions = MarkerOptions()
            .position(end)
            .icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        resources, R.mipmap.icon_transfer_end
                    )
                )
            )
            .zIndex(4f)
        val markerOptionsList: MutableList<MarkerOptions> = ArrayList<MarkerOptions>()
        markerOptionsList.add(startMarker)
        markerOptionsList.add(endMarker)
        mapView.map.addMarkers(markerOptionsList, false)
    }

    /**
     * The MapView does not observe the fragment lifecycle, so resume and pause are forwarded by
     * hand to start and stop map rendering.
     */
    public override fun onResume() {
        super.onResume()
        mapView.onResume()
    }
    
    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    /**
     * The map is destroyed before super.onDestroyView so its resources are released while the view
     * still exists.
     */
    override fun onDestroyView() {
        mapView.onDestroy()
        super.onDestroyView()
    }
}
