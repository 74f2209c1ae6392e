/*
 * Two linked wheel pickers for choosing a shift. The first wheel lists the ShiftsListResponse
 * days, and the second lists the shiftTimeList of whichever day is selected. Selecting a day
 * reloads the second wheel, and getDayInfo and getShiftInfo read both current positions.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.passenger

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.aigestudio.wheelpicker.WheelPicker
import com.vellarex.customize.bus.http.bean.ShiftsListResponse
import com.vellarex.customize.bus.http.bean.ShiftsTime
import com.vellarex.ibd.smart.model.custom.bus.R

/**
 * 选择班次滚动Wheel视图
 */
class ChoseShiftWheelView(
    context: Context?,
    val data: List<ShiftsListResponse>
) : LinearLayout(context) {

    private var wheelView1: WheelPicker
    private var wheelView2: WheelPicker

    init {
        val locationView = LayoutInflater.from(context).inflate(R.layout.view_chose_shift_wheel, null)
        addView(locationView)
        wheelView1 = findViewById(R.id.wheelView1)
        wheelView2 = findViewById(R.id.wheelView2)
        wheelView1.setData(data)
        wheelView1.setSelectedItemPosition(0)
        // Fills the second wheel for the first day; data must not be empty, or data[0] throws.
        setSelection2(0)
        wheelView1.setOnItemSelectedListener { _, _, index ->
            setSelection2(index)
        }
    }

    /**
     * 设置第二个滚轮
     */
    private fun setSelection2(position: Int) {
        wheelView2.setData(data[position].shiftTimeList)
    }

    fun getDayInfo() : String?{
        return data[wheelView1.currentItemPosition].shiftDate
    }

    fun getShiftInfo() : ShiftsTime? {
        val timeArr = data[wheelView1.currentItemPosition].shiftTimeList
        // Indexes the selected day's shiftTimeList by the second wheel's position, so it relies on
        // the second wheel holding that same list.
        return timeArr[wheelView2.currentItemPosition]
    }
}
