/*
 * Card for one shift ticket. setLineInfo stores the ticket in bean and fills in the departure
 * time, the shared caption, the prices, the seats left and the status text. Prices are divided by
 * 100 and formatted with saveOneBitTwoRound. The original price is shown struck through only when
 * it differs from the discount price. Tapping the card posts a ChoseTicketEvent with the bound
 * ticket on the default EventBus; if ticketSurplus is "0", it shows a sold-out toast instead.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.ticket.shiftday

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.vellarex.customize.bus.http.bean.ShiftTicketInfo
import com.vellarex.ibd.base.model.util.ToastUtil
import com.vellarex.ibd.base.model.util.saveOneBitTwoRound
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.event.ChoseTicketEvent
import org.greenrobot.eventbus.EventBus

class OneTermTicketView : FrameLayout {

    /**
     * Null until setLineInfo runs, and the click listener ignores taps while it is null. The
     * private setter leaves binding as the only way to change it.
     */
    var bean: ShiftTicketInfo? = null
        private set

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.view_custom_one_term_ticket, this)
        // The listener reads bean at click time, so a recycled view posts the ticket it was bound
        // to last.
        setOnClickListener {
            bean?.apply {
                if (ticketSurplus == "0") {
                    ToastUtil.showLongToast(context, "票已售罄!")
                    return@setOnClickListener
                }
                EventBus.getDefault().post(ChoseTicketEvent(this))
            }
        }
    }

    fun setLineInfo(ticket: ShiftTicketInfo, otherInfo: String) {
        bean = ticket
        findViewById<TextView>(R.id.tv_base_line_first_name).text = "首站发车时刻：${ticket.shiftTime}"
        findViewById<TextView>(R.id.tv_line_bus_info).text = otherInfo
        // For example, originalPrice 1500 and discountPrice 1200 show both prices divided by 100.
        // Equal prices clear the original-price text.
        if (ticket.discountPrice != ticket.originalPrice) {
            findViewById<TextView>(R.id.tv_original_price).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            findViewById<TextView>(R.id.tv_original_price).text =
                "${(ticket.originalPrice.div(100.00)).saveOneBitTwoRound()}元"
        } else {
            findViewById<TextView>(R.id.tv_original_price).text = null
        }
        findViewById<TextView>(R.id.long_ticket_price_tv).text =
            "${(ticket.discountPrice.div(100.00)).saveOneBitTwoRound()}元"
        // A ticket counts as sold out only when ticketSurplus is exactly the string "0", the same
        // test the click listener uses.
        if (ticket.ticketSurplus == "0") {
            findViewById<TextView>(R.id.tv_ticket_status_info).text = "已售罄"
            findViewById<TextView>(R.id.tv_ticket_status_info).setTextColor(Color.RED)
        } else {
            findViewById<TextView>(R.id.tv_ticket_status_info).text = "余票：${ticket.ticketSurplus}张"
            findViewById<TextView>(R.id.tv_ticket_status_info).setTextColor(
                context.resources.getColor(R.color.colorPrimary),
            )
        }
        findViewById<TextView>(R.id.tv_line_name).text = ticket.shiftStatusExplain
        // shiftStatus "1" colours shiftStatusExplain red, and every other value uses black_35.
        if (ticket.shiftStatus == "1") {
            findViewById<TextView>(R.id.tv_line_name).setTextColor(Color.RED)
        } else {
            findViewById<TextView>(R.id.tv_line_name).setTextColor(resources.getColor(R.color.black_35))
        }
    }

}
