/*
 * Shows one dynamic bus line and lets the user pick a boarding and a destination station before
 * ordering. Line data comes either as JSON in the arguments or from a request keyed by a QR code
 * uuid; initData then fills the header, embeds a station map and, for logged-in users, shows
 * ongoing trips. Station taps check operating hours and running buses before opening a map picker,
 * whose choices return as EventBus events. Once both stations are set, they and the line are
 * forwarded to passenger selection. The fragment is registered on EventBus from onCreate until
 * onDestroy.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.autonomy

import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope

import com.vellarex.customize.bus.http.bean.DynamicCarLinesResponse
import com.vellarex.customize.bus.http.bean.OrderInfoResp
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.bean.getLatLng
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.ibd.base.model.event.ClosePayResult
import com.vellarex.ibd.base.model.router.RouterForwardUtils
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.showAlertDialog
import com.vellarex.ibd.base.model.util.toIntSafely
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.event.DynamicMapStationChoseEvent
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.map.OperationAreaFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.passenger.PassengerChoseFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.station.DynamicStationMarkerFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.order.details.OrderDetailManagerFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.order.home.OrderNormalListFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.threeten.bp.LocalTime

class DynamicLineDetailsFragment : BaseFragment(){

    /**
     * Assigned only in initData, so an event with model 0 must not arrive before initData has run;
     * reading this lateinit field earlier throws.
     */
    private lateinit var mapFragment:DynamicStationMarkerFragment

    /**
     * Filled from the "LineBaseInfo" argument or from the QR request; if it is null when initData
     * runs, the fragment shows a toast and closes.
     */
    internal var lineDetails:DynamicCarLinesResponse? = null
    /**
     * Kept across events, while downStation is cleared after each forward, so every later
     * destination reuses this boarding station.
     */
    private var upStation:Station? = null
    private var downStation:Station? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun polygonStationChoseEvent(event:DynamicMapStationChoseEvent){
        // Type 1 sets the boarding station and any other type sets the destination. A destination
        // event may arrive before upStation is set, and is then kept without the comparison.
        if(event.type == 1){
            upStation = event.station
            val html = "<font color='#353535'>您将在</font> <font color='#4AA38A'>${event.station.stationName}</font> <font color='#353535'>上车</font>"
            rootView.findViewById<TextView>(R.id.ed_up_bus_station).setText(Html.fromHtml(html,Html.FROM_HTML_MODE_LEGACY))

            // Only model 0 reloads nearby stations in the embedded map, centred on the chosen
            // station's coordinates; any other model leaves the map as it is.
            if(event.model == 0){
                mapFragment.loadNearStation(event.station.getLatLng())
            }
        }else {
            // Stations are compared by stationUuid; a match only shows a toast and leaves
            // downStation unchanged.
            if(upStation != null && event.station!!.stationUuid == upStation!!.stationUuid){
                showLongToast("乘车站点不能与目的站点一致")
            }else{
                downStation = event.station
                rootView.findViewById<TextView>(R.id.ed_down_bus_station).setText(event.station.stationName)
            }
        }

        if(upStation != null && downStation != null){
            // This writes into the fragment's own argument bundle, so the bundle passed on also
            // carries every argument this fragment received.
            val bundle = requireArguments()
            val gson = Gson()
            // Tab 0 maps to "1" and any other tab maps to "2", such as the "专车" tab that initData
            // adds at index 1.
            val type =if(rootView.findViewById<TabLayout>(R.id.tabLayout).selectedTabPosition == 0){
                "1"
            }else{
                "2"
            }
            bundle.putString("upStation",gson.toJson(upStation))
            bundle.putString("downStation",gson.toJson(downStation))
            bundle.putString("type",type)
            bundle.putString("LineBaseInfo",gson.toJson(lineDetails))
            val context = requireContext()
            if (!BtnClickUtils.isFastDoubleClick()) {
                openFragment(context,PassengerChoseFragment::class.java.name,"确认下单",bundle)
            }
            // The destination is cleared even when the double-click guard skipped navigation, so
            // the user must pick it again while the boarding station stays set.
            rootView.findViewById<TextView>(R.id.ed_down_bus_station).setText("")
            downStation = null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//【关闭支付回调】
    fun eventPay(event: ClosePayResult) = finishThis()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater!!.inflate(R.layout.custom_dynamic_line_details_fragment,container,false)

    override fun initChildView() {
        // An empty qrcodeUuid means the line arrives as JSON; a missing "LineBaseInfo" makes Gson
        // parse an empty string to null, which initData then rejects.
        val qrcodeuuid = requireArguments().getString("qrcodeUuid","")!!
        if (qrcodeuuid.isEmpty()) {
            lineDetails = Gson().fromJson(requireArguments().getString("LineBaseInfo",""),
                DynamicCarLinesResponse::class.java)
            initData()
        }else{
            requestLineDetails(qrcodeuuid)
        }
    }

    private fun requestLineDetails(uuid:String){
        lifecycleScope.launch(Dispatchers.Main) {
            val response = safeRequest { getBindDetail(uuid) }
            // Code 0 counts as success even when data is null; initData catches that case.
            if (response.code ==0) {
                lineDetails = response.data
                initData()
            } else {
                showLongToast("线路信息获取异常！")
                finishThis()
            }
        }
    }

    private fun initData(){
        if(lineDetails == null){
            showLongToast("线路信息获取异常！")
            finishThis()
            return
        }

        // The special bus tab is added only when the flag is exactly "1", which gives the
        // TabLayout a second tab.
        if(lineDetails?.enableSpecialBus == "1"){
            val customTab = rootView.findViewById<TabLayout>(R.id.tabLayout).newTab().setText("专车")
            rootView.findViewById<TabLayout>(R.id.tabLayout).addTab(customTab)
        }

        // The toolbar lives in the host activity, so the context must be an Activity or this cast
        // throws.
        val mActivity = (requireContext() as Activity)
        val toolbar = mActivity
            .findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(lineDetails!!.lineName)

        rootView.findViewById<TextView>(R.id.tv_area_name).setText(lineDetails!!.lineName)
        val firstTime = lineDetails!!.upFirstBusTime
        rootView.findViewById<TextView>(R.id.tv_title).setText("运营时间：${firstTime}~${lineDetails!!.upLastBusTime}")

        rootView.findViewById<TextView>(R.id.tv_explain).setText(lineDetails!!.upTicketExplain)

        // The embedded map receives the line uuid under "object", or an empty string when lineUuid
        // is null.
        mapFragment = DynamicStationMarkerFragment()
        val bundle = Bundle()
        bundle.putString("object",lineDetails?.lineUuid?:"")
        bundle.putInt("arg1",1)
        bundle.putInt("arg2", 1)
        bundle.putInt("arg3", 0)
        mapFragment.arguments = bundle

        onAddChildFragment(R.id.container,mapFragment)

        // Trips are requested only for logged-in users. The list goes into the view's tag so the
        // tv_trip click handler can read it; a null or empty list, or an error code, hides the
        // view.
        if(UserLoginCache.isLogin()) {
            lifecycleScope.launch(Dispatchers.Main) {
                val response = safeRequest { fetchLineOrderList() }
                if (response.code == 0) {
                    if (response.data != null && response.data!!.isNotEmpty()) {
                        rootView.findViewById<TextView>(R.id.tv_trip).visibility = View.VISIBLE
                        rootView.findViewById<TextView>(R.id.tv_trip).text =
                            "当前有正在进行的${response.data!!.size}个行程，点击查看行程"
                        rootView.findViewById<TextView>(R.id.tv_trip).tag = response.data
                    } else {
                        rootView.findViewById<TextView>(R.id.tv_trip).visibility = View.GONE
                    }
                } else {
                    rootView.findViewById<TextView>(R.id.tv_trip).visibility = View.GONE
                }
            }
        }
    }

    /**
     * Each station field first checks the up-direction operating hours, then checks that buses are
     * running, and only then opens the map picker. With hours 06:30~22:00 and a tap at 12:15, the
     * flow goes on to requestBusPosition.
     */
    override fun initListener() {
        rootView.findViewById<TextView>(R.id.ed_up_bus_station)
            .setOnClickListener {
                val end = lineDetails?.upLastBusTime?:""
                val start = lineDetails?.upFirstBusTime?:""
                if (isCurrentTimeInRange(start,end)){
                    requestBusPosition(lineDetails?.lineUuid?:""){
                        openMapPage(1,"请选择乘车站点")
                    }
                }else{
                    showAlertDialog("","当前时间不在运营时间内，暂时无法乘车")
                }
            }

        rootView.findViewById<TextView>(R.id.ed_down_bus_station)
            .setOnClickListener {
                val end = lineDetails?.upLastBusTime?:""
                val start = lineDetails?.upFirstBusTime?:""
                if (isCurrentTimeInRange(start,end)){
                    requestBusPosition(lineDetails?.lineUuid?:""){
                        openMapPage(2,"请选择目的站点")
                    }
                }else{
                    // Unlike the boarding field, this dialog adds a "确定" button whose action does
                    // nothing.
                    showAlertDialog("","当前时间不在运营时间内，暂时无法乘车", "确定" to { _: Int -> })
                }
            }

        rootView.findViewById<TextView>(R.id.tv_trip)
            .setOnClickListener {
                // The tag is null until the trip request succeeds with data, so earlier taps are
                // ignored.
                val clickTag= rootView.findViewById<TextView>(R.id.tv_trip).tag ?:return@setOnClickListener
                val list =  clickTag as List<*>
                // A single trip opens its order detail by orderUuid; two or more are passed on as
                // a JSON list to the list page.
                if (list.size ==1) {
                    val orderInfoResp = list.first() as OrderInfoResp
                    val buyParameter = Bundle()
                    buyParameter.putString("orderUuid", orderInfoResp.orderUuid)
                    val context = requireContext()
                    if (!BtnClickUtils.isFastDoubleClick()) {
                        openFragment(
                            context,
                            OrderDetailManagerFragment::class.java.name,
                            "订单详情",
                            buyParameter
                        )
                    }
                }else{
                    val bundle = Bundle()
                    bundle.putString("object",Gson().toJson(list))
                    val context = requireContext()
                    if (!BtnClickUtils.isFastDoubleClick()) {
                        openFragment(
                            context,
                            OrderNormalListFragment::class.java.name,
                            "行程信息",
                            bundle
                        )
                    }
                }
            }

        rootView.findViewById<MaterialButton>(R.id.btn_suggestion_feedback)
            .setOnClickListener {
                RouterForwardUtils.openWebOrNativeAction(requireContext(),
                    "/native?pagePath=feedbackAction&loadType=101", "意见反馈")
            }

        rootView.findViewById<MaterialButton>(R.id.btn_order_details)
            .setOnClickListener {
                RouterForwardUtils.startFragmentRouter(requireContext(),
                    "userOrderAction", "我的订单")
            }

        rootView.findViewById<MaterialButton>(R.id.btn_operating_area)
            .setOnClickListener {
                val bundle = Bundle()
                // Both values are passed through unchanged from this fragment's arguments, and
                // become empty strings when absent.
                bundle.putString("lineList",requireArguments().getString("lineList",""))
                bundle.putString("currentLineId",requireArguments().getString("currentLineId",""))
                val context = requireContext()
                if (!BtnClickUtils.isFastDoubleClick()) {
                    openFragment(
                        context,
                        OperationAreaFragment::class.java.name,
                        "运营调度区",
                        bundle
                    )
                }
                // The fragment closes even when the double-click guard skipped opening the
                // operating area page.
                finishThis()
            }

    }

    /**
     * successEvent runs only when the response code is 0 and the data is non-null and non-empty.
     * An empty list shows a dialog instead, and any other code shows a toast.
     */
    private fun requestBusPosition(uuid:String, successEvent: () -> Unit){
        lifecycleScope.launch(Dispatchers.Main) {
            val response = safeRequest { dynamicBusPosition(uuid) }
            if (response.code == 0){
                if (response.data!= null && response.data!!.isNotEmpty()){
                    successEvent.invoke()
                }else{
                    showAlertDialog("", "当前暂无运营车辆，暂时无法乘车")
                }
            }else{
                showLongToast("数据异常!")
            }
        }
    }

    /**
     * The boarding field passes 1 and the destination field passes 2 as arg1 to a standalone
     * DynamicStationMarkerFragment, together with the line uuid.
     */
    private fun openMapPage(upOrDown: Int, title: String){
        val bundle = Bundle()
        bundle.putString("object",lineDetails?.lineUuid?:"")
        bundle.putInt("arg1",upOrDown)
        val context = requireContext()
        if (!BtnClickUtils.isFastDoubleClick()) {
            openFragment(
                context,
                DynamicStationMarkerFragment::class.java.name,
                title,
                bundle
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Returns false when either bound is empty. Otherwise it compares now against the two bounds,
     * with both ends exclusive. For "06:30" to "22:00", 12:15 gives true and exactly 22:00 gives
     * false.
     */
    private fun isCurrentTimeInRange(startTime: String, endTime: String): Boolean {
        if (startTime.isEmpty() || endTime.isEmpty()) return false

        return try {
            // 解析输入的时间字符串 (HH:mm格式)
            val startParts = startTime.split(":")
            // Only the first two parts are read, so "06:30:15" is treated as 06:30. A string
            // without a colon makes the index access throw, and that is caught as false.
            val endParts = endTime.split(":")
            // LocalTime.of throws for out-of-range fields such as hour 25, and the catch below
            // turns that into false.
            val start = LocalTime.of(startParts[0].toIntSafely(), startParts[1].toIntSafely())
            val end = LocalTime.of(endParts[0].toIntSafely(), endParts[1].toIntSafely())

            // 获取当前时间
            val current = LocalTime.now()

            // 判断当前时间是否在时间范围内
            current.isAfter(start) && current.isBefore(end)
        } catch (e: Exception) {
            false
        }
    }

}
