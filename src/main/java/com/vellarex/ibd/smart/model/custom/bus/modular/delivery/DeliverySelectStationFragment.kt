/*
 * Lets the user pick a boarding and an alighting station on one bus line drawn on an AMap map,
 * then returns the pair through EventBus. initRootView sets the map privacy flags and creates the
 * MapView, then initChildView reads the line uuid, sets up the camera and zoom limits and starts
 * two requests for direction "1". The station list is loaded in a coroutine into stationOverlay,
 * and the route trace is fetched through LineTracePointPresenter, whose callback draws
 * lineOverlay. stationOverlay's data then feeds both the selection dialogs and the automatic
 * preselection, and the confirm button checks the choices before posting DeliveryStation and
 * closing.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.delivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.MapsInitializer
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.LineDirectionRequest
import com.vellarex.customize.bus.http.bean.PointLatLng
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.customize.bus.http.presenter.custom.line.LineTracePointPresenter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.toIntSafely
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.event.DeliveryStation
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.station.LineOverlay
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.station.StationImageFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.station.StationOverlay
import com.vellarex.ibd.smart.model.custom.bus.util.getUpOrDownStationList
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * upCarStation and downCarStation hold the current choice; they are set either from the dialogs or
 * automatically by showLineInfo after each station load, and read only by the confirm button.
 */
class DeliverySelectStationFragment: BaseFragment(), LineTracePointPresenter.LineTracePointCallback{

    lateinit var lineTracePointPresenter: LineTracePointPresenter // 绘制线路
    private lateinit var mapView: MapView // 地图视图
    private lateinit var lineOverlay: LineOverlay // 线路遮罩
    lateinit var stationOverlay: StationOverlay // 站点遮罩
    private var upCarStation: Station? = null // 上车点
    private var downCarStation: Station? = null // 下车点
    var lineUuid = "" // 线路uuid

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created and bound here, before initChildView calls getLineTracePoint, so the callback
        // has a view; it is unbound again in onDestroy.
        lineTracePointPresenter = LineTracePointPresenter() // 初始化
        lineTracePointPresenter.bindView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        lineTracePointPresenter.unBindView() // 销毁
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater!!.inflate(R.layout.custom_fragment_delivery_select_station, container, false)
        // 在地图创建之前告知已同意用户隐私政策
        MapsInitializer.updatePrivacyShow(context, true, true)
        MapsInitializer.updatePrivacyAgree(context, true)
        mapView = view.findViewById(R.id.mapView)
        // The MapView gets its onCreate here, before initChildView touches mapView.map; the other
        // lifecycle calls are forwarded at the end of the class.
        mapView.onCreate(savedInstanceState)
        return view
    }

    override fun initChildView() {
        // A missing key gives the empty string, which triggers finishThis and an error toast.
        lineUuid = arguments?.getString("lineUuid", "")!!
        if (lineUuid.isEmpty()) {
            finishThis()
            showLongToast("线路信息错误")
        }
        lineOverlay = LineOverlay(mapView) // 线路
        stationOverlay = StationOverlay(mapView) // 站点
        // Zoom 12 lies inside the 10 to 19 range set just below.
        val mapCamera = CameraUpdateFactory.newLatLngZoom(UserLocationCache.getLocationLatLng(), 12f) // 镜头移动到当前位置
        mapView.map.animateCamera(mapCamera)
        mapView.map.apply {
            minZoomLevel = 10f
            maxZoomLevel = 19f
            uiSettings.apply {
                isZoomControlsEnabled = false
                isTiltGesturesEnabled = false // 屏蔽倾斜手势
                isCompassEnabled = true
                isScaleControlsEnabled = true
                logoPosition = 2 // logo 位置
                isGestureScaleByMapCenter = true
            }
        }
        // Runs after both overlays exist, because it clears and refills them.
        resetMapRequest() // 初始化
    }

    override fun initListener() {
        mapView.map.setOnMarkerClickListener {
            // Markers whose object is not a Station are ignored; returning true marks every marker
            // click as handled.
            val station = it.`object` as? Station
            station?.let { s-> openStationImage(s) } // 打开图片
            return@setOnMarkerClickListener true
        }
        requireView().findViewById<MaterialButton>(R.id.button).setOnClickListener {
            if (upCarStation == null) {
                showLongToast("请选择上车点")
                return@setOnClickListener
            }
            if (downCarStation == null) {
                showLongToast("请选择下车点")
                return@setOnClickListener
            }
            // The order is checked by the numeric seq, e.g. boarding seq "3" with alighting "5"
            // passes, while alighting "3" or "2" is rejected.
            if (downCarStation!!.seq.toIntSafely() <= upCarStation!!.seq.toIntSafely()) {
                showLongToast("下车站点必须在上车站点之后")
                return@setOnClickListener
            }
            // Posts the chosen pair and the line uuid, then closes the page.
            EventBus.getDefault().post(DeliveryStation(upCarStation!!, downCarStation!!, lineUuid))
            finishThis()
        }
        requireView().findViewById<TextView>(R.id.tv_line_search_start_location).setOnClickListener {
            showStationChose(1) // 点击选择上车站点
        }
        requireView().findViewById<TextView>(R.id.tv_line_search_end_location).setOnClickListener {
            showStationChose(2) // 点击选择下车站点
        }
    }

    /**
     * 弹窗
     * @param model 1选择上车点 2选择下车点
     */
    private fun showStationChose(model: Int) {
        // Any model other than 1 is treated as alighting.
        val dialogTitle = if (model == 1) "选择上车点" else "选择下车点"
        val list = getUpOrDownStationList(model, stationOverlay.data)
        // With an empty candidate list no dialog opens and the current choice stays.
        if (list.isNotEmpty()) {
            // Each entry reads "seq.stationName", e.g. seq 4 gives "4.<name>", and list indexes
            // match item indexes.
            val items = Array(list.size) { "" }
            list.forEachIndexed { index, value -> items[index] = "${value.seq}.${value.stationName}" }
            // Item 0 starts checked whatever is already chosen; a tap applies the choice at once
            // and closes the dialog.
            val dialog = AlertDialog.Builder(requireContext())
                .setTitle(dialogTitle)
                .setSingleChoiceItems(items, 0) { dialogInterface, which ->
                    val chosePoint = list[which]
                    if (model == 1) {
                        upCarStation = chosePoint // 选择上车站点
                        requireView().findViewById<TextView>(R.id.tv_line_search_start_location).text = "${chosePoint.seq}.${chosePoint.stationName}"
                    } else {
                        downCarStation = chosePoint //选择下车站点
                        requireView().findViewById<TextView>(R.id.tv_line_search_end_location).text = "${chosePoint.seq}.${chosePoint.stationName}"
                    }
                    dialogInterface?.dismiss()
                }.create()
            // Back and outside taps don't close it, so the dialog ends only when a station is
            // tapped.
            dialog.setCancelable(false)
            dialog.show()
        }
    }

    /**
     * Refreshes the preselection from stationOverlay.data: a side is filled in only when its
     * candidate list has exactly one station, otherwise that side is cleared.
     */
    private fun showLineInfo() {
        if (stationOverlay.data.isNotEmpty()) {
            val upStationList = getUpOrDownStationList(1, stationOverlay.data)
            if (upStationList.isNotEmpty() && upStationList.size == 1) {
                val firstStation = upStationList.first()
                upCarStation = firstStation
                // Unlike the dialog, this label shows the name without the seq prefix.
                requireView().findViewById<TextView>(R.id.tv_line_search_start_location).text = firstStation.stationName
            } else {
                upCarStation = null
                requireView().findViewById<TextView>(R.id.tv_line_search_start_location).text = null
            }
            val downStationList = getUpOrDownStationList(2, stationOverlay.data)
            if (downStationList.isNotEmpty() && downStationList.size == 1) {
                // With a one-element list, last() is the same station as first().
                val lastStation = downStationList.last()
                downCarStation = lastStation
                requireView().findViewById<TextView>(R.id.tv_line_search_end_location).text = lastStation.stationName
            } else {
                downCarStation = null
                requireView().findViewById<TextView>(R.id.tv_line_search_end_location).text = null
            }
        } else {
            // With no station data, both choices and both labels are cleared.
            upCarStation = null
            requireView().findViewById<TextView>(R.id.tv_line_search_start_location).text = null
            downCarStation = null
            requireView().findViewById<TextView>(R.id.tv_line_search_end_location).text = null
        }
    }

    private fun openStationImage(station: Station) {
        // Only stations with a non-empty photo list open the image page; the photos go under
        // "object" and the whole station as JSON under "object2".
        if (station.photos != null && station.photos!!.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putStringArray("object", station.photos!!.toTypedArray())
            bundle.putString("object2", Gson().toJson(station))
            val context = requireContext()
            // 防止快速重复点击
            if (!BtnClickUtils.isFastDoubleClick()) {
                openFragment(context, StationImageFragment::class.java.name, "站点图片", bundle)
            }
        }
    }

    /**
     * The start, finish and failure callbacks do nothing, so a failed trace request leaves the map
     * without a route.
     */
    override fun onRequestBegin(presenter: Any?) {}

    override fun onRequestFinish(presenter: Any?) {}

    override fun onFail(presenter: Any?, msg: String?) {}

    override fun onTracePointSuccess(data: ResultBean<ArrayList<PointLatLng>>) {
        // The route is drawn only when the code is 0; any other code is dropped without a message.
        if (data.code == 0) {
            lineOverlay.setData(data.data)
        }
    }

    /**
     * 绘制线路&站点
     */
    private fun resetMapRequest() {
        // Clearing first keeps repeated calls from stacking markers.
        stationOverlay.removeAllMarkers()
        lineOverlay.removeAllMarkers()
        // Stations and trace are both requested for direction "1".
        requestLineStation(LineDirectionRequest(lineUuid, "1")) // 显示线路（上行）
        lineTracePointPresenter.getLineTracePoint(LineDirectionRequest(lineUuid, "1")) // 线路轨迹（上行）
    }

    /**
     * 请求线路站点
     */
    private fun requestLineStation(parameter: LineDirectionRequest) {
        // Runs on the main thread within the fragment's lifecycle; on an exception it shows the
        // message, or an empty string, and leaves the overlay and labels as they were.
        lifecycleScope.launch(Dispatchers.Main) {
            val response = try {
                fetchLineStations(parameter)
            } catch (e: Exception) {
                showMessage(e.message ?: "")
                return@launch
            }
            // Null data leaves the previous overlay data in place, but showLineInfo still runs on
            // it.
            response.data?.let { stationOverlay.setData(ArrayList(it)) }
            showLineInfo()
        }
    }

    private suspend fun fetchLineStations(request: LineDirectionRequest): HttpResponse<List<Station>> {
        return customBusApiService.getLineStationDirection(request)
    }

    /**
     * Suspend wrapper that only shows the toast.
     */
    private suspend fun showMessage(message: String) {
        showLongToast(message)
    }

    // 同步地图生命周期
    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onDestroyView() {
        // The map is destroyed before the view goes away in super.onDestroyView.
        mapView.onDestroy()
        super.onDestroyView()
    }

}
