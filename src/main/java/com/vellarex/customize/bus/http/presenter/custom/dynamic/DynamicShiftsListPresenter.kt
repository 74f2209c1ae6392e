/*
 * Loads bus shift lists and trims today's shift times. dynamicShiftsList runs the shiftsList call
 * through NetExecute and forwards its lifecycle to the attached callback. filterTime is a separate
 * step that the caller applies to a received list. For the entry dated today, it keeps only the
 * times far enough ahead and no later than a cutoff, and it passes every other date through
 * unchanged.
 */
package com.vellarex.customize.bus.http.presenter.custom.dynamic

import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.ShiftsListRequest
import com.vellarex.customize.bus.http.bean.ShiftsListResponse
import com.vellarex.customize.bus.http.bean.ShiftsTime
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter
import com.vellarex.ibd.base.model.util.dateFormatDate
import com.vellarex.ibd.base.model.util.dateFormatDateAndMinute
import com.vellarex.ibd.base.model.util.getTimeFromString
import com.vellarex.ibd.base.model.util.getTimeToString

class DynamicShiftsListPresenter : BasePresenter<DynamicShiftsListPresenter.DynamicShiftsListCallback>() {

    private val netExecuteHelper: NetExecute by lazy {
        NetExecute()
    }

    /**
     * 班次列表
     */
    fun dynamicShiftsList(bean: ShiftsListRequest) {
        val call = customBusApiService.shiftsList(bean)
        netExecuteHelper.execute(call, object : NetExecute.Callback<ResultBean<List<ShiftsListResponse>>>() {
            override fun onStart() {
                instance?.onRequestBegin(this@DynamicShiftsListPresenter)
            }

            override fun onFinish() {
                instance?.onRequestFinish(this@DynamicShiftsListPresenter)
            }

            override fun onError(e: String) {
                instance?.onFail(this@DynamicShiftsListPresenter, e)
            }

            override fun onSuccess(data: ResultBean<List<ShiftsListResponse>>) {
                instance?.dynamicShiftsSuccess(data)
            }
        })
    }

    /**
     * 今日的班次只保留 min 分钟之后、且不晚于 lastShiftTime 的时间
     */
    fun filterTime(src: List<ShiftsListResponse>, min: Int = 0, lastShiftTime: String? = null): List<ShiftsListResponse> {
        // The result is a new list; src and its entries are not modified.
        val list = ArrayList<ShiftsListResponse>()
        for (item in src) {
            // Compares the entry's date string with the current date formatted by dateFormatDate,
            // so both sides must use the same format.
            if (item.shiftDate == getTimeToString(format = dateFormatDate)) {
                val timeList = ArrayList<ShiftsTime>()
                val current = System.currentTimeMillis()
                // Converts minutes to milliseconds: min = 30 gives 1,800,000.
                val per = min * 60 * 1000
                // -1L marks that no upper cutoff applies.
                val lastTime = if (!lastShiftTime.isNullOrEmpty()) {
                    getTimeFromString("${item.shiftDate} $lastShiftTime", dateFormatDateAndMinute)
                } else {
                    -1L
                }
                item.shiftTimeList.forEach {
                    val time = "${item.shiftDate} ${it.shiftTime}"
                    val timeMills = getTimeFromString(time, dateFormatDateAndMinute)
                    // Example with min = 30 at 10:00 and lastShiftTime 18:00: a 10:20 shift is
                    // dropped because 10:30 is not before it, 10:45 is kept, 18:30 is dropped as
                    // later than the cutoff, and a shift at exactly 18:00 is kept.
                    if (current + per < timeMills && (lastTime == -1L || timeMills <= lastTime)) {
                        timeList.add(it)
                    }
                }
                // Today's entry is replaced by one labelled 今日, or left out entirely when no time
                // remains.
                if (timeList.isNotEmpty()) {
                    list.add(
                        ShiftsListResponse(
                            "今日", timeList
                        )
                    )
                }
            } else {
                list.add(item)
            }
        }
        return list
    }

    interface DynamicShiftsListCallback : BaseCallback {
        fun dynamicShiftsSuccess(data: ResultBean<List<ShiftsListResponse>>)
    }

}
