/*
 * Loads today's shifts for one line and sets up the departure-time and destination-station views
 * of DynamicLineDetailsV3Fragment to match. invoke sends the request through safeRequest. The
 * success path runs only when all of these hold: the request succeeded, the list is non-empty, the
 * first entry's shiftDate equals today's formatted date, and filterTimes returns something. In
 * that case it shows a default shift, installs click pickers and calls onSuccess. Every other
 * outcome shows the no-shift text, sets the tag to "", makes the station field toast, and calls
 * onError. showPageContentStatus runs last in every case.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV3

import android.annotation.SuppressLint
import com.vellarex.customize.bus.http.bean.ShiftsListRequest
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.model.util.dateFormatDate
import com.vellarex.ibd.base.model.util.getTimeToString
import com.vellarex.ibd.base.model.util.toIntSafely
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.poi.SwitchUpAndDown
import org.greenrobot.eventbus.EventBus

internal class DynamicLineRequestShifts(
    private val lineUuid: String,
    private val fragment: DynamicLineDetailsV3Fragment,
    private val onSuccess: () -> Unit,
    private val onError: () -> Unit,
) {
    @SuppressLint("SetTextI18n")
    suspend operator fun invoke() {
        // The last two arguments are both today's date formatted with dateFormatDate. The leading
        // "1" is passed as it is.
        val request = ShiftsListRequest(
            "1",
            lineUuid,
            getTimeToString(format = dateFormatDate),
            getTimeToString(format = dateFormatDate)
        )
        val shiftsRequest = safeRequest { customBusApiService.getShiftsList(request) }
        // A failed request skips all list handling and goes to the final else branch.
        if (shiftsRequest.isSuccessful()) {
            val list = shiftsRequest.data ?: listOf()
            if (list.isNotEmpty()) {
                // Only the first entry is examined. Any later entries in the list are ignored.
                val items = list.first()
                val listT = items.shiftDate
                val current = getTimeToString(format = dateFormatDate)
                // This is a plain string comparison. It matches only because both sides use
                // dateFormatDate. If the first entry is dated tomorrow, the no-shift state is
                // shown even when shifts exist.
                if (listT == current) {
                    val shiftTimeList = items.shiftTimeList
                    // preShiftCreateTime is read with toIntSafely(0) and then widened to Long
                    // before filtering.
                    val times = fragment.filterTimes(
                        shiftTimeList,
                        fragment.dynamicLine.lineBasicInfoDto.preShiftCreateTime.toIntSafely(0).toLong()
                    )
                    if (times.isNotEmpty()) {
                        fragment.binding.edDownBusStation.isEnabled = true
                        //设置默认时间
                        fragment.binding.tvDepartureTime.text = "预约班次：$current ${times.first().shiftTime}"
                        // The tag holds the shift item itself, while the failure paths store ""
                        // instead. Code reading the tag therefore sees either type.
                        fragment.binding.tvDepartureTime.tag = times.first()

                        /** 设置选择时间*/
                        fragment.binding.tvDepartureTime.setOnClickListener {
                            // Choosing a shift updates the text and tag and posts
                            // SwitchUpAndDown(1, shiftId) on the default EventBus. The default
                            // shown above posts no event.
                            fragment.showSelectTimeDialog(times) {
                                fragment.binding.tvDepartureTime.text = "预约班次：$current ${it.shiftTime}"
                                fragment.binding.tvDepartureTime.tag = it
                                EventBus.getDefault().post(SwitchUpAndDown(1, it.shiftId))
                            }
                        }
                        /** 选择目的站点 */
                        fragment.binding.edDownBusStation.setOnClickListener {
                            fragment.openMapPage(
                                2,
                                "请选择目的站点"
                            )
                        }
                        // onSuccess is called only after both click listeners are in place.
                        onSuccess()
                    } else {
                        // This branch and the three below it apply the same no-shift state,
                        // differing only in statement order.
                        fragment.binding.tvDepartureTime.text = "暂无发车班次"
                        fragment.binding.tvDepartureTime.tag = ""
                        fragment.binding.edDownBusStation.setOnClickListener {
                            fragment.showLongToast("暂无发车计划")
                        }
                        onError()
                    }
                } else {
                    fragment.binding.edDownBusStation.setOnClickListener {
                        fragment.showLongToast("暂无发车计划")
                    }
                    fragment.binding.tvDepartureTime.text = "暂无发车班次"
                    fragment.binding.tvDepartureTime.tag = ""
                    onError()
                }
            } else {
                fragment.binding.edDownBusStation.setOnClickListener {
                    fragment.showLongToast("暂无发车计划")
                }
                fragment.binding.tvDepartureTime.text = "暂无发车班次"
                fragment.binding.tvDepartureTime.tag = ""
                onError()
            }
        } else {
            fragment.binding.edDownBusStation.setOnClickListener {
                fragment.showLongToast("暂无发车计划")
            }
            fragment.binding.tvDepartureTime.text = "暂无发车班次"
            fragment.binding.tvDepartureTime.tag = ""
            onError()
        }
        // There is no early return, so this line runs after success and after every failure
        // branch.
        fragment.showPageContentStatus()

    }
}
