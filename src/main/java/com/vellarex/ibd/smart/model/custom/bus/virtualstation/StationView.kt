/*
 * Shows one bus line as a list row with its name, terminal, hours and fare, and keeps a live bus
 * readout refreshed by polling. setLineInfo fills the text and hands the line identifiers to the
 * nested virtualStationView. When that view invokes its callback with a sequence string, a poll
 * loop starts in the context's lifecycle scope. Each successful poll passes the first bus to
 * setBusStatus on the main thread. The shared bindCount ties every loop to the bind that started
 * it, and tapping the row opens LineDetailsFragment with the line serialized to JSON.
 */
package com.vellarex.ibd.smart.model.custom.bus.virtualstation

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.vellarex.customize.bus.http.bean.BusPosition
import com.vellarex.customize.bus.http.bean.LineBasicInfo
import com.vellarex.customize.bus.http.bean.LineStationBusPositionReq
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.getRealTimeBusService
import com.vellarex.ibd.base.domain.response.VirtualStationRelation
import com.vellarex.ibd.base.model.R
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.launchCoroutineInLifecycleScope
import com.vellarex.ibd.base.model.util.toIntSafely
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomItemVirtualStationBinding
import com.vellarex.ibd.smart.model.custom.bus.modular.real.details.LineDetailsFragment
import com.vellarex.ibd.smart.model.custom.bus.util.getFriendlyLength
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class StationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs) {
    /**
     * Inflated with attachToRoot true, so the layout's views become direct children of this
     * FrameLayout.
     */
    private var binding: CustomItemVirtualStationBinding =
        CustomItemVirtualStationBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )

    /**
     * Counts the binds of this row. A poll started by an earlier bind stops, even when the same
     * item is bound again.
     */
    @Volatile
    private var bindCount = 0

    fun setLineInfo(item: VirtualStationRelation.Item) {
        // The generation number for this bind; every loop launched from this call carries it, and
        // a later bind moves bindCount past it.
        val bind = ++bindCount
        binding.tvLineName.text = item.lineName
        binding.tvLastStationName.text = item.lastStationName
        binding.tvOperationTime.text = "${item.firstBusTime}~${item.lastBusTime}"
        // A single fare when both prices match, e.g. 2 and 2 gives "2元", 2 and 3 gives "2~3元".
        binding.tvFares.text = if (item.lowerPrice == item.highestPrice) {
            "${item.lowerPrice}元"
        } else {
            "${item.lowerPrice}~${item.highestPrice}元"
        }

        binding.virtualStationView.setLineInfo(
            item.realbusLineId,
            item.lineType,
            item.businessType,
            item.realbusLineType,
            item.lineStationId
        ) {
            // The loop runs in the context's lifecycle scope, so it also ends when that scope is
            // cancelled.
            context.launchCoroutineInLifecycleScope {
                requestLineStationBusInfo(item,it,bind)
            }
        }

        binding.root.setOnClickListener {
            // Fields the item does not carry are set to empty strings or null.
            val lineBasicInfo = LineBasicInfo(
                basicPrice = item.lowerPrice,
                businessType = item.businessType,
                dirctionType = null,
                firstBusTime = item.firstBusTime,
                firstStationName = "",
                isOneWay = "",
                isSameStationInReverse = "",
                lastBusTime = item.lastBusTime,
                lastStationName = item.lastStationName,
                lineCode = item.realbusLineId,
                lineName = item.lineName,
                linePro = "",
                lineStationId = item.lineStationId,
                lineStatus = "",
                lineType = item.lineType,
                seq = "",
                stationName = "",
                totalPrice = item.highestPrice,
                followPhone = ""
            )
            val bundle = Bundle().apply {
                // The line travels to the detail screen as JSON under the key "object".
                putString("object", Gson().toJson(lineBasicInfo))
            }
            // A fast second tap returns here, after the bundle is built but before any navigation.
            if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
            context.openFragment(LineDetailsFragment::class.java.name, lineBasicInfo.lineName, bundle)
        }
    }

    /**
     * Polls every 6 seconds, even after a failed response, until the calling coroutine is
     * cancelled or the row is bound again. Only the first bus of the first result is shown.
     */
    private suspend fun requestLineStationBusInfo(item: VirtualStationRelation.Item, currentSeq: String, bind: Int) {
        // Checked before each request, so after a rebind the old loop sends no further request
        // once its current delay ends.
        if (bind != bindCount) return
        val lineStationBusPositionReq = LineStationBusPositionReq(
            item.businessType,
            item.lineType,
            item.realbusLineId,
            item.lineStationId,
            item.realbusLineType
        )
        // Any failure falls through to the delay, so polling continues.
        val realTimeBusResp =
            safeRequest { getRealTimeBusService().getLineStationBusInfoV2(listOf(lineStationBusPositionReq)) }
        if (realTimeBusResp.isSuccessful()){
            // A null or empty result at any level skips the update and leaves the previous readout
            // on screen.
            realTimeBusResp.data?.firstOrNull()?.busPosition?.firstOrNull()?.also {
                withContext(Dispatchers.Main){
                    // Checked again on the main thread because a rebind may happen during the
                    // network call, and a stale result would overwrite the new item's row.
                    if (bind == bindCount) setBusStatus(it,currentSeq)
                }
            }
        }
        // Refresh the bus position every 6 seconds
        delay(6000)
        // Recurses with the same bind number, so the check at the top can end the loop.
        requestLineStationBusInfo(item,currentSeq,bind)
    }

    private fun setBusStatus(bus: BusPosition,currentSeq: String) {
        // Each status fills the same two views; a status outside "0" to "5" leaves them unchanged.
        when (bus.status) {
            "0" -> {
                binding.tvSeq.text = "下一班次"
                binding.tvSeq.setTextColor(resources.getColor(R.color.colorPrimary))
                binding.tvMileage.text = "预计 ${bus.departureTime} 发车"
            }
            "1", "2" -> {
                // Stations between the bus and this stop, e.g. current "8" and bus "5" give 3.
                var stationCount = currentSeq.toIntSafely() - bus.seq.toIntSafely()
                when {
                    // Zero or less means the bus has reached or passed this stop, so the mileage
                    // text is cleared.
                    stationCount < 1 -> {
                        binding.tvSeq.text = "已到站"
                        binding.tvSeq.setTextColor(resources.getColor(com.vellarex.ibd.smart.model.custom.bus.R.color.bus_status))
                        binding.tvMileage.text = ""
                    }
                    stationCount == 1 && bus.status == "2" -> {
                        // One station away with status "2": time and distance appear only when the
                        // bus is over 300 away and over 60 seconds out, otherwise the
                        // arriving-soon text; e.g. runTime 150 shows 2 minutes through integer
                        // division.
                        if (bus.distance.toIntSafely() > 300 && bus.runTime.toIntSafely() > 60) {
                            binding.tvSeq.text = "${stationCount}站"
                            binding.tvSeq.setTextColor(resources.getColor(R.color.colorPrimary))
                            binding.tvMileage.text =
                                "${bus.runTime.toIntSafely() / 60}分钟/${getFriendlyLength(bus.distance.toIntSafely())}"
                        } else {
                            binding.tvSeq.text = "即将到站"
                            binding.tvSeq.setTextColor(resources.getColor(R.color.colorPrimary))
                            binding.tvMileage.text = ""
                        }
                    }
                    else -> {
                        // 60 seconds or more is shown in whole minutes, e.g. 125 gives 2; anything
                        // shorter is shown as raw seconds.
                        if (bus.runTime.toIntSafely() >= 60) {
                            binding.tvMileage.text =
                                "${bus.runTime.toIntSafely() / 60}分钟/${getFriendlyLength(bus.distance.toIntSafely())}"
                        } else {
                            binding.tvMileage.text =
                                "${bus.runTime}秒/${getFriendlyLength(bus.distance.toIntSafely())}"
                        }
                        // For status "2" the count drops by one, e.g. 3 shows "2站", while status
                        // "1" keeps 3.
                        if (bus.status == "2" && stationCount > 1) stationCount--
                        binding.tvSeq.text = "${stationCount}站"
                    }
                }
            }
            "3" -> {
                // Statuses "3", "4" and "5" all use red and show the server's statusMsg below; "5"
                // leaves the top text empty.
                binding.tvSeq.text = "未到早班时刻"
                binding.tvSeq.setTextColor(resources.getColor(com.vellarex.ibd.smart.model.custom.bus.R.color.red))
                binding.tvMileage.text = bus.statusMsg
            }
            "4" -> {
                binding.tvSeq.text = "已过末班时刻"
                binding.tvSeq.setTextColor(resources.getColor(com.vellarex.ibd.smart.model.custom.bus.R.color.red))
                binding.tvMileage.text = bus.statusMsg
            }
            "5" -> {
                binding.tvSeq.text = ""
                binding.tvSeq.setTextColor(resources.getColor(com.vellarex.ibd.smart.model.custom.bus.R.color.red))
                binding.tvMileage.text = bus.statusMsg
            }
        }
    }

}
