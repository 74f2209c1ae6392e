/*
 * Shows the live vehicles on one bus line relative to a waiting station the user picks.
 * initChildView reads the line from RealBusLineCache and the starting vehicle list from fragment
 * arguments, then starts a coroutine that requests positions every six seconds. Each reply is
 * decoded into busPositionList, which all the code shares. refreshBusInfo filters that list by the
 * picked station (currentPosition) and the radio mode (choseModel), and countStatusInfo works out
 * each bus's stop gap, distance and time. The station dialog and the radio group only change those
 * two fields and then re-run the same refresh.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.details.bus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.customize.bus.http.bean.BusPositionBean
import com.vellarex.customize.bus.http.bean.LineBasicInfoReq
import com.vellarex.customize.bus.http.bean.LineDetailsInfoBean
import com.vellarex.customize.bus.http.bean.LineTrafficBean
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.realTimeBusService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.LogUtil
import com.vellarex.ibd.base.model.util.toDoubleSafely
import com.vellarex.ibd.base.model.util.toIntSafely
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.dao.RealBusLineCache
import com.vellarex.ibd.smart.model.custom.bus.event.BusLineDiffInfo
import com.vellarex.ibd.smart.model.custom.bus.event.BusPositionOnLineInfo
import com.vellarex.ibd.smart.model.custom.bus.util.DeCoder
import com.vellarex.ibd.smart.model.custom.bus.util.getFriendlyLength
import com.vellarex.ibd.smart.model.custom.bus.util.getFriendlyTime
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kevin.delegationadapter.DelegationAdapter
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BusDetailsFragment : BaseFragment(), BaseCallback {

    private val delegationAdapter = DelegationAdapter()

    /**
     * Set at the start of initChildView; every later method reads it, so none may run before that.
     */
    private lateinit var lineDetails: LineDetailsInfoBean
    private var trafficList: ArrayList<LineTrafficBean>? = null

    // 当前站点的索引 (seq - 1)
    private var currentPosition = 0

    // 模式 (0 当前站点之前的车辆  1 当前站点之后的车辆  2 全部车辆)
    private var choseModel = 0
    /**
     * Holds the polling loop so that a new call to loadBusPositions can cancel the old one first,
     * leaving only one loop running.
     */
    private var busPositionJob: Job? = null

    // 车辆位置信息
    private val busPositionList = ArrayList<BusPositionBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater!!.inflate(R.layout.custom_fragment_real_bus_details, container, false)
    }

    override fun initChildView() {
        // A missing argument becomes an empty key, and the cache is queried with it anyway.
        val lineKey = arguments?.getString("lineKey") ?: ""
        val currentLine = RealBusLineCache.getLineInfo(lineKey)
        lineDetails = Gson().fromJson(currentLine, LineDetailsInfoBean::class.java)

        val gson = Gson()
        val strTraffic = arguments?.getString("traffic") ?: ""
        val type = object : TypeToken<ArrayList<LineTrafficBean>>() {}.type
        trafficList = gson.fromJson<ArrayList<LineTrafficBean>>(strTraffic, type)

        val strBus = arguments?.getString("busPosition") ?: ""
        val listType = object : TypeToken<ArrayList<BusPositionBean>>() {}.type
        // These argument positions fill the list until the first successful poll replaces them.
        busPositionList.addAll(gson.fromJson<ArrayList<BusPositionBean>>(strBus, listType))

        // Zero-based index into lineStationList; the station's seq is this value plus one.
        currentPosition = arguments?.getInt("currentPosition") ?: 0

        requireView().findViewById<TextView>(R.id.tvLineName).text = lineDetails.lineName
        requireView().findViewById<TextView>(R.id.tv_line_direction).text = "开往 ${lineDetails.lastStationName}"

        delegationAdapter.addDelegate(BusInfoAdapter())
        requireView().findViewById<RecyclerView>(R.id.rv_bus_info).adapter = delegationAdapter
        requireView().findViewById<RecyclerView>(R.id.rv_bus_info).layoutManager = LinearLayoutManager(context)
        //引入公交车辆位置用于展示在线车辆信息
        loadBusPositions()
        //当前站点
        setCurrentStation()
    }

    override fun initListener() {
        //站点选择 seq 从1开始 这里索引取值 -1
        requireView().findViewById<TextView>(R.id.tv_station_name).setOnClickListener {
            // Labels show seq, but the chosen index is the list position; this assumes station i
            // sits at seq i+1.
            val siteNames = lineDetails.lineStationList.map { " ${it.seq}.${it.stationName}" }.toTypedArray()
            val dialog = AlertDialog.Builder(context!!)
                .setTitle("请选择候车站")
                .setSingleChoiceItems(siteNames, currentPosition) { dialog, which ->
                    currentPosition = which
                    // Changing the station updates the label and list at once; later polls keep
                    // using the new index.
                    setCurrentStation()
                    dialog?.dismiss()
                }.create()
            dialog.setCancelable(true)
            dialog.show()
        }

        //底部选择
        requireView().findViewById<RadioGroup>(R.id.rg_bottom).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // Any other checked id leaves choseModel unchanged, but the list is still
                // refreshed.
                R.id.rb1 -> choseModel = 0
                R.id.rb2 -> choseModel = 1
                R.id.rb3 -> choseModel = 2
            }
            refreshBusInfo()
        }

    }

    /**
     * 引入线路车辆位置信息
     */
    private fun loadBusPositions() {
        busPositionJob?.cancel()
        busPositionJob = lifecycleScope.launch(Dispatchers.Main) {
            // The loop ends only when the job is cancelled, for example when lifecycleScope is
            // cancelled; delay is the cancellation point.
            while (true) {
                loadBusPosition()
            }
        }
    }

    /**
     * 处理车辆位置信息
     */
    private suspend fun loadBusPosition() {
        val response = safeRequest {
            realTimeBusService.getBusPosition(
                LineBasicInfoReq(
                    lineDetails.businessType, lineDetails.dirctionType, lineDetails.lineCode, lineDetails.lineType
                )
            )
        }
        // A non-zero code keeps the previous list and just waits for the next round.
        if (response.code == 0) {
            LogUtil.i(response.data)
            val records = response.data?.mapNotNull {
                val decodeSeq = DeCoder.decodeBusSeq(it.seq)
                // Drops buses whose decoded seq is at or past the station count. With 10 stations,
                // seq 9 is kept and seq 10 is dropped. This keeps lineStationList[busSeq] (the
                // next stop) inside the list in countStatusInfo.
                if (decodeSeq >= lineDetails.lineStationList.size) {
                    return@mapNotNull null
                }
                // The bean is changed in place, so busPositionList holds decoded values in string
                // form.
                if (it.busNum.isNotEmpty()) it.busNum = DeCoder.decodeBusNum(it.busNum)
                it.seq = decodeSeq.toString()
                it.latitude = DeCoder.decodeLatLng(it.latitude.toDoubleSafely()).toString()
                it.longitude = DeCoder.decodeLatLng(it.longitude.toDoubleSafely()).toString()
                it
            }
            // Null data clears the list, so the screen shows no buses.
            busPositionList.clear()
            records?.let { busPositionList.addAll(it) }
            refreshBusInfo()
        }
        // 6000 ms between requests, whether the request succeeded or not.
        delay(1000 * 6)
    }

    private fun setCurrentStation() {
        requireView().findViewById<TextView>(R.id.tv_station_name).text = lineDetails.lineStationList[currentPosition].stationName
        refreshBusInfo()
    }

    private fun refreshBusInfo() {
        val busList = ArrayList<BusPositionOnLineInfo>()
        // Bus seq values are 1-based, so compare against the index plus one.
        val seq = currentPosition + 1
        for (index in busPositionList) {
            val busSeq = index.seq.toIntSafely()
            when (choseModel) {
                // Mode 0: buses before the station, plus buses at it with status "1". A bus at the
                // station with status "2" falls under mode 1; any other status at the station
                // shows only in mode 2.
                0 -> {
                    if (busSeq < seq) {
                        busList.add(loadBusInfo(index))
                    } else if (busSeq == seq && index.status == "1") {
                        busList.add(loadBusInfo(index))
                    }
                }

                1 -> {
                    if (busSeq == seq && index.status == "2") {
                        busList.add(loadBusInfo(index))
                    } else if (busSeq > seq) {
                        busList.add(loadBusInfo(index))
                    }
                }

                2 -> {
                    busList.add(loadBusInfo(index))
                }
            }
        }
        // Mode 0 keeps the list order; the other modes show a reversed view of the same list.
        if (choseModel == 0) delegationAdapter.setDataItems(busList) else delegationAdapter.setDataItems(busList.asReversed())
    }

    /**
     * 计算车辆离站信息
     */
    private fun loadBusInfo(busPositionBean: BusPositionBean): BusPositionOnLineInfo {
        val statusInfo = countStatusInfo(busPositionBean)
        return BusPositionOnLineInfo(busPositionBean, statusInfo)
    }

    private fun countStatusInfo(busPositionBean: BusPositionBean): BusLineDiffInfo {
        val busSeq = busPositionBean.seq.toIntSafely()
        // A positive diff means the bus has not reached the station yet. Example: index 4 gives
        // seq 5, and a bus at seq 3 gives diff 2 with approachSite 0.
        var diff = (currentPosition + 1 - busSeq)
        var approachSite: Int

        // At seq 5, status "1" gives diff 0 and approachSite 1. Any other status at seq 5 gives
        // diff 1 and approachSite 2. A bus at seq 7 gives diff -2, which becomes 3, with
        // approachSite 2.
        if (diff <= 0) {
            if (diff == 0) {
                approachSite = if (busPositionBean.status == "1") 1 else {
                    diff++
                    2
                }
            } else {
                diff = abs(diff) + 1
                approachSite = 2
            }
        } else {
            approachSite = 0
        }

        //来车信息
        val strArriveStationName = if (busPositionBean.status == "1") {
            "到达 ${lineDetails.lineStationList[busSeq - 1].stationName}"
        } else {
            // A bus that is not "arrived" names the next station, or an empty string at the last
            // station.
            if (busSeq >= lineDetails.lineStationList.size) {
                ""
            } else {
                "下一站 ${lineDetails.lineStationList[busSeq].stationName}"
            }
        }

        // 站点差集
        val strCurrentStationLength = lineDetails.lineStationList[currentPosition].startToThisDistance.toDoubleSafely()
        // Both values are distances from the line start, so their difference is the track distance
        // between the two stations.
        val intLineStationLength = lineDetails.lineStationList[busSeq - 1].startToThisDistance.toDoubleSafely()
        var distance = abs(strCurrentStationLength - intLineStationLength)
        // 行驶中的车辆按到下一站距离的一半估算
        val halfDistance = if (busPositionBean.status == "2") lineDetails.lineStationList[busSeq].beforToThisDistance.toDoubleSafely() / 2 else 0.0
        // Buses still coming (approachSite 0) are counted half a segment closer; the rest half a
        // segment farther. Example: station 3000, bus station 2000, next segment 800, status "2":
        // 1000 − 400 = 600.
        distance = if (approachSite == 0) distance - halfDistance else distance + halfDistance

        // The estimate is distance divided by 6, so 600 gives 100. Both values are truncated to
        // Int before formatting.
        val timeCost = distance / 6
        //离站链接距离
        return BusLineDiffInfo(strArriveStationName, diff, approachSite, getFriendlyLength(distance.toInt()), getFriendlyTime(timeCost.toInt()))
    }

    /**
     * The BaseCallback hooks have empty bodies; the polling path handles safeRequest results
     * itself.
     */
    override fun onRequestBegin(presenter: Any?) {

    }

    override fun onRequestFinish(presenter: Any?) {

    }

    override fun onFail(presenter: Any?, msg: String?) {

    }
}
