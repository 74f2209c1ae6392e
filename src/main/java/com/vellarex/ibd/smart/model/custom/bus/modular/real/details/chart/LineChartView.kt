/*
 * Draws a line's stations as a horizontal strip in three layers: the station row, bus icons above
 * and wave-stop bands below. setLineDetailsInfo must come first. It rebuilds the station views and
 * clears every layer, and the other setters read the station count from lineDetailsInfo before
 * placing anything. The selection lives in current and currentStation; a tap changes it and tells
 * the StationChangedListener, while setCurrentStation changes it silently. Either way, all
 * stations are redrawn through refreshStations, which re-applies the stored traffic.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.details.chart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.vellarex.customize.bus.http.bean.BusPositionBean
import com.vellarex.customize.bus.http.bean.BusStation
import com.vellarex.customize.bus.http.bean.LineDetailsInfoBean
import com.vellarex.customize.bus.http.bean.LineTrafficBean
import com.vellarex.ibd.base.domain.response.LineStationRemarksResp
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.toIntSafely
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.real.details.StationChangedListener

/**
 * 线路详情底部的线路站点图：横向滚动的一排站点（LineChartStationView），站点上方显示车辆位置
 * （BusInfoView），下方显示招手停区间。
 * Every station takes one column of the same width, so a bus or a wave-stop section is placed by
 * its station seq alone: seq N is column N-1.
 */
class LineChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val scrollView: HorizontalScrollView
    private val busPositionLayout: RelativeLayout
    private val stationNameLayout: LinearLayout
    private val zhaoShouTingLayout: RelativeLayout

    /**
     * Width of one station column in px.
     */
    private val itemWidth = context.dp2px(48f).toInt()

    /**
     * 当前线路站点信息，setLineDetailsInfo 之前为 null
     */
    var lineDetailsInfo: LineDetailsInfoBean? = null
        private set

    /**
     * 当前选中的站点
     */
    var currentStation: BusStation? = null
        private set

    /**
     * 当前选中站点的站序（从 1 开始），未设置站点时为 0
     */
    var current = 0
        private set

    /**
     * 最近一次刷新的车辆位置
     */
    val busPositionList = ArrayList<BusPositionBean>()

    /**
     * 最近一次刷新的路况
     */
    val trafficList = ArrayList<LineTrafficBean>()

    /**
     * Told only about taps on a different station, never about setCurrentStation.
     */
    private var stationChangedListener: StationChangedListener? = null

    init {
        // The fields are non-null, so a layout missing any of these ids fails here.
        inflate(context, R.layout.custom_view_real_bus_line_chart, this)
        scrollView = findViewById(R.id.scrollView)
        busPositionLayout = findViewById(R.id.bus_position_rl)
        stationNameLayout = findViewById(R.id.station_name_ll)
        zhaoShouTingLayout = findViewById(R.id.rl_zhaoShouTing)
        stationNameLayout.orientation = LinearLayout.HORIZONTAL
    }

    /**
     * 终点站站序；没有站点时为 0，这时没有车辆会被当作在线路上
     */
    val lastStationSeq: Int
        get() = lineDetailsInfo?.lineStationList?.lastOrNull()?.seq?.toIntSafely() ?: 0

    fun setStationChangedListener(listener: StationChangedListener) {
        this.stationChangedListener = listener
    }

    /**
     * 设置线路站点，并选中站序为 currentSeq 的站点（超出范围时取最近的一端）。
     * A new line (or the other direction) drops the buses, traffic and wave-stop sections of the
     * previous one.
     */
    fun setLineDetailsInfo(lineDetailsInfo: LineDetailsInfoBean, currentSeq: Int) {
        // Everything tied to the old line is cleared before the empty check, so an empty list
        // leaves a blank chart with nothing selected.
        this.lineDetailsInfo = lineDetailsInfo
        busPositionList.clear()
        trafficList.clear()
        busPositionLayout.removeAllViews()
        zhaoShouTingLayout.removeAllViews()
        stationNameLayout.removeAllViews()

        val stations = lineDetailsInfo.lineStationList
        if (stations.isEmpty()) {
            current = 0
            currentStation = null
            return
        }
        // For example, currentSeq 0 selects station 1, and currentSeq 20 on a 12-station line
        // selects station 12.
        current = currentSeq.coerceIn(1, stations.size)
        currentStation = stations[current - 1]

        stations.forEach { station ->
            val stationView = LineChartStationView(context)
            // lineStation is set by refreshStations, so a tap before that is ignored.
            stationView.setOnClickListener {
                val lineStation = stationView.lineStation ?: return@setOnClickListener
                // Tapping the station already chosen changes nothing and tells no one.
                if (lineStation.seq.toIntSafely() == current) return@setOnClickListener
                setCurrentStation(lineStation)
                stationChangedListener?.onStationChanged(lineStation)
            }
            stationNameLayout.addView(
                stationView,
                LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
            )
        }
        // The views are added empty and filled by refreshStations, which also marks the current
        // one.
        refreshStations()
        scrollToCurrent()
    }

    /**
     * 选中站点（来自地图或其它页面），不回调 StationChangedListener。
     * A null station, or one that is not on this line, is ignored.
     */
    fun setCurrentStation(station: BusStation?) {
        if (station == null) return
        val stations = lineDetailsInfo?.lineStationList ?: return
        // The position comes from the seq of the station passed in, but currentStation becomes
        // this line's own entry at that position.
        val seq = station.seq.toIntSafely()
        if (seq < 1 || seq > stations.size) return
        current = seq
        currentStation = stations[seq - 1]
        refreshStations()
        scrollToCurrent()
    }

    /**
     * 刷新车辆位置。
     * A bus with status "1" has arrived at station seq and is drawn over that station; any other
     * status means it has left seq for seq+1 and is drawn between the two. Buses at the same place
     * share one icon whose badge shows how many there are.
     */
    fun setBusPosition(list: List<BusPositionBean>) {
        // The stored list keeps every bus in the caller's order, including buses skipped below for
        // being off the line.
        busPositionList.clear()
        busPositionList.addAll(list)
        busPositionLayout.removeAllViews()
        val stationCount = lineDetailsInfo?.lineStationList?.size ?: 0
        if (stationCount == 0) return

        // The key is the pair (seq, arrived): two buses at seq 3, one arrived and one moving, give
        // two icons.
        list.groupBy { it.seq.toIntSafely() to (it.status == "1") }
            .forEach { (place, buses) ->
                val (seq, arrived) = place
                if (seq < 1 || seq > stationCount) return@forEach
                val first = buses.first()
                // count is the number of other buses in the group, so a lone bus gets 0. It is
                // written onto the first bean of the caller's own list.
                first.count = buses.size - 1
                val busInfoView = BusInfoView(context)
                // The icon records its station column, zero-based.
                busInfoView.position = seq - 1
                busInfoView.setBus(first)
                // Column centre of the station, or the boundary to the next station when moving.
                val centre = (seq - 1) * itemWidth + itemWidth / 2 + if (arrived) 0 else itemWidth / 2
                val params = RelativeLayout.LayoutParams(itemWidth, RelativeLayout.LayoutParams.WRAP_CONTENT)
                // The icon is one column wide, so its left margin is the centre minus half a
                // column; for example, 240 gives 192.
                params.leftMargin = centre - itemWidth / 2
                busPositionLayout.addView(busInfoView, params)
            }
    }

    /**
     * 路况：按区间把站点之间的连线染成路况颜色。
     * A section from beginSeq to endSeq colours the right half of stations beginSeq..endSeq-1 and
     * the left half of stations beginSeq+1..endSeq. Colours come as hex with or without '#'; a
     * colour that cannot be read leaves the line as it was.
     */
    fun setLineTraffic(list: List<LineTrafficBean>?) {
        // The list is stored first so refreshStations can apply it again; a null list just clears
        // it.
        trafficList.clear()
        list?.let { trafficList.addAll(it) }
        val stations = stationViews()
        trafficList.forEach { traffic ->
            val begin = traffic.beginSeq.toIntSafely()
            val end = traffic.endSeq.toIntSafely()
            val color = traffic.color.removePrefix("#")
            if (color.isEmpty() || begin < 1 || end <= begin) return@forEach
            // For example, begin 2 and end 4 colour the right half of station 2, both halves of
            // station 3 and the left half of station 4.
            for (seq in begin..end) {
                // Seqs past the last station view are skipped.
                val view = stations.getOrNull(seq - 1) ?: continue
                // An IllegalArgumentException from the colour setters stops only this section;
                // halves already coloured stay coloured.
                try {
                    if (seq < end) view.setLineRightColor(color)
                    if (seq > begin) view.setLineLeftColor(color)
                } catch (e: IllegalArgumentException) {
                    return@forEach
                }
            }
        }
    }

    /**
     * 招手停：在站点下方标出可招手停车的区间（起止站都包含在内）。
     */
    fun setZhaoShouTing(list: List<LineStationRemarksResp>) {
        // Each call replaces all bands, and an empty list hides the layer.
        zhaoShouTingLayout.removeAllViews()
        val stationCount = lineDetailsInfo?.lineStationList?.size ?: 0
        list.forEach { remark ->
            val start = remark.startStationSeq.toIntSafely()
            val end = remark.endStationSeq.toIntSafely()
            // Bands are checked against the current station count, so they must be set after
            // setLineDetailsInfo.
            if (start < 1 || end < start || end > stationCount) return@forEach
            val view = LayoutInflater.from(context)
                .inflate(R.layout.custom_view_zhao_shou_ting, zhaoShouTingLayout, false)
            view.findViewById<TextView>(R.id.tv).text = "招手停"
            // For example, start 3 and end 5 with itemWidth 96 give a band 288 wide with a left
            // margin of 192.
            val params = RelativeLayout.LayoutParams(
                (end - start + 1) * itemWidth, RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            params.leftMargin = (start - 1) * itemWidth
            zhaoShouTingLayout.addView(view, params)
        }
        zhaoShouTingLayout.visibility = if (zhaoShouTingLayout.childCount > 0) View.VISIBLE else View.GONE
    }

    /**
     * Index i matches station i of lineStationList because setLineDetailsInfo adds one view per
     * station, in order.
     */
    private fun stationViews(): List<LineChartStationView> {
        val views = ArrayList<LineChartStationView>()
        for (i in 0 until stationNameLayout.childCount) {
            (stationNameLayout.getChildAt(i) as? LineChartStationView)?.let { views.add(it) }
        }
        return views
    }

    /**
     * Redraws every station so that only the current one is checked, then puts the traffic
     * colours back, since redrawing resets the lines.
     */
    private fun refreshStations() {
        val stations = lineDetailsInfo?.lineStationList ?: return
        stationViews().forEachIndexed { index, view ->
            val station = stations.getOrNull(index) ?: return@forEachIndexed
            // A station is checked when its own seq equals current.
            view.setLineStation(station, stations.size, station.seq.toIntSafely() == current)
        }
        if (trafficList.isNotEmpty()) {
            // A copy is passed because setLineTraffic clears trafficList before reading its
            // argument; passing trafficList itself would empty it.
            setLineTraffic(ArrayList(trafficList))
        }
    }

    /**
     * Scrolls so the current station sits in the middle of the visible part where possible.
     */
    private fun scrollToCurrent() {
        // Posted so that scrollView.width is measured when the offset is worked out.
        scrollView.post {
            // For example, current 10, itemWidth 96 and width 1080 give 9*96+48-540 = 372. Offsets
            // for the first stations go negative and are clamped to 0.
            val x = (current - 1) * itemWidth + itemWidth / 2 - scrollView.width / 2
            scrollView.smoothScrollTo(x.coerceAtLeast(0), 0)
        }
    }
}
