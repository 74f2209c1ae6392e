/*
 * Shows the user's nearby bus stations and keeps the arrival data for the top station updated. A
 * location from UserLocationCache goes to NearbyPagePresenter through refreshReq. Its answer fills
 * a top card and a list of other stations. After that, the lines shown on the card are polled
 * through LineStationBusInfoPresenter. The poll repeats through stationBusRunnable, which is
 * rescheduled each time a poll request begins and cancelled on pause. Resume, swipe-to-refresh and
 * RefreshLocation events each restart the nearby query. The location permission prompt is
 * throttled with a timestamp saved in preferences.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.amap.api.maps.model.LatLng
import com.vellarex.customize.bus.http.bean.LineStationBusPositionReq
import com.vellarex.customize.bus.http.bean.LocationReq
import com.vellarex.customize.bus.http.bean.StationLine
import com.vellarex.customize.bus.http.presenter.real.LineStationBusInfoPresenter
import com.vellarex.customize.bus.http.presenter.real.NearbyPagePresenter
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.cache.AppConfig
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.event.RefreshLocation
import com.vellarex.ibd.base.model.util.LogUtil
import com.vellarex.ibd.base.model.util.PermissionXUtils
import com.vellarex.ibd.base.model.util.PreferencesUtils
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.getDistance
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.event.RefreshStatus
import com.vellarex.ibd.smart.model.custom.bus.event.RefreshStatusEvent
import com.vellarex.ibd.smart.model.custom.bus.modular.real.station.StationFragment
import com.google.android.material.snackbar.Snackbar
import kotlinx.android.synthetic.main.custom_fragment_nearby_home.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.PermissionExplanationSnackbar
import kotlin.math.abs

class NearByHomeFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, BaseCallback {
    /**
     * Holds the location of the last nearby query. While it is null, onResume does a full first
     * load instead of comparing distances.
     */
    private var lastLocation: LatLng? = null
    /**
     * Set once this fragment starts the permission flow. onResume then restarts the location
     * service whenever no successful fix is cached yet.
     */
    private var requestPermission: Boolean = false
    private val nearbyPagePresenter = NearbyPagePresenter()
    private val stationBusPositionPresenter = LineStationBusInfoPresenter()
    /**
     * Created on the first permission request and reused afterwards, so only one explanation bar
     * exists per view.
     */
    private var snackbar: Snackbar? = null
    private var refreshTag = ""

    /**
     * A single shared instance, so removeCallback can cancel exactly the pending poll before
     * another is scheduled.
     */
    private val stationBusRunnable = Runnable {
        requestLineBusPosition()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        snackbar?.dismiss()
        EventBus.getDefault().unregister(this)
        nearbyPagePresenter.unBindView()
        stationBusPositionPresenter.unBindView()
    }

    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.custom_fragment_nearby_home, container, false)
    }

    override fun initChildView() {
        super.initChildView()
        // Registered and bound with each view, as onDestroyView undoes both.
        EventBus.getDefault().register(this)
        nearbyPagePresenter.bindView(this)
        stationBusPositionPresenter.bindView(this)

        swipeRefreshLayout
            .setColorSchemeResources(R.color.colorPrimary)
        swipeRefreshLayout
            .setOnRefreshListener(this)

        // A code of 0 rebuilds both the top card and the station list, and starts a bus poll for
        // the rows just drawn. Any other code leaves the current views as they are.
        nearbyPagePresenter.observe(this) {
            if (it.code == 0) {
                //绘制附近线路站点
                try {
                    llStation?.removeAllViews()
                    // first() throws on an empty list, and the catch below absorbs it. The first
                    // entry becomes the top card, and only the remaining entries are listed below
                    // it. The answer itself is left whole, as a rebuilt view is handed it again.
                    drawLineStation(it.data.first())
                    requestLineBusPosition()
                    it.data.drop(1).forEach { line ->
                        val itemStationView = LayoutInflater.from(requireContext())
                            .inflate(R.layout.item_custom_home_station, null)
                            .apply {
                                findViewById<TextView>(R.id.tvName).text = line.stationName
                                // Each row captures its own line, so a tap opens StationFragment
                                // for that row's station name.
                                findViewById<ConstraintLayout>(R.id.rootCl).setOnClickListener {
                                    requireContext().openFragment(
                                        className = StationFragment::class.java.name,
                                        title = "附近站点",
                                        bundle = Bundle().apply {
                                            this.putString("arg1", line.stationName)
                                        }
                                    )
                                }
                        }
                        val lllp =
                            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        lllp.setMargins(requireContext().dp2px(16F).toInt(),requireContext().dp2px(4F).toInt(),
                            requireContext().dp2px(16F).toInt(),requireContext().dp2px(4F).toInt())
                        llStation.addView(itemStationView,lllp)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                showLongToast("未找到附近线路")
            }
        }

        stationBusPositionPresenter.observe(this) {
            LogUtil.i(it.data)
            if (it.code == 0 && it.data.isNotEmpty()) {
                //绘制附近线路车辆位置
                if (it.data.size != item_station_ll.childCount) {
                    return@observe
                }
                // Result n is written into the line info of row n. That row is then redrawn with
                // setLineInfo, and rows without line info are skipped.
                it.data.forEachIndexed { index, stationLineQuery ->
                    val itemLineStationView =
                        item_station_ll.getChildAt(index)
                    if (itemLineStationView is ItemLineStationView) {
                        itemLineStationView.lineInfo?.apply {
                            busInfo = stationLineQuery
                            itemLineStationView.setLineInfo(this)
                        }
                    }
                }
            }
        }
    }

    override fun initListener() {
        tv_hint_refresh.setOnClickListener {
            requestNearbyLocationPermission()
        }
    }

    private fun requestNearbyLocationPermission() {
        if (snackbar == null) {
            snackbar = PermissionExplanationSnackbar.showSnackbar(
                requireActivity(),
                """
                定位权限使用说明:
                用于获取您的当前位置，
                为您查找并展示附近的公交站点及线路信息
                """.trimIndent()
            )
        }
        requestPermission = true
        // The first callback shows the explanation bar while the system prompt is up. The second
        // hides the bar, and restarts the location service only when it receives 0.
        PermissionXUtils.instance.requestStart(
            requireActivity(),
            PermissionXUtils.instance.permissionArrays,
            {
                snackbar?.show()
            }, {
                snackbar?.dismiss()
                if (it == 0) {
                    BaseModelApplication.getUserLocationService().onStop()
                    BaseModelApplication.getUserLocationService().onStart()
                }
            })


    }

    override fun requestLocationPermission() {
        // The prompt is attempted only when AppConfig.isShowProtocol ends with "1".
        if (AppConfig.isShowProtocol.endsWith("1")) {
            //每隔半小时内不会再次弹框
            val beforeTimeSwap = PreferencesUtils.getLong(
                requireContext(),
                "lastRequestPermissionTime",
                0L
            )
            // 30 * 60 * 1000 is 1,800,000 ms. The stored default of 0 lets the first call through.
            // abs also lets a stored time more than 30 minutes in the future through.
            if (abs(System.currentTimeMillis() - beforeTimeSwap) >= 30 * 60 * 1000) {
                PreferencesUtils.putLong(
                    requireContext(),
                    "lastRequestPermissionTime", System.currentTimeMillis()
                )
                // Posting to the view defers the request until the view is attached. When there is
                // no view, the request is skipped, but the new timestamp stays saved.
                view?.post {
                    requestNearbyLocationPermission()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        requestLocationPermission()
        if (!UserLocationCache.isLocationSuccess() && requestPermission) {
            BaseModelApplication.getUserLocationService().onStop()
            BaseModelApplication.getUserLocationService().onStart()
        }
        val currentLocation = UserLocationCache.getLocationLatLng()
        // The first resume always loads. Later resumes re-query only when getDistance to the
        // cached location is over 200; otherwise they only restart the bus poll.
        if (lastLocation == null) {
            locationChangedEvent(RefreshLocation(1))
        } else if (lastLocation!!.getDistance(currentLocation!!) > 200f) {
            refreshReq(currentLocation)
        } else {
            post(stationBusRunnable)
        }
    }

    private fun refreshReq(
        it: LatLng
    ) {
        lastLocation = it
        // The query runs 500 ms later. lastLocation is updated at once, so a resume during that
        // gap already compares against the new point.
        postDelayed({
            nearbyPagePresenter.get(LocationReq(it.latitude.toString(), it.longitude.toString()))
        }, 500)
        // The hint appears only when both coordinates equal the city centre exactly. The text
        // depends on whether the last fix succeeded.
        if (it.latitude == UserLocationCache.getCityCenter()[0] && it.longitude == UserLocationCache.getCityCenter()[1]) {
            //默认位置
            tv_hint_refresh.text =
                if (UserLocationCache.isLocationSuccess()) {
                    "您目前不在${UserLocationCache.CITY_NAME}，已为您切换到默认位置"
                } else {
                    "定位失败，请检查网络/定位授权，已为您切换到默认位置"
                }
            tv_hint_refresh.visibility = View.VISIBLE
        } else {
            tv_hint_refresh.visibility = View.GONE
        }
    }


    private fun drawLineStation(stationLine: StationLine) {
        val data = stationLine.stationLineList
        if (!data.isNullOrEmpty()) {
            // At most three rows are drawn. A list of 5 gives rows 0 to 2; a list of 2 gives rows
            // 0 and 1. A null or empty list leaves the previous rows untouched.
            val loadedCount = if (data.size > 3) 3 else data.size
            item_station_ll?.removeAllViews()
            tvFirstName.text = data[0].stationName
            for (loadCount in 0 until loadedCount) {
                val itemLineStationView = ItemLineStationView(requireContext())
                itemLineStationView.setLineInfo(data[loadCount])
                // Because loadCount stays below 3, only lists of 1 to 3 lines reach this check.
                // With 3 lines, row 2 gets true; with 1 or 2 lines, the last row gets false; with
                // 4 or more lines, no row gets the call.
                if (loadCount == data.size - 1) {
                    if (data.size >= 3) {
                        itemLineStationView.isShowLineView(true)
                    } else {
                        itemLineStationView.isShowLineView(false)
                    }
                }
                item_station_ll?.addView(
                    itemLineStationView
                )
            }
            tv_more.visibility = View.VISIBLE
            tv_more.setOnClickListener {
                // Opens the StationLine's own stationName, which is not necessarily the first
                // line's name shown in tvFirstName.
                val stationName = stationLine.stationName
                requireContext().openFragment(
                    className = StationFragment::class.java.name,
                    title = "附近站点",
                    bundle = Bundle().apply {
                        this.putString("arg1", stationName)
                    }
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the poll loop while the fragment is paused. onResume restarts it through one of
        // its three branches.
        removeCallback(stationBusRunnable)
    }

    private fun requestLineBusPosition() {
        if (item_station_ll == null) {
            return
        }
        // Clears any pending poll so a direct call and a scheduled one never run side by side.
        removeCallback(stationBusRunnable)
        val data = arrayListOf<LineStationBusPositionReq>()
        // Only ItemLineStationView rows whose getBusReq is not null are queried. The request list
        // may therefore be shorter than the row count, in which case the observer drops the
        // result.
        item_station_ll.children.forEach {
            if (it is ItemLineStationView) {
                val queryData = it.getBusReq()
                if (queryData != null) {
                    data.add(queryData)
                }
            }
        }
        stationBusPositionPresenter.get(data)
    }

    override fun onRequestBegin(presenter: Any) {
        // The next poll is scheduled when a request begins, not when it ends. This gives a steady
        // 6-second cycle that keeps running until onPause or a new direct call cancels it.
        if (presenter is LineStationBusInfoPresenter) {
            /**
             * 请求开始6秒后再次刷新车辆位置
             */
            this.postDelayed(stationBusRunnable, 6000L)
        } else if (presenter is NearbyPagePresenter) {

        }
    }

    override fun onRequestFinish(presenter: Any) {
        // Runs for either presenter, so both the spinner and the FINISH event follow whichever
        // request ends first.
        EventBus.getDefault().post(RefreshStatusEvent(RefreshStatus.FINISH, refreshTag))
        refreshTag = ""
        swipeRefreshLayout.isRefreshing = false
    }

    override fun onFail(presenter: Any, msg: String) {

    }

    /**
     * The event's contents are not read; it only triggers a reload at the current cached location.
     * onResume calls this directly for the first load. getLocationLatLng must not be null here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun locationChangedEvent(event: RefreshLocation) {
        val currentLocation = UserLocationCache.getLocationLatLng()
        refreshReq(currentLocation!!)
        post(stationBusRunnable)
    }

    /**
     * Same path as a location event: query the nearby stations again and poll the rows already on
     * screen right away.
     */
    override fun onRefresh() {
        val currentLocation = UserLocationCache.getLocationLatLng()
        refreshReq(currentLocation!!)
        post(stationBusRunnable)
    }
}
