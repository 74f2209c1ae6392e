/*
 * Lets the user pick one station of a line on an AMap map and posts the choice over EventBus.
 * onCreate binds the dispatch-area presenter and registers for events, initRootView builds the map
 * with its marker, polygon and bus overlays, and initChildView centres the camera on the user.
 * Once the map reports it has loaded, the line's stations are requested and the dispatch areas are
 * fetched; the presenter's success callback draws those areas. The shared choseStation is set by a
 * marker tap, the hot-station list, the station dialog, dragging the map under the centre pin, or
 * a POI search result sent back as an event. Commit posts choseStation and closes the page.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV3

import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.vellarex.customize.bus.http.bean.DispatchArea
import com.vellarex.customize.bus.http.bean.LineUuidRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.bean.getLatLng
import com.vellarex.customize.bus.http.presenter.custom.dynamic.DispatchAreaPresenter
import com.vellarex.ibd.base.domain.request.DynamicConnectionAreaStationRequest
import com.vellarex.ibd.base.domain.request.HotStationRequest
import com.vellarex.ibd.base.model.adapter.BaseDelegate
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.GpsUtils
import com.vellarex.ibd.base.model.util.LogUtil
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.weidget.customBottomSheetDialog
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomDialogItemsBinding
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomItemLayoutBinding
import com.vellarex.ibd.smart.model.custom.bus.event.DynamicMapStationChoseEvent
import com.vellarex.ibd.smart.model.custom.bus.event.getLatLng
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.adapter.HotStationDelegate
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.poi.DynamicPoiEvent
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.poi.DynamicPoiSearchFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.station.BusPositionAngleOverlay
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.station.DynamicPolygonOverlay
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.station.DynamicStationMarkerOverlay
import com.google.gson.Gson
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.kevin.delegationadapter.DelegationAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Receives dispatch-area results as the presenter's callback and implements AndroidExtensions so
 * views are looked up through a per-fragment cache.
 */
class SelectStationV3Fragment : BaseFragment(), DispatchAreaPresenter.DispatchAreaCallback, AndroidExtensions {

    /**
     * The current selection; it stays null until a station is picked, and commit does nothing
     * while it is null.
     */
    private var choseStation: Station? = null

    /**
     * Marks whether the current touch gesture moved, so a drag can be told apart from a tap.
     */
    private var isTouch = false

    /**
     * Read from the arguments with a default of 1 and passed unchanged as the first field of the
     * chosen-station event.
     */
    var upOrDown = 1

    private var upStationUuid = ""

    /**
     * Read from the arguments with a default of "1" and used only to build the hot-station
     * request.
     */
    private var upLineOrDown = "1"

    /**
     * Stays false until the map-loaded callback runs; until then formScreenLatLng returns without
     * doing anything.
     */
    private var isMapLoaded = false

    lateinit var mapView: MapView

    lateinit var stationMarkerOverlay: DynamicStationMarkerOverlay

    private lateinit var polygonOverlay: DynamicPolygonOverlay

    private lateinit var dispatchAreaPresenter: DispatchAreaPresenter

    /**
     * 车辆位置覆盖物
     */
    private var busPositionAngleOverlay: BusPositionAngleOverlay? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is bound here and unbound in onDestroy, and the EventBus registration is
        // paired the same way, so both live for the whole fragment, not just its view.
        dispatchAreaPresenter = DispatchAreaPresenter()
        dispatchAreaPresenter.bindView(this)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        this.dispatchAreaPresenter.unBindView()
        EventBus.getDefault().unregister(this)
    }

    override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater!!.inflate(R.layout.custom_fragment_select_station, container, false)
        // The privacy calls run before mapView.onCreate so the map SDK allows the map to be
        // created.
        MapsInitializer.updatePrivacyShow(context, true, true)
        MapsInitializer.updatePrivacyAgree(context, true)
        mapView = view.findViewById(R.id.mapView)
        // The saved state is forwarded to the map, and the overlays are built only after this
        // because each of them takes the MapView.
        mapView.onCreate(savedInstanceState)
        stationMarkerOverlay = DynamicStationMarkerOverlay(mapView)
        polygonOverlay = DynamicPolygonOverlay(mapView)
        busPositionAngleOverlay = BusPositionAngleOverlay(mapView)
        return view
    }

    override fun initChildView() {
        // requireArguments throws if the fragment was opened without a Bundle, so every caller
        // must supply one.
        upOrDown = requireArguments().getInt("upOrDown", 1)
        upStationUuid = requireArguments().getString("upStationUuid", "")
        upLineOrDown = requireArguments().getString("upLineOrDown", "1")
        val uiSetting = mapView.map.uiSettings
        uiSetting.isZoomControlsEnabled = false
        uiSetting.isTiltGesturesEnabled = false
        uiSetting.isCompassEnabled = false
        uiSetting.isScaleControlsEnabled = true
        uiSetting.setLogoPosition(0)
        uiSetting.isGestureScaleByMapCenter = true
        uiSetting.isMyLocationButtonEnabled = false
        // 视图模式
        mapView.map.animateCamera(CameraUpdateFactory.newLatLngZoom(UserLocationCache.getLocationLatLng(), 18f))
        setLocationPoint()
    }

    private fun setLocationPoint() {
        val myLocationStyle = MyLocationStyle()
        //每3000毫秒动一次 无论是否缩放了地图，位置是否移动了都刷新
        myLocationStyle.interval(3000)
        // 设置小蓝点的图标
        val locationUI = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_locked)
        myLocationStyle.myLocationIcon(locationUI)
        myLocationStyle.myLocationType(5)
        // 设置蓝点精度圆形的边框颜色
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0))
        // 设置蓝点精度圆形的填充颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0))
        // 设置定位蓝点的Style
        myLocationStyle.showMyLocation(true)
        mapView.map.myLocationStyle = myLocationStyle
        mapView.map.isMyLocationEnabled = true
    }

    override fun initListener() {
        findViewByIdCached(this, R.id.tv_search, TextView::class.java).setOnClickListener {
            val bundle = Bundle()
            // The polygons and stations are sent as JSON for the search page, and arg1 carries
            // this fragment's toString() as a tag that onDynamicPoiEvent later matches.
            bundle.putString("object", Gson().toJson(polygonOverlay.data))
            bundle.putString("object2", Gson().toJson(stationMarkerOverlay.data))
            bundle.putString("arg1", this@SelectStationV3Fragment.toString())
            // A rapid second tap returns here, so only one search page is opened.
            if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
            openFragment(requireContext(), DynamicPoiSearchFragment::class.java.name, "搜索站点", bundle)
        }

        // 地图加载完成后请求线路站点和调度区域
        mapView.map.setOnMapLoadedListener {
            // Station and area requests wait for this callback, so the overlays are drawn on a map
            // that is ready; lineUuid and departureTime fall back to empty strings.
            isMapLoaded = true
            val lineUuid = requireArguments().getString("lineUuid", "")
            val departureTime = requireArguments().getString("departureTime","")
            requestLineStation(DynamicConnectionAreaStationRequest("1", lineUuid,departureTime))
            dispatchAreaPresenter.getDispatchAreaList(LineUuidRequest(lineUuid))
        }

        mapView.map.setOnMarkerClickListener { marker ->
            val station = (marker?.`object`) as Station
            choseStation = station
            findViewByIdCached(this, R.id.tv_station, TextView::class.java).text = station.stationName
            findViewByIdCached(this, R.id.station_name_tv, TextView::class.java).text = station.stationName
            // Recentres on the tapped station at the current zoom.
            mapView.map.animateCamera(CameraUpdateFactory.newLatLngZoom(station.getLatLng(), mapView.map.cameraPosition.zoom))
            // Returning true consumes the click, so the map runs none of its own marker handling.
            return@setOnMarkerClickListener true
        }

        // DOWN clears the flag and MOVE sets it, so on UP only a drag snaps the selection to the
        // station under the pin; a plain tap changes nothing.
        mapView.map.setOnMapTouchListener { event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    isTouch = false
                }

                MotionEvent.ACTION_MOVE -> {
                    isTouch = true
                }

                MotionEvent.ACTION_UP -> {
                    if (isTouch) {
                        formScreenLatLng()
                        LogUtil.i("dmap", "屏幕点击")
                    }
                }
            }
        }

        findViewByIdCached(this, R.id.tv_commit, Button::class.java).setOnClickListener {
            choseStation?.let { station ->
                EventBus.getDefault().post(DynamicMapStationChoseEvent(upOrDown, station,0, stationMarkerOverlay.data.last()))
                finishThis()
            }
        }
    }

    /**
     * Installs a fresh adapter into the delegationAdapter field with a hot-station delegate, and
     * any item tap goes through selectHotStation.
     */
    fun initHotStation() {
        val layoutManager = LinearLayoutManager(requireContext())
        findViewByIdCached(this, R.id.rv_hot_station, RecyclerView::class.java).layoutManager = layoutManager
        val itemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.test)
        if (drawable != null) {
            itemDecoration.setDrawable(drawable)
        }
        findViewByIdCached(this, R.id.rv_hot_station, RecyclerView::class.java).addItemDecoration(itemDecoration)
        delegationAdapter = DelegationAdapter()
        val hotStationDelegate = HotStationDelegate()
        hotStationDelegate.itemClick = { item, _ ->
            selectHotStation(item)
        }
        delegationAdapter.addDelegate(hotStationDelegate)
        findViewByIdCached(this, R.id.rv_hot_station, RecyclerView::class.java).adapter = delegationAdapter
    }

    var delegationAdapter = DelegationAdapter()

    /**
     * Also used by the station dialog; it sets the selection, writes its name into both labels
     * (with the fallback text only when the name is null) and recentres at the current zoom.
     */
    fun selectHotStation(station: Station) {
        choseStation = station
        findViewByIdCached(this, R.id.tv_station, TextView::class.java).text =  choseStation?.stationName ?: "未知站点"
        findViewByIdCached(this, R.id.station_name_tv, TextView::class.java).text = choseStation?.stationName ?: "未知站点"
        mapView.map.animateCamera(CameraUpdateFactory.newLatLngZoom(station.getLatLng(), mapView.map.cameraPosition.zoom))
    }

    /**
     * Builds the request from upLineOrDown and lineUuid and hands it to hotStationRequestAction
     * with the given list, on the main dispatcher in lifecycleScope.
     */
    fun requestHotStation(list: List<Station>) {
        val lineUuid = requireArguments().getString("lineUuid", "")
        val request = HotStationRequest(upLineOrDown, lineUuid)
        lifecycleScope.launch(Dispatchers.Main) {
            hotStationRequestAction(list, request)
        }
    }

    /**
     * Runs lineStationRequestAction on the main dispatcher inside lifecycleScope, so the work is
     * tied to the fragment's lifecycle.
     */
    private fun requestLineStation(request: DynamicConnectionAreaStationRequest) {
        lifecycleScope.launch (Dispatchers.Main) {
            lineStationRequestAction(request)
        }
    }

    private fun formScreenLatLng() {
        if (!isMapLoaded) {
            return
        }
        // 屏幕中间坐标
        val imageView = findViewByIdCached(this, R.id.iv_center, ImageView::class.java)
        if (imageView != null) {
            // 计算中心图标底部中点的屏幕坐标
            val screenX = imageView.left + imageView.width / 2
            // The pin's tip is its bottom-centre, e.g. left 500, width 40, top 900, height 60
            // gives the point (520, 960), which is then projected to a coordinate.
            val screenY = imageView.top + imageView.height
            val screenPoint = Point(screenX, screenY)
            // 转换为经纬度
            val geoPoint = mapView.map.projection.fromScreenLocation(screenPoint)
            //获取最近的站点
            loadNearStation(geoPoint)
        }
    }

    /**
     * 获取最近的站点
     */
    fun loadNearStation(latLng: LatLng) {
        // When no stations are loaded, getNearStation returns null and both the selection and the
        // camera stay as they are; only the first element of the pair is used here.
        val pair = getNearStation(latLng)
        if (pair != null) {
            choseStation = pair.first
            findViewByIdCached(this, R.id.tv_station, TextView::class.java).text = choseStation!!.stationName
            findViewByIdCached(this, R.id.station_name_tv, TextView::class.java).text = choseStation!!.stationName
            mapView.map.animateCamera(CameraUpdateFactory.newLatLngZoom(pair.first.getLatLng(), mapView.map.cameraPosition.zoom))
        }
    }

    /**
     * 获取距离指定坐标最近的站点
     */
    private fun getNearStation(latLng: LatLng): Pair<Station, Station>? {
        // With no stations the result is null, and the label's click handler is not attached
        // either.
        if (stationMarkerOverlay.data.isEmpty()) {
            return null
        }
        var minDistance = Double.MAX_VALUE
        var station: Station? = null
        // Scans every station; because the test is a strict less-than, the first of two equally
        // near stations wins, e.g. distances 120, 80, 80 pick the second.
        stationMarkerOverlay.data.forEach { next ->
            val distance = GpsUtils.getDistance(latLng.latitude, latLng.longitude, next.getLatLng().latitude, next.getLatLng().longitude)
            if (distance < minDistance) {
                station = next
                minDistance = distance
            }
        }
        // A side effect of the search: once stations exist, tapping the station label opens the
        // full station list dialog.
        findViewByIdCached(this, R.id.tv_station, TextView::class.java).setOnClickListener {
            selectStation()
        }
        return if (station != null) {
            // The second element is always the last station in the overlay's data, whichever
            // station was nearest.
            Pair(station!!, stationMarkerOverlay.data.last())
        } else {
            null
        }
    }

    /**
     * Shows every overlay station in a bottom sheet; tapping one dismisses the sheet and selects
     * it through selectHotStation.
     */
    private fun selectStation() {
        val binding = CustomDialogItemsBinding.inflate(LayoutInflater.from(requireContext()))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        binding.recyclerView.addItemDecoration(decoration)
        val delegationAdapter  = DelegationAdapter()
        val dialog = customBottomSheetDialog(requireContext(), hideable = true)
        val delegate = ItemAdapter()
        delegate.itemClick = { item, _ ->
            dialog.dismiss()
            selectHotStation(item)
        }
        delegationAdapter.addDelegate(delegate)
        // toMutableList gives the adapter its own list, so later changes to the overlay's list do
        // not reach the open dialog.
        val data = stationMarkerOverlay.data.toMutableList()
        delegationAdapter.setDataItems(data)
        binding.recyclerView.adapter = delegationAdapter
        dialog.setContentView(binding.root)
        dialog.show()
    }

    /**
     * A list row delegate that shows only the station name.
     */
    class ItemAdapter : BaseDelegate<Station, ItemAdapter.ViewHolder>() {
        inner class ViewHolder(val binding: CustomItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
            val binding = CustomItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int, item: Station) {
            super.onBindViewHolder(holder, position, item)
            holder.binding.textView.text = item.stationName
        }
    }

    override fun onResume() {
        super.onResume()
        //在fragment执行onResume时执行mapView.onResume ()，实现地图生命周期管理
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        //在fragment执行onPause时执行mapView.onPause ()，实现地图生命周期管理
        mapView.onPause()
    }

    override fun onDestroyView() {
        //在fragment执行onDestroyView时执行mapView.onDestroy()，实现地图生命周期管理
        mapView.onDestroy()
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDynamicPoiEvent(event: DynamicPoiEvent) {
        // Only events whose tag equals this instance's toString(), the value sent as arg1 to the
        // search page, are handled, so results for other instances are ignored.
        if (event.tag == this.toString()) {
            loadNearStation(event.poiInfo.getLatLng())
            showLongToast("已为您切换至最近乘车点")
        }
    }

    override fun <T : View?> findViewByIdCached(owner: AndroidExtensionsBase, i: Int, viewClass: Class<T>): T {
        // The cache field below is set during construction, so it is ready before any listener or
        // lifecycle callback calls this method.
        return androidExtensionsImpl.findViewByIdCached(owner, i, viewClass)
    }

    private val androidExtensionsImpl = AndroidExtensionsImpl()

    override fun onRequestBegin(presenter: Any?) {

    }

    override fun onRequestFinish(presenter: Any?) {

    }

    override fun onFail(presenter: Any?, msg: String?) {
        // Request failures are shown to the user as a long toast with the presenter's message.
        showLongToast(msg)
    }

    override fun onDispatchAreaSuccess(data: ResultBean<List<DispatchArea>>) {
        // Responses with a non-zero code are ignored, and an empty list leaves any polygons
        // already drawn untouched.
        if (data.code == 0) {
            val list: MutableList<DispatchArea> = ArrayList()
            for (area in data.data) {
                list.add(area)
            }
            //设置围栏
            if (list.isNotEmpty()) {
                polygonOverlay.setData(list)
            }
        }
    }
}
