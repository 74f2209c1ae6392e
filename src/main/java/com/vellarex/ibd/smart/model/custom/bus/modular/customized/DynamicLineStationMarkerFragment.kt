/*
 * Lets the user pick a bus station on a map, either by panning so the centre pin rests on a point
 * or by tapping a station marker, then shows that station's name, optional photo and distance from
 * the user. The view model belongs to the parent fragment, so this screen shares the current
 * station and loading results with it. Nothing is observed until the map reports it has loaded.
 * After that, the loading flow draws the route line or service areas plus the station markers, and
 * the current-station flow fills the info panel and recentres the camera.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.MapView
import com.bumptech.glide.Glide
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.bean.getLatLng
import com.vellarex.ibd.base.model.base.RequestState
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.util.GpsUtils
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.util.getVersionCode
import com.vellarex.ibd.base.model.util.toDoubleSafely
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomFragmentLineStationMarkerBinding
import java.text.DecimalFormat
import kotlinx.coroutines.launch

class DynamicLineStationMarkerFragment : DynamicLineBaseMapFragment() {
    private lateinit var binding: CustomFragmentLineStationMarkerBinding

    /**
     * Scoped to requireParentFragment(), so the parent fragment and any sibling built the same way
     * see the same instance and flows.
     */
    private val viewModel by viewModels<DynamicLineHomeViewModel>({ requireParentFragment() })

    override fun initMapView(): MapView {
        return binding.mapView
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CustomFragmentLineStationMarkerBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun initChildView(savedInstanceState: Bundle?) {

        // The map point under the bottom centre of the centre pin picks the current station
        mapTouchListener = {
            val lng =
                formScreenLatLng(
                    binding.ivCenter.left + binding.ivCenter.width / 2,
                    binding.ivCenter.top + binding.ivCenter.height
                )
            viewModel.updateCurrentStation(lng)
        }

        // Observers and the first requests start only inside this callback, so every drawing call
        // on the map runs after the map is ready. The menu load and the task check follow the
        // observer setup.
        onMapLoadedListener = com.amap.api.maps.AMap.OnMapLoadedListener {

            initObserver()

            viewModel.loadMenu(requireContext().getVersionCode())

            viewModel.whetherThereIsATaskToPerform()

        }
        super.initChildView(savedInstanceState)
    }

    private fun initObserver() {

        lifecycleScope.launch {
            viewModel.loadingStatus.collect { it ->
                when (it) {
                    is RequestState.Success -> {

                        // Mode "1" clears earlier polylines and draws one line from lineLatLng.
                        // Mode "2" draws one polygon for each entry in areaList. Any other mode
                        // draws neither.
                        if (it.data.runningMode == "1") {
                            removeAllPolyLines()

                            addLine(latLng = it.data.lineLatLng)
                        } else if (it.data.runningMode == "2") {

                            it.data.areaList.forEach { item ->
                                removeAllMarkers()

                                addPolygonMap(latLng = item)

                            }

                        }

                        // With no stations, return@collect skips the markers and camera move for
                        // this emission only. Collection goes on for later emissions.
                        if (it.data.station.isEmpty()) {
                            return@collect
                        }

                        removeAllMarkers()
                        addMarker(it.data.station)
                        // Each marker carries its Station as its object, which is how a tap maps
                        // back to a station. Returning true marks the click as handled by this
                        // listener.
                        binding.mapView.map.setOnMarkerClickListener { marker ->

                            (marker?.`object` as? Station)?.let { station ->
                                viewModel.updateCurrentStation(station)
                            }

                            true

                        }

                        // On each successful load the camera centres on the first station in the
                        // list.
                        moveCamera(it.data.station.first().getLatLng())

                    }

                    else -> {}
                }
            }
        }

        lifecycleScope.launch {
            viewModel.currentStation.collect { station ->

                binding.llStation.visibility = View.VISIBLE

                binding.stationNameTv.text = station.stationName

                // The photo views are shown or hidden together. When shown, only the first photo
                // is loaded, after being resolved to a full path.
                if (station.photos.isNullOrEmpty().not()) {

                    Glide
                        .with(requireContext())
                        .load(
                            station.photos!!.first()
                                .getFullPath(null)
                        )
                        .into(binding.ivStationImage)

                    binding.ivStationImage.visibility = View.VISIBLE
                    binding.tv2.visibility = View.VISIBLE
                    binding.ivArrow.visibility = View.VISIBLE

                    binding.llStation.setOnClickListener {
                    }

                } else {
                    binding.ivStationImage.visibility = View.GONE
                    binding.tv2.visibility = View.GONE
                    binding.ivArrow.visibility = View.GONE
                    binding.llStation.setOnClickListener(null)
                }


                val mobileLatLng = UserLocationCache.getLocationLatLng()

                val distance = GpsUtils.getDistance(
                    mobileLatLng.latitude,
                    mobileLatLng.longitude,
                    station.lat.toDoubleSafely(),
                    station.lng.toDoubleSafely()
                )

                // The labels treat the distance as metres. Up to 500 uses the theme background,
                // above 500 up to 1000 uses yellow, and above 1000 uses red. For example, 1234.56
                // becomes 1.23456 after dividing by 1000 and is labelled "1.2km".
                if (distance <= 500) {
                    binding.clDistance.setBackgroundResource(R.drawable.base_bg_theme_top_radius_8)

                    binding.tvDistance.text = distance.formatDistance() + "m"

                } else if (distance > 500 && distance <= 1000) {
                    binding.clDistance.setBackgroundResource(R.drawable.base_bg_yellow_top_radius_8)

                    binding.tvDistance.text = distance.formatDistance() + "m"

                } else {
                    binding.clDistance.setBackgroundResource(R.drawable.base_bg_red_top_radius_8)

                    binding.tvDistance.text = (distance / 1000).formatDistance() + "km"

                }

                // The camera recentres on the station but keeps the current zoom.
                moveCamera(station.getLatLng(), binding.mapView.map.cameraPosition.zoom)

            }
        }

        lifecycleScope.launch {
            viewModel.busStation.collect { states ->

            }
        }

    }

    /**
     * "#.#" keeps at most one decimal place and drops a trailing zero, so 3.0 gives "3" and 2.46
     * gives "2.5". A new formatter is built on every call.
     */
    private fun Double.formatDistance(): String {
        val decimalFormat = DecimalFormat("#.#")

        return decimalFormat.format(this)

    }
}
