/*
 * Renders one bus line row for a station, showing the line name, the terminal station and a status
 * or arrival estimate taken from the first reported bus position, and opens the line details page
 * when tapped. setLineInfo stores the line and fills the views, then hands the bus position to
 * setBusStatus, which resets the four status text views and picks its text from the bus status and
 * how many stations away the bus is. setTime fills in the minutes-or-seconds part of that text.
 * getBusReq builds a position request from the stored line, so it returns null until setLineInfo
 * has been called.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.home

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.vellarex.customize.bus.http.bean.BusPosition
import com.vellarex.customize.bus.http.bean.LineBasicInfo
import com.vellarex.customize.bus.http.bean.LineStationBusPositionReq
import com.vellarex.ibd.base.model.util.toIntSafely
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.cache.CarCache
import com.vellarex.ibd.smart.model.custom.bus.modular.home.trip.openLineDetailsPage
import com.vellarex.ibd.smart.model.custom.bus.util.getFriendlyLength
import kotlinx.android.synthetic.main.custom_item_line_station_view1.view.*

class ItemLineStationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.custom_item_line_station_view1, this)

        // The listener reads lineInfo at click time, so taps before setLineInfo do nothing, and a
        // later setLineInfo changes which page opens.
        setOnClickListener {
            if (this.lineInfo != null) {
                openLineDetailsPage(context, this.lineInfo!!)
            }
        }
    }

    // Only setLineInfo writes this; the click listener, setBusStatus and getBusReq read it.
    var lineInfo: LineBasicInfo? = null
        private set

    fun setLineInfo(lineInfo: LineBasicInfo) {
        this.lineInfo = lineInfo
        tv_line_name.text = lineInfo.lineName
        tv_last_station_name.text = "开往  ${lineInfo.lastStationName}"
        // only the first bus position is shown
        lineInfo.busInfo?.apply {
            // This runs only when busInfo is non-null; otherwise the status views keep the text
            // from any earlier call, since nothing else here clears them.
            setBusStatus(busPosition!!.first())
        }

    }

    // GONE also frees the divider's space in the layout, unlike INVISIBLE.
    fun isShowLineView(isShow: Boolean) {
        if (isShow) {
            divider2.visibility = View.VISIBLE
        } else {
            divider2.visibility = View.GONE
        }
    }

    // Statuses "1" and "2" fall through to the station-count logic, "0" shows the next departure
    // time, and any other status shows statusMsg in red; the result is true only in the arrived
    // case.
    private fun setBusStatus(bus: BusPosition): Boolean {
        tvDistance.visibility = View.VISIBLE
        tvTime.visibility = View.VISIBLE
        tv1.visibility = View.VISIBLE
        tv123.visibility = View.VISIBLE
        // These are cleared first because this view is rebound by LineStationView.update, and
        // branches that set only tvDistance would otherwise leave stale text.
        tvTime.text = ""
        tv1.text = ""
        tv123.text = ""
        var arrivals = false

        when (bus.status) {
            "1", "2" -> {
            }
            "0" -> {
                tvDistance.text = "下一班次：${bus.departureTime}"
                tvDistance.setTextColor(context.resources.getColor(R.color.colorPrimary))
                return false
            }

            else -> {
                tvDistance.text = bus.statusMsg
                tvDistance.setTextColor(context.resources.getColor(R.color.red))
                return false
            }
        }
        //计算出来差了几站
        var stationsAway = this.lineInfo!!.seq.toIntSafely() - bus.seq.toIntSafely()
        //如果差了1站  并且车在上一站
        if (stationsAway == 1 && bus.status == "2") {
            //这里比较距离和时间
            if (bus.distance.toIntSafely() > 300 && bus.runTime.toIntSafely() > 60) {
                //是时间模式
                if (CarCache.rtbDetailePredictedShowStyle == "1") {
                    //m分钟/1.1千米
                    var time = if (bus.runTime.toIntSafely() >= 60) {
                        "${bus.runTime.toIntSafely() / 60}分钟"
                    } else {
                        "${bus.runTime.toIntSafely()}秒"
                    }

                    // Example: runTime 150 gives "2分钟" through integer division, followed by the
                    // friendly form of the distance, while the station count goes into tvTime with
                    // 站 as its unit.
                    tvDistance.text = "约$time/${(bus.distance.toIntSafely()).getFriendlyLength()}"
                    tvTime.text = "${stationsAway}"
                    tv1.text = "站"
                    //是站数模式
                } else {
                    //1站/1.1千米
                    tvDistance.text = "${stationsAway}站/${(bus.distance.toIntSafely()).getFriendlyLength()}"
                    //约(1)分钟 这个是时间
                    setTime(bus.runTime.toIntSafely())
                }
            } else {
                // This is reached when the bus is one station away at status "2" but its distance
                // is 300 or less or its runTime is 60 or less.
                tvDistance.text = "即将到站"
            }

        } else {
            // stationsAway is below 1 when the bus seq equals or exceeds the line's seq.
            if (stationsAway < 1) {
                // Example: line seq "5" and bus seq "5" give stationsAway 0, so this branch sets
                // the arrived text and the true result.
                tvDistance.text = "已到站"
                arrivals = true
            } else {
                //1站/1.1千米
                //是时间模式
                if (CarCache.rtbDetailePredictedShowStyle == "1") {
                    //m分钟/1.1千米
                    var time = if (bus.runTime.toIntSafely() >= 60) {
                        "${bus.runTime.toIntSafely() / 60}分钟"
                    } else {
                        "${bus.runTime.toIntSafely()}秒"
                    }

                    tvDistance.text = "约$time/${(bus.distance.toIntSafely()).getFriendlyLength()}"
                    tvTime.text = "${stationsAway}"
                    tv1.text = "站"
                    //是站数模式
                } else {
                    // Example: 3 stations and runTime 45 show "3站/" plus the friendly distance,
                    // and setTime then shows 约 45 秒.
                    tvDistance.text =
                        "${stationsAway}站/${(bus.distance.toIntSafely()).getFriendlyLength()}"
                    //约(1)分钟 这个是时间
                    setTime(bus.runTime.toIntSafely())
                }
            }
        }
        // Every branch that reaches this line uses the primary colour, which undoes the red set
        // for an unknown status on an earlier bind.
        tvDistance.setTextColor(context.resources.getColor(R.color.colorPrimary))
        return arrivals
    }

    private fun setTime(second: Int) {
        tv123.text = "约"
        // Only whole minutes are shown, so 119 seconds shows 1 分钟; below 60 the raw seconds are
        // shown.
        if (second >= 60) {
            tvTime.text = "${second / 60}"
            tv1.text = "分钟"
        } else {
            tvTime.text = "${second}"
            tv1.text = "秒"
        }
    }

    // INVISIBLE hides the four status views but keeps their space in the layout, so the row's
    // layout does not shift.
    private fun arrivals(isArrivals: Boolean) {
        if (isArrivals) {
            tvDistance.visibility = View.INVISIBLE
            tvTime.visibility = View.INVISIBLE
            tv123.visibility = View.INVISIBLE
            tv1.visibility = View.INVISIBLE
        } else {
            tvDistance.visibility = View.VISIBLE
            tvTime.visibility = View.VISIBLE
            tv1.visibility = View.VISIBLE
            tv123.visibility = View.VISIBLE
        }
    }

    // The return inside apply exits getBusReq itself, so null comes only from an unset lineInfo; a
    // missing direction type defaults to "1".
    fun getBusReq(): LineStationBusPositionReq? {
        this.lineInfo?.apply {
            return LineStationBusPositionReq(
                businessType,
                dirctionType ?: "1",
                lineCode,
                lineStationId,
                lineType
            )
        }
        return null
    }
}
