/*
 * Draws hot points as map markers and highlights the one chosen by the user. setHotPoint only
 * replaces the stored list, while setCheckedPoint records the selection and redraws at once. Each
 * redraw in addToMap first clears the markers from the last pass. It then builds one marker per
 * stored point from an inflated layout. The selected point, matched by hotPointUuid, gets a larger
 * check icon and a higher zIndex.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.hotpoint

import android.view.LayoutInflater
import android.widget.ImageView
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.vellarex.customize.bus.http.bean.HotPointResponse
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.toDoubleSafely
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.order.scheduling.OverlayManager

class HotPointOverlay(mapView: MapView) : OverlayManager(mapView) {
    /**
     * Holds this overlay's own list, refilled by setHotPoint, so later changes to the caller's
     * list do not reach it.
     */
    private val data by lazy { mutableListOf<HotPointResponse>() }
    /**
     * Stays null until setCheckedPoint is called; while null, every marker uses the normal icon.
     */
    private var checkedPoint: HotPointResponse? = null
    /**
     * Left empty, so showing or refreshing these markers never moves the camera.
     */
    override fun zoomToSpan() {
    }

    /**
     * A null list clears all points. Nothing is redrawn here, so addToMap or setCheckedPoint must
     * follow before the map shows the new points.
     */
    fun setHotPoint(src: List<HotPointResponse>?) {
        data.clear()
        if (src != null) {
            data.addAll(src)
        }
    }

    fun setCheckedPoint(checkedPoint: HotPointResponse) {
        this.checkedPoint = checkedPoint
        addToMap()
    }

    override fun addToMap() {
        // Without this step, each call would stack a new copy of every marker on top of the old
        // ones.
        removeAllMarkers()
        for (item in data) {
            val inflate =
                LayoutInflater.from(mapView.context).inflate(R.layout.custom_view_hot_point_map_marker, null)
            val imageView = inflate.findViewById<ImageView>(R.id.marker)
            var zIndex = 5f
            if (checkedPoint == null) {
                zIndex = 5f
                imageView.setImageResource(R.mipmap.custom_ic_hot_point_map_marker_normal)
            } else {
                if (item.hotPointUuid == checkedPoint!!.hotPointUuid) {
                    // The selected point is drawn as a 48dp square, so it stands out against the
                    // normal icons.
                    val roundSize = dp2px(mapView.context, 48f).toInt()
                    val layoutParams = imageView.layoutParams
                    layoutParams.width = roundSize
                    layoutParams.height = roundSize
                    imageView.layoutParams = layoutParams
                    imageView.setImageResource(R.mipmap.custom_ic_hot_point_map_marker_check)
                    // With zIndex 6 against 5 for the others, the selected marker is drawn above
                    // any marker it overlaps.
                    zIndex = 6f
                } else {
                    zIndex = 5f
                    imageView.setImageResource(R.mipmap.custom_ic_hot_point_map_marker_normal)
                }
            }

            val latLng = LatLng(item.lat.toDoubleSafely(), item.lng.toDoubleSafely())

            // An anchor of (0.5, 1) puts the bottom-centre of the icon on the coordinate, so the
            // pin's tip marks the spot.
            val markerOption = MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromView(inflate))
                .zIndex(zIndex)
                .anchor(0.5f, 1f)

            val marker: Marker = aMap.addMarker(markerOption)
            // Attaching the item lets any code holding this Marker read back its HotPointResponse.
            marker.`object` = item
            marker.isVisible = true
            marker.setToTop()
            // Tracked in the inherited markerList, next to the markers from earlier passes.
            markerList.add(marker)
        }
    }
}
