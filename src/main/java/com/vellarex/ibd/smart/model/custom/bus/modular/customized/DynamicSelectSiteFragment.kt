/*
 * Shows an AMap map centred on the user's cached location, lets the user pick a station by
 * dragging the map under a centre pin or tapping a list, and returns the chosen station as JSON to
 * the calling activity. A DynamicSelectSite read from the arguments reaches the view model only
 * after the map has loaded. After that, each drag reports the coordinate under the pin to the view
 * model. The view model's flows drive the list adapter, the polygons and polylines on the map, the
 * commit button and the collect toggle, and each is collected only while the fragment is at least
 * STARTED. A search page opened for a result sends back a coordinate, whose polyline is then drawn
 * on the map. The MapView's lifecycle is forwarded from the fragment's own callbacks.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.maps.model.PolylineOptions
import com.vellarex.customize.bus.http.bean.DynamicSelectSite
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.base.RequestState
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.easy.EasyMainActivity
import com.vellarex.ibd.base.model.util.fadeIn
import com.vellarex.ibd.base.model.util.fadeOut
import com.vellarex.ibd.base.model.weidget.customBottomSheetDialog
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomDialogItemsBinding
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomFragmentSelectStationV2Binding
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.adapter.HotStationDelegate
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2.SelectStationFragment
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.kevin.delegationadapter.DelegationAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.DecimalFormat

class DynamicSelectSiteFragment : BaseFragment() {

    /**
     * Scoped to this fragment, so it survives configuration changes but not the fragment itself.
     */
    internal val viewModel: DynamicSelectSiteViewModel by viewModels()
    internal lateinit var binding: CustomFragmentSelectStationV2Binding
    /**
     * Replaced by a fresh instance in initHotStation, so the stationList collector must start
     * after that; initChildView calls initHotStation before initObserve for this reason.
     */
    internal var delegationAdapter: DelegationAdapter = DelegationAdapter()


    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater is asserted non-null, and binding must be set here before any other method
        // touches it.
        with(CustomFragmentSelectStationV2Binding.inflate(inflater!!, container, false)) {
            binding = this
        }
        return binding.root
    }


    /**
     * The privacy flags are set before mapView.onCreate, so the map is created after consent has
     * been recorded.
     */
    override fun initChildView(savedInstanceState: Bundle?) {
        super.initChildView(savedInstanceState)
        MapsInitializer.updatePrivacyShow(context, true, true)
        MapsInitializer.updatePrivacyAgree(context, true);

        binding.mapView.onCreate(savedInstanceState)
    }

    override fun initChildView() {
        super.initChildView()
        // The "data" argument must hold DynamicSelectSite JSON, because the parsed value is
        // dereferenced with !! once the map loads.
        val data = requireArguments().getString("data", "")
        val dynamicSelectSite = Gson().fromJson(data, DynamicSelectSite::class.java)
        // Order matters: initHotStation installs the adapter that the stationList collector in
        // initObserve writes into.
        initHotStation()
        initObserve()
        val uiSettings = binding.mapView.map.uiSettings
        uiSettings.isZoomControlsEnabled = false //禁止地图放大缩小的默认UI
        uiSettings.isTiltGesturesEnabled = false //是否启用倾斜手势
        uiSettings.isCompassEnabled = false//指南针功能
        uiSettings.isScaleControlsEnabled = true  //比例尺
        uiSettings.logoPosition = 0 //控制地图Logo的位置
        uiSettings.isGestureScaleByMapCenter = true // 以地图中心点进行手势缩放
        uiSettings.isMyLocationButtonEnabled = false
        val myLocationStyle = MyLocationStyle()
        // Location refresh every 3000 ms, with a custom icon.
        myLocationStyle.interval(3000)
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_locked))
        myLocationStyle.myLocationType(5)
        // Fully transparent stroke and fill hide the accuracy circle, so only the icon shows.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0))
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0))
        myLocationStyle.showMyLocation(true)
        binding.mapView.map.myLocationStyle = myLocationStyle
        binding.mapView.map.isMyLocationEnabled = true
        // Starts at the cached user location at zoom 18, before any station data arrives.
        binding.mapView.map.animateCamera(
            CameraUpdateFactory.newLatLngZoom(UserLocationCache.getLocationLatLng(), 18F)
        )

        // 地图移动
        var move = false
        // initData waits for the map to load, so overlays the view model emits land on a ready
        // map; the touch listener is only attached from then on.
        binding.mapView.map.setOnMapLoadedListener {
            viewModel.initData(dynamicSelectSite!!)
            binding.mapView.map.setOnMapTouchListener {
                // DOWN clears the flag, MOVE sets it, and UP reports only if a move happened, so a
                // plain tap (DOWN, UP) does nothing, while DOWN, MOVE, UP queries stations at the
                // pin.
                when (it.action) {
                    MotionEvent.ACTION_DOWN -> {
                        move = false
                    }

                    MotionEvent.ACTION_MOVE -> {
                        move = true
                    }

                    MotionEvent.ACTION_UP -> {
                        if (move) {
                            formScreenLatLng()
                        }
                    }
                }
            }
        }
    }

    private fun initObserve() {
        // Two collectors write tvCommit.isEnabled; whichever emits last wins. Here the button
        // stays off while loading, or until currentStation has replayed at least one value.
        lifecycleScope.launch {
            viewModel.loadingStatus.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED
            ).collect { state ->
                binding.tvCommit.isEnabled = state !is RequestState.Loading &&
                    viewModel.currentStation.replayCache.isNotEmpty()
            }
        }
        lifecycleScope.launch {
            viewModel.stationList.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED
            ).collect { stations ->
                delegationAdapter.setDataItems(stations)
            }
        }
        // Each area in an emission becomes one polygon via addMarkerMap; nothing here removes
        // earlier polygons.
        lifecycleScope.launch {
            viewModel.areaSharedFlow.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED
            ).collect { areas ->
                areas.forEach { area -> addMarkerMap(area) }
            }
        }
        // Each emission adds one more polyline through addLine.
        lifecycleScope.launch {
            viewModel.lineShared.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED
            ).collect { line ->
                addLine(line)
            }
        }
        // The commit button is enabled only when the current selection actually carries a station.
        lifecycleScope.launch {
            viewModel.currentStation.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { current ->
                    binding.tvCommit.isEnabled = current.station != null
                }
        }
        // The toggle reads the current visibility: on success, if the collect button was visible
        // it is hidden and collected is shown, and the reverse otherwise, so every successful
        // request flips the pair once.
        lifecycleScope.launch {
            viewModel.currentStationCollect.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED
            ).collect { state ->
                if (state is RequestState.Success) {
                    // 切换收藏按钮的显示状态
                    val collected = binding.btnCollect.visibility == View.VISIBLE
                    binding.btnCollect.visibility = if (collected) View.GONE else View.VISIBLE
                    binding.btnCollected.visibility = if (collected) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * At most one decimal, trailing zero dropped, with DecimalFormat's default HALF_EVEN rounding:
     * 3.0 gives "3" and 3.25 gives "3.2". The separator follows the default locale.
     */
    internal fun formatDistance(distance: Double): String =
        DecimalFormat("#.#").format(distance)

    override fun initListener() {
        super.initListener()
        // Swaps the panels back with the same 300 ms fades that a hot-station item click uses.
        requireView().findViewById<MaterialButton>(R.id.btn_close).setOnClickListener {
            fadeIn(requireView().findViewById<ConstraintLayout>(R.id.cl_hot_station), 300L)
            fadeOut(requireView().findViewById<ConstraintLayout>(R.id.cl_hot_station_list), 300L)
        }

        // first() suspends until currentStation has a value; that value is serialised as the
        // "data" extra before the activity finishes with RESULT_OK.
        binding.tvCommit.setOnClickListener {
            lifecycleScope.launch {
                // 将当前选中的站点返回给上一页
                val station = viewModel.currentStation.first()
                requireActivity().setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("data", Gson().toJson(station))
                )
                requireActivity().finish()
            }
        }
        binding.btnCollect.setOnClickListener {
            viewModel.addUserStationCollect()
        }
        binding.btnCollected.setOnClickListener {
            viewModel.cancelUserStationCollect()
        }
        binding.tvSearch.setOnClickListener {
            // A null bundle means no search page is opened. The launcher is created in a property
            // initializer, so it is registered during construction, before STARTED, as
            // registerForActivityResult requires.
            viewModel.openSearchPoiStationPage()?.let {
                val intent = Intent(context, EasyMainActivity::class.java)
                intent.putExtras(it)
                launcher.launch(intent)
            }
        }
    }

    /**
     * 初始化热门站点
     */
    private fun initHotStation() {
        // A vertical list whose divider uses R.drawable.test when that resolves, and the default
        // divider otherwise.
        val layoutManager = LinearLayoutManager(requireContext())
        binding.rvHotStation.layoutManager = layoutManager
        val dividerItemDecoration =
            DividerItemDecoration(requireContext(), RecyclerView.VERTICAL)
        ContextCompat.getDrawable(requireContext(), R.drawable.test)
            ?.let { dividerItemDecoration.setDrawable(it) }
        binding.rvHotStation.addItemDecoration(dividerItemDecoration)
        // Assigned to the field before the delegate is added, so the delegate, the RecyclerView
        // and the stationList collector all share this instance.
        delegationAdapter = DelegationAdapter()

        HotStationDelegate().apply {
            // A tap shows the hot-station panel, hides the list panel and makes the tapped site
            // the current station.
            itemClick = { carSite, _ ->
                fadeIn(requireView().findViewById<ConstraintLayout>(R.id.cl_hot_station), 300L)
                fadeOut(requireView().findViewById<ConstraintLayout>(R.id.cl_hot_station_list), 300L)
                viewModel.updateCurrentStation(carSite)
            }
            delegationAdapter.addDelegate(this)
        }
        binding.rvHotStation.adapter = delegationAdapter
    }

    /**
     * 头部选择站点
     */
    private fun selectStation() {
        // Builds a bottom sheet list of stations with its own local adapter, which shadows the
        // field, so the hot-station list is untouched.
        val bindingList = CustomDialogItemsBinding
            .inflate(LayoutInflater.from(requireContext()))
        bindingList.let {
            val recyclerView = it.recyclerView
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.addItemDecoration(
                DividerItemDecoration(requireContext(), RecyclerView.VERTICAL)
            )
            val delegationAdapter = DelegationAdapter()
            val bottomSheetDialog = customBottomSheetDialog(
                requireContext(),
                true,
                true
            )
            SelectStationFragment.ItemAdapter().apply {
                // Selecting a site updates the current station and closes the sheet.
                itemClick = { carSite, _ ->
                    viewModel.updateCurrentStation(carSite)
                    bottomSheetDialog.dismiss()
                }
                delegationAdapter.addDelegate(this)
            }
            recyclerView.adapter = delegationAdapter
            // Filled once with the current stationList value; later emissions do not update this
            // sheet.
            lifecycleScope.launch {
                delegationAdapter.setDataItems(viewModel.stationList.first())
            }
            bottomSheetDialog.setContentView(bindingList.root)
            // 显示弹窗
            bottomSheetDialog.show()
        }
    }


    // 创建 ActivityResultLauncher 对象
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode ==
                Activity.RESULT_OK
            ) {
                val data: Intent? = result.data
                // Only a RESULT_OK reply with a "latLng" string extra triggers the search; any
                // other reply is ignored.
                val latLng = data?.getStringExtra("latLng")
                if (latLng != null) {
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            // searchPolyline runs inside an IO context, and its callback may not
                            // be on the main thread, so both branches switch to Main before
                            // touching the map or showing a toast.
                            viewModel.searchPolyline(latLng) { list ->
                                if (list.isNotEmpty()) {
                                    // Each returned point is converted to an AMap LatLng and drawn
                                    // as one polyline.
                                    lifecycleScope.launch(Dispatchers.Main) {
                                        addLine(
                                            list.map { poi ->
                                                LatLng(poi.latitude, poi.longitude)
                                            }
                                        )
                                    }
                                } else {
                                    // An empty result draws nothing and only shows the toast.
                                    lifecycleScope.launch {
                                        withContext(Dispatchers.Main) {
                                            Toast.makeText(
                                                requireContext(),
                                                "该站点暂无所有时间的班线",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    // 添加折线
    internal fun addLine(latLng: List<LatLng>) {
        // 8 px wide, light blue, with zIndex 2 so it is drawn above overlays with a lower z-index.
        val options = PolylineOptions().apply {
            addAll(latLng)
            width(8f)
            color(Color.parseColor("#52C2EA"))
            zIndex(2f)
        }
        binding.mapView.map.addPolyline(options)
    }


    /**
     * 上报屏幕中心点
     */
    private fun formScreenLatLng() {
        // The point is the pin's horizontal centre at its bottom edge, where its tip sits: left
        // 100, width 40, top 300 and height 60 give (120, 360).
        val x = binding.ivCenter.left + requireView().findViewById<ImageView>(R.id.iv_center).width / 2
        val y = binding.ivCenter.top + requireView().findViewById<ImageView>(R.id.iv_center).height

        // Converts that screen point to map coordinates for the view model's station lookup.
        val latLng = binding.mapView.map.projection.fromScreenLocation(Point(x, y))
        viewModel.recentSites(latLng!!)
    }

    // 添加电子围栏
    internal fun addMarkerMap(latLng: List<LatLng>) {
        // Blue 8 px outline with a fill alpha of 1 out of 255, so the area is outlined but almost
        // see-through.
        val polygonOptions = PolygonOptions()
        polygonOptions.addAll(latLng)
        polygonOptions.strokeWidth(8F)
            .strokeColor(Color.argb(255, 0, 0, 255))
            .fillColor(Color.argb(1, 1, 1, 1))
        binding.mapView.map.addPolygon(polygonOptions)
    }


    override fun onResume() {
        super.onResume()
        // Keeps the map's rendering in step with the fragment's resume and pause.
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onDestroyView() {
        // Pairs with mapView.onCreate in initChildView and releases the map when the view goes
        // away.
        binding.mapView.onDestroy()
        super.onDestroyView()
    }
}
