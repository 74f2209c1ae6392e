/*
 * Shows a bus line's stations on a map. Once the map has loaded, it starts collecting the shared
 * view model's flows and requests the menu. Each successful load redraws the area polygons and one
 * marker per distinct up-station name. The current station can change through a marker tap, the
 * map touch callback or the reset after a reload, and each change updates the info panel, the
 * distance badge and the camera. The observers read binding.mapView.map, so they are started only
 * from the map-loaded callback, after binding has been inflated.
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
import kotlinx.coroutines.launch
import java.text.DecimalFormat

/**
 * 线路站点地图覆盖物
 */
class DynamicLineStationMarkerV2Fragment : DynamicLineBaseMapFragment() {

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
        // The sampled screen point is the bottom-centre of ivCenter (top plus full height), the
        // tip of the centre pin, converted to map coordinates before it is passed to the view
        // model.
        mapTouchListener = {
            val centerPoint = formScreenLatLng(
                binding.ivCenter.left + binding.ivCenter.width / 2,
                binding.ivCenter.top + binding.ivCenter.height
            )
            viewModel.updateCurrentStation(centerPoint)
        }
        // Collectors and the menu request start only once the map reports loaded, so clearing the
        // map and adding overlays never run against an unloaded map.
        onMapLoadedListener = com.amap.api.maps.AMap.OnMapLoadedListener {
            initObserver()
            viewModel.loadMenu(getVersionCode(requireContext()))
        }
        super.initChildView(savedInstanceState)
    }
    
    lateinit var binding: CustomFragmentLineStationMarkerBinding
    /**
     * ownerProducer scopes the view model to the parent fragment, so other fragments under the
     * same parent share its loading and station state.
     */
    private val viewModel: DynamicLineV2ViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    private fun initObserver() {
        lifecycleScope.launch {
            viewModel.loadingStatus.collect {
                if (it is RequestState.Success) {
                    // Clearing first keeps a reload from stacking new polygons and markers on the
                    // previous ones.
                    binding.mapView.map.clear()
                    it.data.areaList.forEach {
                        addPolygonMap(list = it)
                    }
                    // 按站点名称去重
                    val resultList = HashSet<String?>()
                        .let { set ->
                            val list=ArrayList<Station>()
                            // set.add returns false for a name already seen, so only the first
                            // station of each name is kept, in upStation order; names A, B, A
                            // yield markers for the first A and B, and all null names count as
                            // one.
                            it.data.upStation.forEach { station ->
                                if (set.add(station.stationName)) {
                                    list.add(station)
                                }
                            }
                            return@let list
                        }
                    addMarker(
                        resultList
                    )
                    // Returning true consumes every marker click, but only markers carrying a
                    // Station change the selection.
                    binding.mapView.map.setOnMarkerClickListener { marker ->
                        if (marker?.`object` is Station) {
                            viewModel.updateCurrentStation(marker.`object` as Station)
                        }
                        true
                    }
                    // 数据重载 站点回归
                    viewModel.updateCurrentStation()
                }
            }
        }
        lifecycleScope.launch {
            viewModel.currentStation.collect {
                binding.llStation.visibility = View.VISIBLE
                binding.stationNameTv.text = it.stationName
                // Only the first photo is shown; with none, the image, tv2 and arrow are hidden
                // and the panel's click handler is removed.
                if (!it.photos.isNullOrEmpty()) {
                    Glide.with(requireContext()).load(
                        it.photos!!.first().getFullPath()
                    ).into(binding.ivStationImage)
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
                UserLocationCache.getLocationLatLng().run {
                    // The distance runs from the cached user location to the station and is read
                    // as metres: up to 500 is themed, above 500 up to 1000 is yellow, and both
                    // show metres; above that is red in km, so 480.26 shows "480.3m" and 1234.0
                    // shows "1.2km".
                    GpsUtils.getDistance(
                        latitude,
                        longitude,
                        it.lat.toDoubleSafely(),
                        it.lng.toDoubleSafely()
                    ).let { distance ->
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
                    }
                }
                it.getLatLng().run {
                    // Recentres on the station while keeping the current zoom level.
                    moveCamera(this, binding.mapView.map.cameraPosition.zoom)
                }
            }
        }
    }

    fun Double.formatDistance(): String {
        // "#.#" keeps at most one decimal and drops a trailing zero, so 12.0 formats as "12" and
        // 0.04 as "0".
        val decimalFormat = DecimalFormat("#.#")
        return decimalFormat.format(this)
    }
}
