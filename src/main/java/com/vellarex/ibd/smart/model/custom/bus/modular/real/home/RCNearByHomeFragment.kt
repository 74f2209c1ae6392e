/*
 * Lists the stations near the user and, for the selected station, draws up to three line rows
 * whose live bus positions are polled. onResume compares the cached location with the last
 * requested one: past 200 it asks NearbyPagePresenter for fresh stations, otherwise it only
 * restarts polling. A nearby result resets the selection, fills the adapter, redraws the rows and
 * triggers a bus-position request. Each time that request begins, onRequestBegin reschedules the
 * same runnable six seconds later, so polling repeats until onPause removes it.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.LatLng
import com.vellarex.customize.bus.http.bean.LineStationBusPositionReq
import com.vellarex.customize.bus.http.bean.LocationReq
import com.vellarex.customize.bus.http.bean.StationLine
import com.vellarex.customize.bus.http.presenter.real.LineStationBusInfoPresenter
import com.vellarex.customize.bus.http.presenter.real.NearbyPagePresenter
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewAdapter
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.vellarex.ibd.base.model.adapter.RecyclerViewBindDataInterface
import com.vellarex.ibd.base.model.adapter.RecyclerViewClickListenerImpl
import com.vellarex.ibd.base.model.adapter.RecyclerViewOnItemClickListener
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.LogUtil
import com.vellarex.ibd.base.model.util.getDistance
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.event.RefreshNearByDate
import com.vellarex.ibd.smart.model.custom.bus.modular.real.station.StationFragment
import kotlinx.android.synthetic.main.custom_fragment_rc_nearby_home.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RCNearByHomeFragment : BaseFragment(), BaseCallback {

    internal lateinit var stationAdapter: BaseRecyclerViewAdapter<StationLine>
    /**
     * Index into the adapter data whose lines are drawn and opened by tv_more; only the nearby
     * observer assigns it, always to 0.
     */
    private var checkIndex = 0

    private val nearbyPagePresenter = NearbyPagePresenter()
    private val stationBusPositionPresenter = LineStationBusInfoPresenter()
    /**
     * One shared instance, so removeCallback in onPause and requestLineBusPosition can cancel
     * whatever onResume, the event handler or onRequestBegin queued.
     */
    private val stationBusRunnable = Runnable { requestLineBusPosition() }
    /**
     * Location sent with the last nearby request; null until the first onResume, which makes that
     * first resume always fetch.
     */
    private var lastLocation: LatLng? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        nearbyPagePresenter.bindView(this)
        nearbyPagePresenter.observe(this, Observer {
            if (it.code == 0) {
                checkIndex = 0
                tv_stationName.text = it.data.first().stationName
                // drawLineStation reads the adapter data at checkIndex, so the data is assigned
                // first.
                stationAdapter.newData = it.data
                drawLineStation()
                // Runs after drawing because the requests are collected from the row views just
                // added.
                requestLineBusPosition()

                val cityCenter = UserLocationCache.getCityCenter()
                // The hint shows only when the last requested location exactly equals the cached
                // city center; with a null lastLocation both comparisons are false and it stays
                // hidden.
                if (cityCenter[0] == lastLocation?.latitude
                    && cityCenter[1] == lastLocation?.longitude
                ) {
                    tv_location_error_hint.visibility = View.VISIBLE
                } else {
                    tv_location_error_hint.visibility = View.GONE
                }
            } else {
                showLongToast("未找到附近线路")
            }
        })
        stationBusPositionPresenter.bindView(this)
        stationBusPositionPresenter.observe(this, Observer {
            LogUtil.i(it.data)
            // Results map to rows by position, so the whole response is dropped when its size
            // differs from the number of rows.
            if (it.code == 0 && it.data.size == item_station_ll.childCount) {
                for ((index, bean) in it.data.withIndex()) {
                    val child = item_station_ll.getChildAt(index)
                    if (child is ItemLineStationView) {
                        // Rows without lineInfo are skipped; the bus info is set on the existing
                        // info and reapplied so the row re-renders.
                        child.lineInfo?.let { info ->
                            info.busInfo = bean
                            child.setLineInfo(info)
                        }
                    }
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        nearbyPagePresenter.unBindView()
        stationBusPositionPresenter.unBindView()
    }

    override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater!!.inflate(R.layout.custom_fragment_rc_nearby_home, container, false)
    }

    override fun initChildView() {
        // Each list item shows only the station name.
        stationAdapter = BaseRecyclerViewAdapter(object : RecyclerViewBindDataInterface<StationLine> {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.custom_item_home_near_station
            }

            override fun onBindData(
                bean: StationLine,
                holder: BaseRecyclerViewHolder,
                position: Int,
                viewType: Int,
                pageSize: Int
            ) {
                (holder.getSubView(R.id.textView) as TextView).text = bean.stationName
            }
        })

        recyclerView.adapter = stationAdapter
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = linearLayoutManager
    }

    override fun initListener() {
        recyclerView.addOnItemTouchListener(object : RecyclerViewClickListenerImpl(recyclerView, object :
            RecyclerViewOnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                openLineStationPage(position)
            }

            override fun onItemLongClick(view: View?, position: Int) {

            }
        }) {

        })
        tv_more.setOnClickListener {
            openLineStationPage(checkIndex)
        }
    }

    private fun openLineStationPage(position: Int) {
        // The station name goes to StationFragment under the key "arg1".
        val stationName = (stationAdapter.data[position] as StationLine).stationName
        val bundle = Bundle()
        bundle.putString("arg1", stationName)
        val context = this.context!!
        // The fast-double-click check runs after the bundle is built and drops the second tap.
        if (BtnClickUtils.isFastDoubleClick()) {
            return
        }
        openFragment(context, StationFragment::class.java.name, "附近站点", bundle)
    }

    override fun onResume() {
        super.onResume()
        val latLng = UserLocationCache.getLocationLatLng()
        if (lastLocation == null) {
            refreshReq(latLng!!)
            return
        }

        // A move of 200 or less keeps the current stations and only resumes polling.
        val distance = getDistance(lastLocation!!, latLng!!)
        if (distance > 200) {
            refreshReq(latLng)
        } else {
            post(stationBusRunnable)
        }
    }

    private fun refreshReq(latLng: LatLng) {
        // Recorded when the request is sent, not when it succeeds, so a failed request still
        // counts as the last location.
        lastLocation = latLng
        nearbyPagePresenter.get(LocationReq(latLng.latitude.toString(), latLng.longitude.toString()))
    }

    private fun drawLineStation() {
        val stationLine = stationAdapter.data[checkIndex]
        val lineList = stationLine.stationLineList

        // At most three rows: five lines draw three, two lines draw two.
        val tempSize = if (lineList.size > 3) 3 else lineList.size

        item_station_ll.removeAllViews()
        for (index in 0 until tempSize) {
            ItemLineStationView(context!!).apply {
                setLineInfo(lineList[index])
            }.also { view ->
                item_station_ll.addView(view)
            }
        }
        // Uses >= 3, so exactly three lines also show tv_more even though nothing is hidden.
        if (lineList.size >= 3) {
            tv_more.visibility = View.VISIBLE
        } else {
            tv_more.visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the six-second polling while the fragment is not visible.
        removeCallback(stationBusRunnable)
    }

    private fun requestLineBusPosition() {
        // Cancels any pending run so a direct call and a scheduled one do not both fire.
        removeCallback(stationBusRunnable)
        val list = mutableListOf<LineStationBusPositionReq>()
        for (view in item_station_ll.children) {
            if (view is ItemLineStationView) {
                view.getBusReq()?.let {
                    list.add(it)
                }
            }
        }
        stationBusPositionPresenter.get(list)
    }

    /**
     * 每次请求线路实时位置时，6秒后再次轮询
     */
    override fun onRequestBegin(presenter: Any?) {
        // Only the bus-position presenter reschedules; the delay counts from the start of each
        // request, not from its reply.
        when (presenter) {
            is LineStationBusInfoPresenter -> {
                postDelayed(stationBusRunnable, 6 * 1000L)
            }
        }
    }

    override fun onRequestFinish(presenter: Any?) {

    }

    override fun onFail(presenter: Any?, msg: String?) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshNearByDate(event: RefreshNearByDate) {
        // Refetches nearby stations regardless of distance, then polls bus positions as well.
        refreshReq(UserLocationCache.getLocationLatLng()!!)
        post(stationBusRunnable)
    }

}
