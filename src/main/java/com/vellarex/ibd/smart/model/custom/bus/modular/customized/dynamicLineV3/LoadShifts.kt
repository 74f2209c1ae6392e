/*
 * Loads the current day's shifts for a line and fills the departure-time field of
 * DynamicPassengerChoseV3Fragment. The first returned day must match today, and its times are
 * narrowed by filterTimes using the line's preShiftCreateTime. When times remain, the field shows
 * the first one and opens a picker on tap, and onSuccess runs. Every other outcome shows the
 * placeholder text, sets the tag to an empty string and calls onError. Every path disables the
 * buy-tickets button and ends with showPageContentStatus, so the fragment's view must exist when
 * this is called.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV3

import android.widget.TextView
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.bean.ShiftsListRequest
import com.vellarex.ibd.base.model.util.getDateFormatDate
import com.vellarex.ibd.base.model.util.getTimeToString
import com.vellarex.ibd.base.model.util.toIntSafely
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.poi.SwitchUpAndDown
import com.google.android.material.button.MaterialButton
import org.greenrobot.eventbus.EventBus

internal suspend fun DynamicPassengerChoseV3Fragment.loadShifts(
    lineUuid: String,
    onSuccess: () -> Unit,
    onError: () -> Unit
) {
    // Both date fields get today's date formatted by getDateFormatDate.
    val request = ShiftsListRequest(
        "1",
        lineUuid,
        getTimeToString(format = getDateFormatDate()),
        getTimeToString(format = getDateFormatDate())
    )
    val httpResponse = safeRequest { fetchShiftsList(request) }

    if (httpResponse.isSuccessful()) {
        // A null data body is handled like an empty list and falls into the no-shift branch.
        val response = httpResponse.data ?: emptyList()

        if (response.isNotEmpty()) {
            // Only the first entry is used, and any later entries are ignored.
            val shiftsData = response.first()

            // Only shifts of the current day can be booked here
            if (shiftsData.shiftDate == getTimeToString(format = getDateFormatDate())) {
                val timesList = shiftsData.shiftTimeList
                // If preShiftCreateTime fails to parse, toIntSafely returns 0, and the value is
                // widened to Long for filterTimes.
                val filteredTimes = filterTimes(
                    timesList,
                    lineDetails.preShiftCreateTime.toIntSafely(0).toLong()
                )

                if (filteredTimes.isNotEmpty()) {
                    requireView().findViewById<TextView>(R.id.ed_departure_time).apply {
                        text = "预约班次：${shiftsData.shiftDate} ${filteredTimes.first().shiftTime}"
                        // The tag holds the shift-time object, but failure branches store an empty
                        // string, so anything reading the tag must handle both types.
                        tag = filteredTimes.first()
                    }

                    // The click handler calls requireView() only when tapped. Each pick rewrites
                    // the text and tag and posts SwitchUpAndDown with the chosen shiftId.
                    requireView().findViewById<TextView>(R.id.ed_departure_time).setOnClickListener {
                        showSelectTimeDialog(filteredTimes) { time ->
                            requireView().findViewById<TextView>(R.id.ed_departure_time).apply {
                                text = "预约班次：${shiftsData.shiftDate} ${time.shiftTime}"
                                tag = time
                            }
                            EventBus.getDefault().post(SwitchUpAndDown(1, time.shiftId))
                        }
                    }
                    // The button is disabled here, as on every other path.
                    requireView().findViewById<MaterialButton>(R.id.tv_Buy_tickets).isEnabled = false
                    onSuccess()
                } else {
                    requireView().findViewById<TextView>(R.id.ed_departure_time).apply {
                        text = "暂无发车班次"
                        tag = ""
                    }
                    requireView().findViewById<MaterialButton>(R.id.tv_Buy_tickets).isEnabled = false
                    onError()
                }
            } else {
                requireView().findViewById<TextView>(R.id.ed_departure_time).apply {
                    text = "暂无发车班次"
                    tag = ""
                }
                requireView().findViewById<MaterialButton>(R.id.tv_Buy_tickets).isEnabled = false
                onError()
            }
        } else {
            requireView().findViewById<TextView>(R.id.ed_departure_time).apply {
                text = "暂无发车班次"
                tag = ""
            }
            requireView().findViewById<MaterialButton>(R.id.tv_Buy_tickets).isEnabled = false
            onError()
        }
    } else {
        requireView().findViewById<TextView>(R.id.ed_departure_time).apply {
            text = "暂无发车班次"
            tag = ""
        }
        requireView().findViewById<MaterialButton>(R.id.tv_Buy_tickets).isEnabled = false
        onError()
    }
    // This runs after every branch, including failures.
    showPageContentStatus()
}
