/*
 * Shows one selectable shift time as a text label. When tapped, it posts its list position to the
 * default EventBus. The owner must call setShiftTime on every bind so that a click reports the
 * current position and the label takes the chosen or default style.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.ticket.shiftsection

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.vellarex.customize.bus.http.bean.ShiftsTime
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.event.ChoseTicketPositionEvent
import org.greenrobot.eventbus.EventBus

class ItemShiftTimeView : FrameLayout {

    private var bean: ShiftsTime? = null

    /**
     * Stays -1 until setShiftTime runs, so a click before binding posts an event carrying -1.
     */
    private var position = -1

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, R.layout.custom_view_shift_time, this)
        setOnClickListener {
            EventBus.getDefault().post(ChoseTicketPositionEvent(position))
        }
    }

    fun setShiftTime(bean: ShiftsTime, position: Int, chosePosition: Int) {
        this.bean = bean
        this.position = position
        findViewById<TextView>(R.id.tv_shift_time).text = bean.shiftTime
        // Only the entry whose position equals chosePosition is highlighted: position 2 with
        // chosePosition 2 gets white text. Both branches set color and background, so a recycled
        // view never keeps the previous style.
        if (chosePosition == position) {
            findViewById<TextView>(R.id.tv_shift_time).setTextColor(Color.WHITE)
            findViewById<TextView>(R.id.tv_shift_time).setBackgroundResource(R.drawable.custom_bg_shift_time_chose)
        } else {
            findViewById<TextView>(R.id.tv_shift_time).setTextColor(resources.getColor(R.color.black_35))
            findViewById<TextView>(R.id.tv_shift_time).setBackgroundResource(R.drawable.custom_bg_shift_time_default)
        }
    }
}
