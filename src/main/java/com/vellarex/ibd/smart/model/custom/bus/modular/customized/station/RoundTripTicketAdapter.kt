/*
 * Shows a list of bus shift tickets with their selling state and lets the user pick one or open
 * that shift's schedule. Binding colours the selected row, then dims and disables a row whose
 * shift time is earlier than the stored cut-off time. Row clicks update selectedIndex and report
 * the new and previous indices through itemSelectedClick. Calling refresh(time) stores a new
 * cut-off, clears the selection and fires the refresh callback.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.station

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.customize.bus.http.bean.ShiftTicketInfo
import com.vellarex.ibd.base.model.base.BaseDelegate
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.fenToYuan
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomItemRoundTripTicketBinding
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/**
 * lineUuid and directionType go into the schedule screen's arguments, and lineName is passed with
 * it; isShowTime controls whether each row's schedule button is visible.
 */
class RoundTripTicketAdapter(val lineName: String, val lineUuid: String, val directionType: String, val isShowTime: Boolean = false): BaseDelegate<ShiftTicketInfo, RoundTripTicketAdapter.ViewHolder>() {

    inner class ViewHolder(parent: ViewGroup, val binding: CustomItemRoundTripTicketBinding = CustomItemRoundTripTicketBinding.inflate(LayoutInflater.from(parent.context), parent, false)):RecyclerView.ViewHolder(binding.root)

    //localTime = HH:mm
    private var time: String = ""

    /**
     * -1 means no row is selected; any other value is compared with the bound position.
     */
    var selectedIndex: Int = -1

    /**
     * Called with the item, its new index and the previously selected index; the item is null when
     * the selection is cleared.
     */
    var itemSelectedClick: ((ShiftTicketInfo?, Int, Int) -> Unit)? = null
    var refresh: (() -> Unit)? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: ShiftTicketInfo) {
        holder.binding.apply {
            if (selectedIndex == position) {
                tvShift.setTextColor(Color.WHITE)
                tvTicketNum.setTextColor(Color.WHITE)
                tvPrice.setTextColor(Color.WHITE)
                tv1.setTextColor(Color.WHITE)
                btn.setTextColor(Color.WHITE)
                root.setBackgroundResource(R.drawable.base_bg_theme_radius_8)
                root.alpha = 1f
                root.isEnabled = true
                btn.isEnabled = true
            } else {
                tvShift.setTextColor(Color.BLACK)
                tvTicketNum.setTextColor(ContextCompat.getColor(root.context, R.color.colorPrimary))
                tvPrice.setTextColor(ContextCompat.getColor(root.context, R.color.colorPrimary))
                tv1.setTextColor(Color.BLACK)
                btn.setTextColor(ContextCompat.getColor(root.context, R.color.colorPrimary))
                root.setBackgroundResource(R.drawable.base_bg_white_radius_8)
                root.isEnabled = true
                btn.isEnabled = true
                root.alpha = 1f
            }
            // This runs after the styling above, so it can override the enabled state set there.
            // For example, cut-off "08:30" and shift "08:00" make the start later than the end, so
            // the row fades to 0.4 and is disabled. An empty cut-off leaves the earlier styling in
            // place.
            if (time.isNotEmpty()) {
                if (isStartTimeAfterEndTime(time, item.shiftTime)) {
                    root.alpha = 0.4f
                    root.isEnabled = false
                    btn.isEnabled = false
                } else {
                    root.alpha = 1f
                    root.isEnabled = true
                    btn.isEnabled = true
                }
            }
            tvShift.text = "${item.shiftStatusExplain}:${item.shiftTime}"
            tvTicketNum.text = "余票:${item.ticketSurplus}张"
            // The struck-through original price appears only when a discount changes the price.
            tvOriginalPrice.isVisible = item.originalPrice != item.discountPrice
            tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            tvOriginalPrice.text = "${item.originalPrice.toString().fenToYuan()}元"
            tvPrice.text = "${item.discountPrice.toString().fenToYuan()}元"
            root.setOnClickListener {
                // The position is captured at bind time. Clicking the already selected row does
                // nothing. The callback sees the old index before it is overwritten.
                if (selectedIndex != position) {
                    itemSelectedClick?.invoke(item, position, selectedIndex)
                    selectedIndex = position
                }
            }
            btn.isVisible = isShowTime
            btn.setOnClickListener {
                val bundle = Bundle().apply {
                    putString("shiftTime", item.shiftTime)
                    putString("lineUuid", lineUuid)
                    putString("directionType", directionType)
                }
                // Fast repeat taps return here, so only the first tap opens the schedule screen.
                if (BtnClickUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                root.context.openFragment(ScheduleFragment::class.java.name, lineName, bundle)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * Reports a null item with index -1 along with the index that was selected.
     */
    fun clearSelectedIndex() {
        val pre = selectedIndex
        selectedIndex = -1
        itemSelectedClick?.invoke(null, selectedIndex, pre)
    }

    /**
     * Only a different time resets the selection, so repeating the same cut-off keeps the current
     * choice.
     */
    fun refresh(time: String) {
        if (this.time != time) {
            selectedIndex = -1
            this.time = time
            refresh?.invoke()
        }
    }

    /**
     * Equal times give false, so those rows stay enabled. Any parse failure also returns false,
     * which leaves the row enabled.
     */
    fun isStartTimeAfterEndTime(startTime: String, endTime: String): Boolean {
        try {
            val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")
            val start = LocalTime.parse(startTime, timeFormatter)
            val end = LocalTime.parse(endTime, timeFormatter)
            return start.isAfter(end)
        } catch (e: Exception) {
            return false
        }
    }
}
