/*
 * Lets the user choose one station of a bus line on an AMap map and reports the choice to the
 * caller through EventBus. The presenter is bound in onCreate, and initRootView builds the MapView
 * and three overlays. initChildView reads the arguments, registers for events and sets up the map.
 * Once the map has loaded, runningMode decides whether stations come from a line request or from
 * the "object2" argument, and whether dispatch areas are requested to draw fences. A marker tap,
 * the end of a map drag, a hot-station tap, the list dialog or a POI search event can each set
 * choseStation, and the commit button posts that station before closing.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2

import com.vellarex.customize.bus.http.config.safeRequest
import android.annotation.SuppressLint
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

import com.amap.api.maps.AMapOptions
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.PolylineOptions
import com.vellarex.customize.bus.http.bean.DispatchArea
import com.vellarex.customize.bus.http.bean.LineDirectionRequest
import com.vellarex.customize.bus.http.bean.LineUuidRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.bean.getLatLng
import com.vellarex.customize.bus.http.presenter.custom.dynamic.DispatchAreaPresenter
import com.vellarex.ibd.base.domain.request.HotStationRequest
import com.vellarex.ibd.base.model.adapter.BaseDelegate
import com.vellarex.ibd.base.model.app.BaseModelApplication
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
import com.google.gson.reflect.TypeToken
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.kevin.delegationadapter.DelegationAdapter

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Results of dispatch-area requests arrive here through the DispatchAreaCallback methods at the
 * end of the class.
 */
class SelectStationFragment : BaseFragment(),DispatchAreaPresenter.DispatchAreaCallback, AndroidExtensions by AndroidExtensionsImpl() {

    //站点图标叠加层
    lateinit var stationMarkerOverlay: DynamicStationMarkerOverlay
    /**
     * A gesture counts as a drag only if ACTION_MOVE sets this between ACTION_DOWN and ACTION_UP,
     * so a plain tap never triggers the nearest-station lookup.
     */
    private var isTouch = false
    /**
     * Set in the map-loaded listener; formScreenLatLng returns early until then so the projection
     * is not read before the map is ready.
     */
    private var isMapLoaded = false
    /**
     * Created and bound in onCreate and unbound in onDestroy, so dispatch-area callbacks only
     * reach this fragment between those two calls.
     */
    private lateinit var dispatchAreaPresenter: DispatchAreaPresenter
    /**
     * Draws the filtered dispatch areas handed over by onDispatchAreaSuccess.
     */
    private lateinit var polygonOverlay: DynamicPolygonOverlay
    private lateinit var busPositionAngleOverlay: BusPositionAngleOverlay

    //选择上行还是下行（1、上行；2、下行）
    var upOrDown = 1

    //运行模式 运行模式 1-班次 2-实时
    var runningMode = "1"

    var upStationUuid = ""
    /**
     * The current selection; the commit button posts an event only when this is non-null.
     */
    var choseStation:Station? = null

    /**
     * Direction sent with the line-station request in mode "1" and with the hot-station request;
     * it comes from the "upLineOrDown" argument and defaults to "1".
     */
    private var upLineOrDown = "1"
    lateinit var mapView:MapView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dispatchAreaPresenter = DispatchAreaPresenter()
        dispatchAreaPresenter.bindView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        dispatchAreaPresenter.unBindView()
    }

    /**
     * Inflates the layout and builds the map and its overlays, so every later lifecycle method can
     * rely on mapView being set.
     */
    @SuppressLint("InflateParams")
    override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // 返回创建好的视图
        val rootView = inflater!!.inflate(R.layout.custom_fragment_select_station, container, false)
        // The privacy calls are made before mapView.onCreate, so the SDK has the consent when the
        // map view is created.
        MapsInitializer.updatePrivacyShow(this.context, true, true)
        MapsInitializer.updatePrivacyAgree(this.context,true)
        mapView = rootView.findViewById(R.id.mapView)
        // The MapView must get onCreate with the saved state before the overlays or its map are
        // used.
        mapView.onCreate(savedInstanceState)
        stationMarkerOverlay = DynamicStationMarkerOverlay(mapView)
        polygonOverlay = DynamicPolygonOverlay(mapView)
        busPositionAngleOverlay = BusPositionAngleOverlay(mapView)

        return rootView
    }

    override fun initChildView() {
        // 注册订阅者: with each view, as onDestroyView unregisters it.
        EventBus.getDefault().register(this)
        // requireArguments throws if the fragment has no arguments bundle; missing keys fall back
        // to the defaults shown here.
        upOrDown = requireArguments().getInt("upOrDown",1)
        runningMode = requireArguments().getString("runningMode","1")
        upStationUuid = requireArguments().getString("upStationUuid","")
        upLineOrDown = requireArguments().getString("upLineOrDown","1")

        val uiSetting = mapView.map.uiSettings
        //是否显示缩放按钮，true为显示，false为隐藏，默认为true
        uiSetting.isZoomControlsEnabled = false
        //是否使能倾斜手势
        uiSetting.isTiltGesturesEnabled = false
        //是否显示指南针，true为显示，false为隐藏，默认为false
        uiSetting.isCompassEnabled = false
        //是否显示比例尺，true为显示，false为隐藏，默认为false。
        uiSetting.isScaleControlsEnabled = true
        //设置地图默认的Logo位置,居左显示
        uiSetting.logoPosition = AMapOptions.LOGO_POSITION_BOTTOM_LEFT
        //设置手势缩放时是否以地图中心点为缩放中心。false：屏幕中心点，true：地图中心点
        uiSetting.isGestureScaleByMapCenter = true
        //是否可视区域内显示定位按钮。false：定位按钮不显示，true：定位按钮显示
        uiSetting.isMyLocationButtonEnabled = false

        // A close first view at zoom 18 on the cached user location; the mode-specific camera move
        // happens later, in the map-loaded listener.
        mapView.map.animateCamera(CameraUpdateFactory.newLatLngZoom(UserLocationCache.getLocationLatLng(), 18.0f))
        setLocationPoint()

    }



    /**
     * 设置定位点
     */
    private fun setLocationPoint() {
        //定位样式
        val myLocationStyle = MyLocationStyle()
        // 设置定位蓝点的style
        myLocationStyle.interval(3000) //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_locked))
        myLocationStyle.myLocationType(5)
        // Alpha 0 in both colours makes the accuracy circle around the location icon fully
        // transparent, so only the icon shows.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0))
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0))
        // 设置是否显示定位蓝点
        myLocationStyle.showMyLocation(true)
        mapView.map.setMyLocationStyle(myLocationStyle)
        // 启用定位图层
        mapView.map.setMyLocationEnabled(true)
    }

    /**
     * Wires search, map-load, marker, touch and commit handlers; the station data they read is
     * filled in only after the map has loaded.
     */
    override fun initListener() {

        requireView().findViewById<TextView>(R.id.tv_search).setOnClickListener {
            val bundle = Bundle()
            val gson = Gson()
            // The search screen receives the current fences and stations as JSON, plus this
            // fragment's toString() as "arg1", which onDynamicPoiEvent later compares with the
            // event tag.
            bundle.putString("object",gson.toJson(polygonOverlay.data))
            val gson2 = Gson()
            bundle.putString("object2",gson2.toJson(stationMarkerOverlay.data))
            bundle.putString("arg1",toString())
            val context = requireContext()
            if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
            openFragment(context, DynamicPoiSearchFragment::class.java.name,"搜索站点",bundle)
        }

        // Stations are loaded only after the map has loaded, so the camera moves and markers are
        // applied to a ready map.
        mapView.map.setOnMapLoadedListener {

            isMapLoaded = true

            val lineUuid = requireArguments().getString("lineUuid","")
            // Mode "2" always requests direction "1" and also fetches dispatch areas; mode "1"
            // uses upLineOrDown and draws no fences; any other mode reads the stations from the
            // "object2" JSON argument.
            if (runningMode == "2"){
                //实时发车之类的 需要先获取线路的站点数据 然后才将必选站点的经纬度点获取
                requestLineStation(LineDirectionRequest(lineUuid,"1"))
                dispatchAreaPresenter.getDispatchAreaList(LineUuidRequest(lineUuid))
            }else if (runningMode == "1"){
                requestLineStation(LineDirectionRequest(lineUuid,upLineOrDown))
            }else{
                val json = requireArguments().getString("object2","")
                // The parsed list must not be empty, because first() is used to centre the camera
                // at zoom 15.
                val list = BaseModelApplication.getGson().fromJson<List<Station>>(
                    json ?: "",object : TypeToken<List<Station>>() {}.type)
                //第一次将对应的点放到中心 然后自动寻找到附近的站点 当选择站点后，这时候我们将展示对应的电子围栏区域
                mapView.map.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    list.first().getLatLng(),15.0f
                ))
                stationMarkerOverlay.setStation(list)
                val latLng = UserLocationCache.getLocationLatLng()
                // The station nearest the user's cached location becomes the initial selection,
                // and the camera moves to it.
                loadNearStation(latLng)
                dispatchAreaPresenter.getDispatchAreaList(LineUuidRequest(lineUuid))
            }

        }

        // Every clickable marker must carry a Station as its object, or the cast throws; returning
        // true marks the click as handled.
        mapView.map.setOnMarkerClickListener {
            val station = it.`object` as Station
            choseStation = station
            requireView().findViewById<TextView>(R.id.tv_station).text = station.stationName
            requireView().findViewById<TextView>(R.id.station_name_tv).text = station.stationName
            // The camera moves to the tapped station but keeps the current zoom.
            mapView.map.animateCamera(CameraUpdateFactory.newLatLngZoom(
                station.getLatLng(),mapView.map.cameraPosition.zoom
            ))
            return@setOnMarkerClickListener true
        }

        // A drag that ends resolves the pin position to the nearest station, so panning the map
        // changes the selection.
        mapView.map.setOnMapTouchListener {
            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 手指按下屏幕
                    isTouch = false
                }
                MotionEvent.ACTION_UP -> {
                    // 手指离开屏幕
                    if (isTouch){
                        formScreenLatLng()
                        LogUtil.i("dmap","屏幕点击")
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    // 手指在屏幕上滑动
                    isTouch = true
                }
            }
        }

        // Sends upOrDown, the selected station, 0 and the last station of the overlay, then
        // closes; with no selection the tap does nothing.
        requireView().findViewById<Button>(R.id.tv_commit).setOnClickListener {
            val station = choseStation
            if (station != null){
                EventBus.getDefault().post(DynamicMapStationChoseEvent(upOrDown, choseStation!!, 0,stationMarkerOverlay.data.last()))
                finishThis()
            }
        }
    }

    var delegationAdapter = DelegationAdapter()
    /**
     * Sets up the hot-station list with a divider from R.drawable.test and routes each item tap to
     * selectHotStation.
     */
    fun initHotStation(){
        //初始化热点站点
        val layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rv_hot_station).layoutManager = layoutManager
        //设置分割线
        val itemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        //Drawable可以灵活的设置大小，颜色等
        val lineDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.test)
        // If the drawable cannot be loaded, the decoration keeps its default divider.
        lineDrawable?.let {
            itemDecoration.setDrawable(it)
        }

        requireView().findViewById<RecyclerView>(R.id.rv_hot_station).addItemDecoration(itemDecoration)
        delegationAdapter = DelegationAdapter()

        val hotStationDelegate = HotStationDelegate()
        hotStationDelegate.itemClick = { it, i ->
            selectHotStation(it)
        }

        delegationAdapter.addDelegate(hotStationDelegate)
        requireView().findViewById<RecyclerView>(R.id.rv_hot_station).adapter = delegationAdapter
    }

    /**
     * Builds the request from upLineOrDown and the "lineUuid" argument, then hands the list and
     * the request to showHotStations on the main thread.
     */
    fun requestHotStation(stationList:List<Station>){
        val lineUuid = requireArguments().getString("lineUuid", "")
        val request = HotStationRequest(
            upLineOrDown,
            lineUuid
        )
        lifecycleScope.launch(Dispatchers.Main){
            showHotStations(stationList, request)
        }
    }

    /**
     * Same selection effect as a marker tap, but a null name shows the fallback text "未知站点".
     */
    fun selectHotStation(station: Station){
        choseStation = station
        requireView().findViewById<TextView>(R.id.tv_station).text = choseStation?.stationName?:"未知站点"
        requireView().findViewById<TextView>(R.id.station_name_tv).text = choseStation?.stationName?:"未知站点"
        mapView.map.animateCamera(CameraUpdateFactory.newLatLngZoom(
            station.getLatLng(),mapView.map.cameraPosition.zoom
        ))
    }

    /**
     * Runs in lifecycleScope, so the request is cancelled once the fragment's lifecycle is
     * destroyed; a failure code is turned into text for showNoStationToast.
     */
    private fun requestLineStation(lineDirectionRequest: LineDirectionRequest) {
        lifecycleScope.launch(Dispatchers.Main){
            safeRequest(
                block = { fetchLineStations(lineDirectionRequest) },
                onSuccess = { response, message -> showLineStations(response, message) },
                onFailure = { code -> showNoStationToast(code.toString()) }
            )
        }
    }

    /**
     * Draws the given points as one polyline 8 px wide at zIndex 2, so it sits above map layers
     * with a lower zIndex.
     */
    fun addLine(latLng:List<LatLng>){
        val options = PolylineOptions()
            .addAll(latLng)
            .width(8f)
            .color(Color.parseColor("#52C2EA"))
            .zIndex(2f)
        mapView.map.addPolyline(options)
    }

    /**
     * 获取屏幕中心点位于地图的经纬度
     * 同时获取距离该点最近的站点 显示站点数据
     */
    private fun formScreenLatLng() {
        // The pin's tip is taken as its bottom centre, e.g. left 500, width 60, top 800, height 90
        // gives the point (530, 890); left and top are relative to the pin's parent, so that
        // parent is expected to share the map's origin.
        if (!isMapLoaded) return
        val ivCenter = requireView().findViewById<ImageView>(R.id.iv_center)
        ivCenter?.let {
            // 获取图钉的中心点坐标
            val pinLeft = ivCenter.left + ivCenter.width / 2
            val pinTop = ivCenter.top + ivCenter.height
            // 将像素坐标转换为经纬度
            val point = Point(pinLeft, pinTop)
            val latLong = mapView.map.projection.fromScreenLocation(point)
            loadNearStation(latLong)
        }
    }

    /**
     * Selects the station nearest to latLng and recentres on it at the current zoom; when the
     * overlay has no stations nothing changes.
     */
    fun loadNearStation(latLng:LatLng){
        //获取对应经纬度点的最近站点
        val stationPair = getNearStation(latLng)
        stationPair?.let {
            choseStation = stationPair.first
            requireView().findViewById<TextView>(R.id.tv_station).text = stationPair.first.stationName
            requireView().findViewById<TextView>(R.id.station_name_tv).text = stationPair.first.stationName
            mapView.map.animateCamera(CameraUpdateFactory.newLatLngZoom(
                stationPair.first.getLatLng(),mapView.map.cameraPosition.zoom
            ))
        }
    }

    /**
     * 获取距离指定点最近的站点坐标
     * 原理是 对所有的站点和当前点进行距离计算 找到最小距离的点
     */
    private fun getNearStation(latLng: LatLng): Pair<Station, Station>? {
        // Linear scan over every overlay station by GpsUtils.getDistance; the strict < keeps the
        // earlier of two equal distances, e.g. distances 120, 80, 80 pick the second station.
        val stationList = stationMarkerOverlay.data
        if (stationList.isEmpty()){
            return null
        }
        //第一个非最后一个站点是已选择的 最后一个站点是必选的到达目的地
        var mStation:Station? = null
        // Starting at Double.MAX_VALUE means the first station always becomes the initial
        // candidate.
        var dis = Double.MAX_VALUE
        stationList.forEachIndexed { index, station ->
            val localDis = GpsUtils.getDistance(latLng.latitude,latLng.longitude,station.getLatLng().latitude,station.getLatLng().longitude)
            if (localDis<dis){
                dis = localDis
                mStation = station
            }
        }

        // Each lookup sets the station label's click listener again, replacing the previous one;
        // in every running mode a tap opens the station list dialog.
        requireView().findViewById<TextView>(R.id.tv_station).setOnClickListener {

            if (runningMode == "2"){
                selectStation()
            }else if (runningMode == "1"){

                if (upOrDown == 1){

                    selectStation()

                }else if (upOrDown == 2){

                    selectStation()

                }

            }else{
                selectStation()
            }

        }

        return if (mStation ==null){
            null
        }else{
            // The second value is the last station of the overlay data, whichever station is
            // nearest.
            val nowStation = stationMarkerOverlay.data.last()
            Pair(mStation!!,nowStation)
        }

    }

    /**
     * Shows a bottom sheet listing a copy of the overlay stations; choosing one closes the sheet,
     * updates both labels and recentres at the current zoom.
     */
    private fun selectStation() {
        val binding = CustomDialogItemsBinding.inflate(LayoutInflater.from(requireContext()))
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        val itemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        recyclerView.addItemDecoration(itemDecoration)
        val adapter = DelegationAdapter()
        val dialog = customBottomSheetDialog(requireContext(), true, true)
        val itemAdapter = ItemAdapter()
        itemAdapter.itemClick = { it, i ->
            dialog.dismiss()
            choseStation = it
            requireView().findViewById<TextView>(R.id.tv_station).text = choseStation?.stationName?:"未知站点"
            requireView().findViewById<TextView>(R.id.station_name_tv).text = choseStation?.stationName?:"未知站点"
            mapView.map.animateCamera(CameraUpdateFactory.newLatLngZoom(
                it.getLatLng(),mapView.map.cameraPosition.zoom
            ))
        }
        adapter.addDelegate(itemAdapter)
        adapter.setDataItems(stationMarkerOverlay.data.toMutableList())
        recyclerView.adapter = adapter
        dialog.setContentView(binding.root)
        dialog.show()
    }

    /**
     * Delegate for the dialog list that shows each Station's name in a CustomItemLayoutBinding
     * row.
     */
    class ItemAdapter : BaseDelegate<Station, ItemAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: CustomItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
            val binding =
                CustomItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int, item: Station) {
            super.onBindViewHolder(holder, position, item)
            holder.binding.textView.text = item.stationName
        }
    }

    /**
     * The MapView does not follow the fragment lifecycle by itself, so resume and pause are passed
     * on here.
     */
    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    /**
     * The map is destroyed with the view, and the EventBus registration made in initChildView is
     * undone here, so each view registers exactly once.
     */
    override fun onDestroyView() {
        mapView.onDestroy()
        super.onDestroyView()
        // 取消注册订阅者
        EventBus.getDefault().unregister(this)
    }

    /**
     * Handled on the main thread; only events whose tag equals this fragment's toString() are
     * applied, so searches opened by other instances are ignored.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onDynamicPoiEvent(poiEvent: DynamicPoiEvent) {
        if (poiEvent.tag == toString()) {

            loadNearStation(poiEvent.poiInfo.getLatLng())
            showLongToast("已为您切换至最近乘车点")
        }
    }

    /**
     * 请求成功
     * @param data
     */
    override fun onDispatchAreaSuccess(data: ResultBean<List<DispatchArea>>) {
        // Results with a non-zero code are ignored. Areas are filtered by upOrDown: 1 keeps types
        // "1" and "3", while 2 and 3 keep "2" and "3", so types "1","2","3" with upOrDown 1 leave
        // "1","3"; any other upOrDown keeps none.
        if (data.code == 0) {

            val newList = ArrayList<DispatchArea>()

            //上行方向仅允许存储的到达区域为上行的围栏数据
            data.data.forEach {

                //最后的点 可能是上行末站，也可能是上行中间停靠站
                when(upOrDown){
                    1 ->{
                        if (it.dispatchAreaType == "1"||it.dispatchAreaType == "3") {
                            newList.add(it)
                        }
                    }
                    2 ->{
                        //中间点可以选取围栏区域的点是双向的，所以这里需要将双向的都扩散到上行和下行
                        if (it.dispatchAreaType == "2"||it.dispatchAreaType == "3") {
                            newList.add(it)
                        }
                    }
                    3 ->{
                        //3也是上行和下行的 双向
                        if (it.dispatchAreaType == "2"||it.dispatchAreaType == "3") {
                            newList.add(it)
                        }
                    }
                }

            }
            // If no area passes the filter, the polygon overlay keeps whatever it showed before.
            if (newList.isNotEmpty()){
                polygonOverlay.setData(newList,runningMode)
            }
        }
    }

    /**
     * Any presenter failure is shown to the user as a long toast of its message.
     */
    override fun onFail(presenter: Any?, msg: String) {
        showLongToast(msg)
    }

    /**
     * Request begin and finish hooks are required by the callback interface but do nothing here.
     */
    override fun onRequestBegin(presenter: Any?) {

    }

    override fun onRequestFinish(presenter: Any?) {

    }

}
