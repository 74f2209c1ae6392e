/*
 * Shows one bus line's stations and live buses in a bottom sheet over a map, keeping the station
 * list view and the map view pointed at the same station. The line summary arrives as JSON in the
 * arguments and is parsed in initChildView, which then requests the stations for the current
 * direction; the reverse button flips the direction between 1 and 2 and requests again.
 * showLineCharts builds the station details and marks the station nearest the user, and the trace
 * callback later attaches route points to that same details object before handing it to the map.
 * Bus positions are polled every six seconds in one cancellable job that ends with the view.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.outline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.vellarex.customize.bus.http.bean.BusStation
import com.vellarex.customize.bus.http.bean.DynamicCarLinesResponse
import com.vellarex.customize.bus.http.bean.LineBasicInfoReq
import com.vellarex.customize.bus.http.bean.LineDetailsInfoBean
import com.vellarex.customize.bus.http.bean.LineDirectionRequest
import com.vellarex.customize.bus.http.bean.PointLatLng
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.bean.getBusStation
import com.vellarex.customize.bus.http.bean.getLatLng
import com.vellarex.customize.bus.http.bean.getTrace
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.getRealTimeBusService
import com.vellarex.customize.bus.http.presenter.custom.line.LineTracePointPresenter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.util.getDistance
import com.vellarex.ibd.base.model.util.LogUtil
import com.vellarex.ibd.base.model.util.toDoubleSafely
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.real.details.StationChangedListener
import com.vellarex.ibd.smart.model.custom.bus.modular.real.details.chart.LineChartView
import com.vellarex.ibd.smart.model.custom.bus.modular.real.details.map.LineInfoMapView
import com.vellarex.ibd.smart.model.custom.bus.util.DeCoder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import kotlinx.android.synthetic.main.custom_fragment_outline.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OutlineInfoFragment : BaseFragment()
        , LineTracePointPresenter.LineTracePointCallback {

    internal var lineInfo : DynamicCarLinesResponse? = null
    /**
     * Sent to the server as a string; only 1 and 2 are ever assigned, and the reverse button
     * toggles between them.
     */
    internal var lineDrivingDirection : Int = 1 // 默认上行
    /**
     * Holds the single polling loop so a restart or view teardown can cancel the previous one.
     */
    private var busPositionJob : Job? = null
    /** 线路轨迹点获取 */
    internal lateinit var lineTracePointPresenter : LineTracePointPresenter
    /**
     * Kept because the map view's own onCreate is only called later, from initChildView.
     */
    private var savedInstanceState : Bundle? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /** 线路轨迹点获取 */
        lineTracePointPresenter = LineTracePointPresenter()
        lineTracePointPresenter.bindView(this)

        this.savedInstanceState = savedInstanceState
    }

    override fun onDestroy() {
        super.onDestroy()
        /** 线路轨迹点获取 */
        lineTracePointPresenter.unBindView()
    }

    override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater!!.inflate(R.layout.custom_fragment_outline, container, false)
    }

    override fun onResume() {
        super.onResume()
        line_map_view.onResume()
    }

    override fun onPause() {
        super.onPause()
        line_map_view.onPause()
    }

    override fun onDestroyView() {
        // Polling is cancelled before the map is torn down, so no pending loop iteration writes
        // bus positions into a destroyed map.
        busPositionJob?.cancel()
        line_map_view.onDestroyView()
        super.onDestroyView()
    }

    override fun initChildView() {
        // The map view needs its onCreate before any station, bus or status call reaches it.
        line_map_view.onCreate(savedInstanceState)

        val bottomSheetBehaviour =
            BottomSheetBehavior.from<LinearLayout?>(line_details_root)
        bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehaviour.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Hides the station view when the offset is exactly 0 and shows it at any other
            // offset; the visibility checks skip redundant changes.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                //滑动的过程中 十分流畅 判断offset为0时，是到达最底部折叠起来
                if (slideOffset == 0f) {
                    // 隐藏部分控件
                    // 由于bottomSheet是GONE的，所以所有child也是GONE的，getVisibility也是GONE
                    if (line_station_view != null && line_station_view.visibility == View.VISIBLE) {
                        line_station_view?.visibility = View.INVISIBLE
                    }
                } else {
                    // 显示部分控件
                    if(line_station_view != null && line_station_view.visibility == View.VISIBLE) {
                        return
                    }
                    line_station_view?.visibility = View.VISIBLE
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // 1. BottomSheetBehavior.STATE_COLLAPSED，用来表示只显示部分布局
                // 2. BottomSheetBehavior.STATE_EXPANDED，全屏显示可用布局
                // 3. BottomSheetBehavior.STATE_HIDDEN，默认是不可隐藏的，可以
                // 通过setHideable(boolean)方法对其重新设置
                // 4. BottomSheetBehavior.STATE_DRAGGING，提示当前处于拖拽状态
                // 5. BottomSheetBehavior.STATE_SETTLING，此时View已经被释放，正在执行过渡动画
                // 6. BottomSheetBehavior.STATE_HALF_EXPANDED,半展开状态
                when (newState) {
                    // Sheet states map to map status codes: collapsed 0, half expanded 1, expanded
                    // 2; only the expanded state shows the group and hides the drop-down
                    // indicator.
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        line_map_view?.onMapShowStatusChanged(1)
                        group?.visibility = View.INVISIBLE
                        viewDropDown?.visibility = View.VISIBLE
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        line_map_view?.onMapShowStatusChanged(2)
                        viewDropDown?.visibility = View.INVISIBLE
                        group?.visibility = View.VISIBLE
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        line_map_view?.onMapShowStatusChanged(0)
                        group?.visibility = View.INVISIBLE
                        viewDropDown?.visibility = View.VISIBLE
                    }
                }
            }
        })

        val mGson = Gson()
        // Gson returns null for a null JSON string, so a missing argument ends in the null branch
        // below.
        lineInfo = mGson.fromJson(arguments?.getString("LineBaseInfo"), DynamicCarLinesResponse::class.java)
        tv_line_name.text = lineInfo?.lineName
        tv_explain?.text = lineInfo?.upTicketExplain

        // Stopping setup here keeps the later lineInfo!! calls from running on a failed parse.
        if (lineInfo == null) {
            showLongToast("线路信息错误")
            finishThis()
            return
        }

        // 初始化可反向行驶的线路，directionType未null或0只能单向
        if (lineInfo!!.directionType == "1") {
            // Only directionType "1" shows the reverse button; any other value, including null,
            // hides it, and both cases start in direction 1.
            btnReversing.visibility = View.VISIBLE
            lineDrivingDirection = 1
        } else {
            btnReversing.visibility = View.GONE
            lineDrivingDirection = 1
        }
        // 线路站点信息获取
        requestLineStation(LineDirectionRequest(lineInfo!!.lineUuid, lineDrivingDirection.toString()))
    }

    override fun initListener() {
        btnReversing.setOnClickListener {
            // For example, from 1 it becomes 2, shows downTicketExplain and requests the stations
            // for direction "2".
            lineDrivingDirection = if (lineDrivingDirection == 1) 2 else 1
            if (lineDrivingDirection == 1) {
                tv_explain?.text = lineInfo?.upTicketExplain
            } else {
                tv_explain?.text = lineInfo?.downTicketExplain
            }
            requestLineStation(LineDirectionRequest(lineInfo!!.lineUuid, lineDrivingDirection.toString()))
        }

        // The two listeners cross-link the views: a station chosen in the list is pushed to the
        // map, and one chosen on the map is pushed to the list.
        line_station_view.setStationChangedListener(object : StationChangedListener{
            override fun onStationChanged(currentStation: BusStation?) {
                line_map_view.setCurrentStation(currentStation)
            }
        })
        line_map_view.setStationChangedListener(object : StationChangedListener{
            override fun onStationChanged(currentStation: BusStation?) {
                line_station_view.setCurrentStation(currentStation)
            }
        })
    }

    private fun requestLineStation(lineDirectionRequest : LineDirectionRequest) {
        // Launched in lifecycleScope on the main dispatcher, so the request stops when the
        // lifecycle ends and its results can touch views directly.
        lifecycleScope.launch(Dispatchers.Main) {
            requestLineStationBody(lineDirectionRequest)
        }
    }

    /**
     * Built again on every poll, so a direction change applies to the next request; the first and
     * last fields are fixed at "2" and "1".
     */
    private fun getLineReq(lineCode : String) : LineBasicInfoReq{
        return LineBasicInfoReq(
                "2",
                lineDrivingDirection.toString(),
                lineCode,
                "1"
        )
    }

    private fun loadBusPositions(lineCode : String) {
        // showLineCharts and onTracePointSuccess both start polling; cancelling first means the
        // second call replaces the first loop instead of running two.
        busPositionJob?.cancel()
        busPositionJob = lifecycleScope.launch(Dispatchers.Main) {
            loadBusPosition(lineCode)
        }
    }

    private suspend fun loadBusPosition(lineCode: String) {
        // Runs until the job is cancelled; the delay at the end is where cancellation takes
        // effect.
        while (true) {
            val response = safeRequest {
                getRealTimeBusService().getBusPosition(getLineReq(lineCode))
            }
            // A non-zero code skips this round's update but still waits and retries.
            if (response.code == 0) {
                val result = response.data?.mapNotNull { bus ->
                    val decodedSeq = DeCoder.decodeBusSeq(bus.seq)
                    // Keeps buses with a decoded seq from 1 up to one below lastStationSeq; with
                    // lastStationSeq 10, seq 0 and 10 are dropped and 5 is kept. If the station
                    // view is gone, the bound is 0 and every bus is dropped.
                    if (decodedSeq >= (line_station_view?.lastStationSeq ?: 0)) {
                        return@mapNotNull null
                    }

                    if(decodedSeq < 1) {
                        return@mapNotNull null
                    }

                    // Empty bus numbers are left unchanged.
                    if (bus.busNum.isNotEmpty()) {
                        bus.busNum = DeCoder.decodeBusNum(bus.busNum)
                    }
                    // Fields are overwritten in place, so the list and the map both receive the
                    // decoded seq and coordinates as strings.
                    bus.seq = decodedSeq.toString()
                    bus.latitude = DeCoder.decodeLatLng(toDoubleSafely(bus.latitude)).toString()
                    bus.longitude = DeCoder.decodeLatLng(toDoubleSafely(bus.longitude)).toString()
                    bus
                }
                LogUtil.i("LineDetails", "请求车辆位置刷新")
                if (result != null) {
                    line_station_view?.setBusPosition(result)
                    line_map_view.setBusPosition(result)
                }
            }
            // 6 * 1_000 gives a 6000 ms pause between polls.
            delay(6 * 1_000)
        }
    }

    override fun onFail(presenter: Any?, msg: String?) {
    }

    override fun onRequestBegin(presenter: Any?) {
    }

    override fun onRequestFinish(presenter: Any?) {
    }

    /**
     * Route points are attached only if station details are already set; otherwise nothing
     * happens, not even the polling restart.
     */
    override fun onTracePointSuccess(data: ResultBean<ArrayList<PointLatLng>>) {
        if (data.code == 0) {
            line_station_view.lineDetailsInfo?.also { details ->
                details.lineMapList =
                        data.data.map { it.getTrace() }.toMutableList()
                line_map_view.setLineDetailsInfo(details)
                loadBusPositions(lineInfo?.lineGpsId ?: "")
                // Re-sends the list's current station because the map has just received new
                // details.
                line_map_view.setCurrentStation(line_station_view.currentStation)
            }
        }
    }

    /**
     * 获取到线路站点
     */
    fun showLineCharts(stationList: List<Station>) {
        // Converts every station while searching for the one nearest the user's cached location.
        val busStations = mutableListOf<BusStation>()
        var index = 1
        // Starting at Double.MAX_VALUE makes the first station the initial nearest; the strict
        // comparison keeps the earlier station on a tie, and index stays 1 when the list is empty.
        var lastDis = Double.MAX_VALUE
        val userPosition = UserLocationCache.getLocationLatLng()
        for (station in stationList) {
            busStations.add(station.getBusStation())
            val dis = getDistance(userPosition!!, station.getLatLng())
            if (dis < lastDis) {
                lastDis = dis
                // For example, with distances 300, 120 and 120 for seq 1, 2 and 3, index ends as
                // 2.
                index = station.seq.toInt()
            }
        }
        // Route points are not known yet; onTracePointSuccess fills lineMapList on this same
        // object later.
        val detailsInfo = LineDetailsInfoBean(
                "",
                busStations
        )
        line_station_view.setLineDetailsInfo(detailsInfo, index)
        // Polling starts before the trace arrives; a successful trace callback restarts it with
        // the map's details in place.
        loadBusPositions(lineInfo?.lineGpsId ?: "")
    }
}
