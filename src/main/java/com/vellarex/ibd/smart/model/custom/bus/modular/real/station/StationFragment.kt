/*
 * Shows a bus station detail screen: a map with station markers above a bottom sheet that holds a
 * StationLineView. When the map finishes loading, it centres on a start point and asks
 * NearbyMapPresenter for nearby stations. That result picks the station to show, draws the
 * markers, starts a walking-route search and loads the station's lines. Each line result posts
 * stationBusRunnable, which requests bus positions, and onRequestFinish re-posts it every 6000 ms,
 * so polling runs until removeCallback cancels it. Marker taps and the view's switch-station
 * listener repeat the same select-station sequence, and a matching SearchPoiEvent opens a transfer
 * plan screen.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.station

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.lifecycle.lifecycleScope

import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.WalkRouteResult
import com.vellarex.customize.bus.http.bean.LocationReq
import com.vellarex.customize.bus.http.bean.SearchStation
import com.vellarex.customize.bus.http.bean.StationMap
import com.vellarex.customize.bus.http.bean.getLatLng
import com.vellarex.customize.bus.http.bean.getLatLngPoint
import com.vellarex.customize.bus.http.presenter.custom.SearchPlanPresenter
import com.vellarex.customize.bus.http.presenter.real.LineStationBusInfoPresenter
import com.vellarex.customize.bus.http.presenter.real.NearbyMapPresenter
import com.vellarex.customize.bus.http.presenter.real.StationLinePresenter
import com.vellarex.customize.bus.http.presenter.real.StationNameLinePresenter
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.base.setBaseSetting
import com.vellarex.ibd.base.model.bean.PoiInfo
import com.vellarex.ibd.base.model.bean.QuickAddress
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.ibd.base.model.poi.event.SearchPoiEvent
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.toDoubleSafely
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.app.CustomBusApplication
import com.vellarex.ibd.smart.model.custom.bus.config.searchPoiCode
import com.vellarex.ibd.smart.model.custom.bus.modular.real.transfer.PlanManagerFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 站点详情界面
 */
class StationFragment : BaseFragment() ,
    BaseCallback, SearchPlanPresenter.SearchPlanCallback {

    /**
     * 底部抽屉
     */
    private lateinit var behavior: BottomSheetBehavior<View>
    //地图的最大高度
    private var mapMaxHeight = 0
    //地图的最小高度
    private var mapMinHeight = 0

    /**
     * Kept from onCreate because MapView.onCreate is only called later, in initChildView, and
     * needs this bundle.
     */
    private var savedInstanceState: Bundle? = null

    /**
     * Created in onCreate because it needs a Context; walking-route results come back through
     * onWalkRouteSearched, and the ride and bus callbacks are left empty.
     */
    private lateinit var walkStepSearchPresenter: SearchPlanPresenter

    /**
     * Built in initChildView around the MapView and also holds the checked station that
     * onPositionCompensation reads.
     */
    private lateinit var stationOverlay: StationOverlay

    /**
     * Also built in initChildView; onWalkRouteSearched hands it the walking route to draw.
     */
    private lateinit var walkStepOverlay: WalkStepOverlay

    /**
     * Each presenter is bound in onCreate and delivers its results to the observe lambdas
     * registered there.
     */
    private val searchStationPresenter = NearbyMapPresenter()
    private val stationBusPositionPresenter = LineStationBusInfoPresenter()
    private val stationNameLinePresenter = StationNameLinePresenter()
    private val stationLinePresenter = StationLinePresenter()
    //附近的站点列表
    private val stationList = ArrayList<StationMap>()

    //地图展示形态 1 高度一半 2 高度全屏
    private var mapShowStatus = 1

    //0 以当前位置查询 其他 以传入的站点查询
    private var searchModel = 0


    /**
     * refreshStationLine uses StationLinePresenter while this is true and StationNameLinePresenter
     * otherwise; the shown code only ever assigns true.
     */
    private var first = true

    /**
     * Posted by the line-result handlers and re-posted with a 6000 ms delay by onRequestFinish,
     * which makes the bus polling loop.
     */
    private val stationBusRunnable = Runnable {
        //请求车辆位置
        requestLineBusPosition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered here and unregistered in onDestroy, so searchLineResult receives events for
        // the fragment's whole lifetime.
        EventBus.getDefault().register(this)

        // A missing argument bundle or key gives 0, which means the nearby search runs around the
        // user's cached location.
        searchModel = arguments?.getInt("srcType", 0) ?: 0

        this.savedInstanceState = savedInstanceState

        walkStepSearchPresenter = SearchPlanPresenter().apply { initSearchPlanPresenter(requireContext()) }
        walkStepSearchPresenter.bindView(this)

        /**
         * 地图区域
         */
        mapMaxHeight = (resources.displayMetrics.heightPixels * 0.9).toInt()
        // The map heights are 90% and 45% of the screen height; for example, a 2000 px screen
        // gives 1800 and 900.
        mapMinHeight = (resources.displayMetrics.heightPixels * 0.45).toInt()

        searchStationPresenter.bindView(this)
        // Results with a nonzero code or no data are ignored, so the previous station list and
        // markers stay as they were.
        searchStationPresenter.observe(this) {
            if (it.code == 0 && !it.data.isNullOrEmpty()) {
                // 赋值站点列表
                stationList.clear()
                stationList.addAll(it.data)
                //要展示的站点名称
                val stationName = if (searchModel == 0) arguments?.getString("arg1") else Gson().fromJson(arguments?.getString("object") ?: "", SearchStation::class.java)?.stationName ?: ""
                // In mode 0 the name comes from "arg1"; otherwise it comes from the stationName of
                // the SearchStation in "object". A blank name skips the lookup.
                val nearestStation = if(!TextUtils.isEmpty(stationName)) stationList.find { it.stationName == stationName } else null
                // If no station matches the name, the first nearby station is shown; first()
                // cannot throw here because empty data was rejected above.
                val showStation = if(nearestStation != null) nearestStation else stationList.first()

                // setStationInfo must run before setSameNameStation, because that method compares
                // against the station the view currently holds.
                requireView().findViewById<StationLineView>(R.id.stationLineView).setStationInfo( showStation )
                setSameNameStation()

                //添加站点Marker Icon
                stationOverlay.setStationList(stationList)
                //展示Marker Icon
                stationOverlay.setCheckStation(showStation)

                //站点基础信息
                lifecycleScope.launch(Dispatchers.Main) {
                    //地图显示站点详情
                    delayThenCompensate()
                }

                //Start 到 End 的行走距离
                val startLatLng = UserLocationCache.getLocationLatLng()
                // The walk starts at the user's cached location, not at the search centre;
                // searchWalkStep also triggers a bus position request.
                searchWalkStep( startLatLng , showStation.getLatLng())

                // refreshStationLine clears the old lines and cancels pending polling; polling
                // restarts when the line request answers.
                refreshStationLine(showStation)
            }

        }

        stationLinePresenter.bindView(this)
        // On success, the view's lines are replaced and the runnable is posted at once, so bus
        // positions are fetched for the new lines.
        stationLinePresenter.observe(this) {
            if (it.code == 0) {
                //刷新站点详情
                requireView().findViewById<StationLineView>(R.id.stationLineView).setStationLine( it.data ?: listOf() )
                //更新站点车辆
                post(stationBusRunnable)
            }
        }


        /**
         * 定时请求公交车辆信息
         */
        stationBusPositionPresenter.bindView(this)
        // Only updates the view; scheduling the next poll is left to onRequestFinish.
        stationBusPositionPresenter.observe(this) {
            if (it.code == 0) {
                //更新站点车辆信息
                requireView().findViewById<StationLineView>(R.id.stationLineView).setBusPositionInfo( it.data )
            }
        }

        stationNameLinePresenter.bindView(this)
        // The same handling as the StationLinePresenter result, for the name-based line lookup.
        stationNameLinePresenter.observe(this) {
            if (it.code == 0) {
                requireView().findViewById<StationLineView>(R.id.stationLineView).setStationLine( it.data ?: listOf() )
                //更新站点车辆
                post(stationBusRunnable)
            }
        }
    }

    /**
     * 多组同名站点
     */
    private fun setSameNameStation() {
        //多组同名站点
        val sameStationList = ArrayList<StationMap>()
        // Collects every nearby station with the same name as the shown one, including the shown
        // station itself; when the view has no station, only entries with a null name match.
        stationList.forEach {stationItem->
            if(stationItem.stationName == requireView().findViewById<StationLineView>(R.id.stationLineView).station?.stationName) {
                sameStationList.add(stationItem)
            }
        }
        requireView().findViewById<StationLineView>(R.id.stationLineView).setSameStation( sameStationList )
    }

    /**
     * Clears the displayed lines first so that stale lines are not shown while the request for the
     * new station is pending.
     */
    private fun refreshStationLine( station : StationMap) {
        //清空站点所有线路
        requireView().findViewById<StationLineView>(R.id.stationLineView).setStationLine( emptyList() )

        // When first is false, the name-based presenter is used and the flag is set back to true,
        // so the next refresh uses StationLinePresenter.
        if(!first) {
            //获取线路数据
            stationNameLinePresenter.get(station)
            first = true
        } else {
            /**
             * 即将到站公交车信息
             */
            stationLinePresenter.get( station )
        }

        // Cancels any pending poll so buses are not requested for the previous station's lines;
        // the line result posts the runnable again.
        removeCallback(stationBusRunnable)

    }
    override fun onDestroy() {
        super.onDestroy()
        walkStepSearchPresenter.unBindView()
        searchStationPresenter.unBindView()

        stationBusPositionPresenter.unBindView()
        // Stops the polling loop and the event subscription together with the presenter bindings.
        removeCallback(stationBusRunnable)
        EventBus.getDefault().unregister(this)
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
       // attachToRoot is false because the base fragment attaches the returned view; inflater!!
       // throws if null is passed.
       return inflater!!.inflate( R.layout.custom_real_bus_station, container, false )
    }

    override fun initChildView() {

        // The sheet starts half expanded, which matches the default mapShowStatus of 1.
        behavior = BottomSheetBehavior.from<View>(requireView().findViewById<LinearLayout>(R.id.station_ll_root))
        behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN -> Unit
                    BottomSheetBehavior.STATE_EXPANDED -> Unit
                    //收起
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        // A collapsed sheet leaves the map almost full screen, so status 2 makes
                        // onPositionCompensation centre the station without an offset.
                        mapShowStatus = 2
                        onPositionCompensation()
                    }

                    BottomSheetBehavior.STATE_DRAGGING -> Unit
                    BottomSheetBehavior.STATE_SETTLING -> Unit
                    //半展开
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        // A half-expanded sheet covers the lower map, so status 1 makes
                        // onPositionCompensation shift the camera.
                        mapShowStatus = 1
                        onPositionCompensation()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        /**
         * 地址地图初始化
         */
        requireView().findViewById<MapView>(R.id.mapView).onCreate(savedInstanceState)
        // Both overlays wrap the same MapView and are created only after its onCreate has run.
        stationOverlay = StationOverlay(requireView().findViewById<MapView>(R.id.mapView))
        walkStepOverlay = WalkStepOverlay(requireView().findViewById<MapView>(R.id.mapView))

        /**
         * 地图基础设置
         */
        requireView().findViewById<MapView>(R.id.mapView).setBaseSetting()


       // When srcType is nonzero, the search centre is the passed station; if "object" is missing,
       // Gson returns null for the empty string and the cached user location is used.
       val startLatLng = if (searchModel == 0) {
            //默认起点
            UserLocationCache.getLocationLatLng()
        } else {
            Gson().fromJson(arguments?.getString("object") ?: "", SearchStation::class.java)?.run {
                LatLng(latitude.toDoubleSafely(), longitude.toDoubleSafely())
            } ?: UserLocationCache.getLocationLatLng()

        }


        /**
         * 地图加载完成
         */
        requireView().findViewById<MapView>(R.id.mapView).map.setOnMapLoadedListener {
            //地图显示区域
            requireView().findViewById<MapView>(R.id.mapView).map.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    startLatLng,
                    18f
                )
            )
            //请求站点列表
            searchStationPresenter.get(
                LocationReq(
                    startLatLng.latitude.toString(),
                    startLatLng.longitude.toString()
                )
            )

            // The map logo is placed 100 dp above the map's bottom edge; for example, a 1600 px
            // map at density 3 gives 1600 - 300 = 1300.
            requireView().findViewById<MapView>(R.id.mapView).map.uiSettings.apply {
                logoBottomMargin =
                    requireView().findViewById<MapView>(R.id.mapView)
                        .height - requireContext().dp2px(100f)
                        .toInt()
            }
        }
    }

    override fun initListener() {

        /**
         * 切换站点监听
         */
        requireView().findViewById<MapView>(R.id.mapView).map.setOnMarkerClickListener {
            // Only markers that carry a StationMap react, and tapping the station already shown
            // (same stationId) does nothing.
            it.getObject().takeIf {
                it is StationMap
            }?.run {
                val currentStation = this as StationMap
                if(currentStation.stationId != requireView().findViewById<StationLineView>(R.id.stationLineView).station?.stationId) {
                    //绘制站点taker
                    stationOverlay.setCheckStation(currentStation)
                    //位置信息补偿
                    onPositionCompensation()
                    //步行路线
                    val startLatLng = UserLocationCache.getLocationLatLng()
                    searchWalkStep( startLatLng , currentStation.getLatLng() )

                    //小组件刷新
                    requireView().findViewById<StationLineView>(R.id.stationLineView).setStationInfo(currentStation)
                    //刷新线路信息
                    refreshStationLine(currentStation)
                    //更新同名的站点
                    setSameNameStation()
                }
            }

            // Returning true consumes every marker click, including non-station markers, so the
            // map's default marker handling never runs.
            true
        }
        // Runs the same sequence as a marker tap, but without the stationId check and without
        // refreshing same-name stations.
        requireView().findViewById<StationLineView>(R.id.stationLineView).setSwitchStationListener( object : SwitchStationListener {
            override fun switchStation(station: StationMap) {
                //绘制站点taker
                stationOverlay.setCheckStation(station)
                //位置信息补偿
                onPositionCompensation()
                //步行路线
                val startLatLng = UserLocationCache.getLocationLatLng()
                searchWalkStep( startLatLng , station.getLatLng() )
                //小组件刷新
                requireView().findViewById<StationLineView>(R.id.stationLineView).setStationInfo(station)
                //刷新线路信息
                refreshStationLine(station)
            }
        } )
        requireView().findViewById<StationLineView>(R.id.stationLineView).setSaveAddressListener(object : SaveAddressListener {
            override fun saveAddress( stationMap: StationMap , code: String ) {
                // Stores the station as a quick address under the given code, then asks the
                // overlay to refresh its marker tags.
                UserLoginCache.setQuickAddress( QuickAddress(stationMap.stationId, stationMap.stationName, stationMap.latitude.toDoubleSafely(), stationMap.longitude.toDoubleSafely() ) ,code )
                stationOverlay.setMarkStationTag()
                showLongToast("已设置")
            }

        })

    }


    /**
     * 地图位置补偿
     */
    internal fun onPositionCompensation() {
        // Does nothing until a station is checked, for example before the nearby-station result
        // arrives.
        if (stationOverlay.checkedStation == null) {
            return
        }
        requireView().findViewById<MapView>(R.id.mapView) ?: return
        requireView().findViewById<MapView>(R.id.mapView).map ?: return
        val currentStation = stationOverlay.checkedStation

        //调整位置
        var latLng = currentStation!!.getLatLng()
        // In half-sheet mode, the camera target is moved south so the station appears above the
        // sheet. For example, a height of 1500 px gives granty 300; a scalePerPixel of 0.5 gives
        // 150; the offset is 150 / 1000 * 0.01 = 0.0015 degrees.
        if (mapShowStatus == 1) {
            val granty = (requireView().findViewById<MapView>(R.id.mapView)?.height ?: 0) / 5
            val scale = granty * (requireView().findViewById<MapView>(R.id.mapView)?.map?.scalePerPixel ?: 0f)
            val offsetLatitude = (scale / 1000) * 0.01
            latLng = LatLng(latLng.latitude - offsetLatitude, latLng.longitude)
        }
        //地图显示区域
        requireView().findViewById<MapView>(R.id.mapView)?.map?.animateCamera( CameraUpdateFactory.newLatLngZoom(  latLng , requireView().findViewById<MapView>(R.id.mapView)?.map?.cameraPosition?.zoom ?: 0f ) )

    }
    /**
     * Empty; failures leave the current view state unchanged.
     */
    override fun onRequestBegin( presenter: Any?) {
    }

    override fun onFail(presenter: Any?, msg: String?) {
    }

    override fun onRequestFinish( presenter: Any?) {
        // Only a finished bus-position request re-posts the runnable, so the loop is runnable,
        // request, finish, a 6000 ms delay, then the runnable again.
        if( presenter is LineStationBusInfoPresenter) {
            postDelayed(stationBusRunnable, 6000)
        }

    }

    /**
     * 请求当前线路车辆位置信息
     */
    private fun requestLineBusPosition() {
        // Clears any pending run first, so a direct call does not leave a second poll queued.
        removeCallback(stationBusRunnable)

        try {
            // No request is sent when the view returns null or an empty request; exceptions are
            // printed and swallowed.
            requireView().findViewById<StationLineView>(R.id.stationLineView).getBusPositionReq()?.let {
                if (it.isNotEmpty()) {
                    stationBusPositionPresenter.get(it)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * 搜索行走路线规划
     *
     * @param startLatLng
     * @param endLatLng
     */
    private fun searchWalkStep( startLatLng: LatLng, endLatLng: LatLng) {
        // Results arrive through onWalkRouteSearched; every station change goes through here, so
        // it also refreshes bus positions.
        walkStepSearchPresenter.search(startLatLng.getLatLngPoint(), endLatLng.getLatLngPoint(), SearchPlanPresenter.PlanType.WALK, context = requireContext())
        //检查车辆位置
        requestLineBusPosition()
    }




    override fun onResume() {
        super.onResume()
        requireView().findViewById<MapView>(R.id.mapView).onResume()

        // Requests location permission again on every resume.
        requestLocationPermission()
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<MapView>(R.id.mapView).onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops polling before the MapView is destroyed.
        removeCallback(stationBusRunnable)
       requireView().findViewById<MapView>(R.id.mapView).onDestroy()
    }

    override fun onWalkRouteSearched(result: WalkRouteResult) {
        val walkResult = result ?: return
        walkStepOverlay.setStep(walkResult)
        // Shows the distance of the first walking path, truncated to an Int.
        requireView().findViewById<StationLineView>(R.id.stationLineView).setDistance(walkResult.paths.first().distance.toInt())
    }

    override fun onRideRouteSearched(result: RideRouteResult) {
    }

    override fun onBusRouteSearched(result: BusRouteResult) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun searchLineResult(event: SearchPoiEvent) {
        if (event.type == searchPoiCode) {
            openTransferLines(event.poiInfo)
        }
    }


    private fun openTransferLines(endPoi: PoiInfo) {
        val startStr = CustomBusApplication.getGson().toJson( UserLocationCache.getLocationPoiInfo() )
        val endStr = CustomBusApplication.getGson().toJson( endPoi )
        // Both ends are passed as JSON, the user's cached location under "start" and the chosen
        // POI under "end".
        val startFragBundle = Bundle().apply {
            putString("start", startStr)
            putString("end", endStr)
        }
        val context = requireContext()
        // A fast repeated trigger returns here, so the plan screen is not opened twice.
        if (BtnClickUtils.isFastDoubleClick()) {
            return
        }
        context.openFragment(
            PlanManagerFragment::class.java.name,
            "线路详情",
            startFragBundle
        )
    }

}
