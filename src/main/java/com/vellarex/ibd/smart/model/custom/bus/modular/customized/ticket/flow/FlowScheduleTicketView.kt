/*
 * Draws one shift ticket card and turns a tap into a ChoseTicketEvent on the default EventBus.
 * setLineInfo must run first to store the ticket and fill the texts, and until it does, taps do
 * nothing.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.ticket.flow

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import com.vellarex.customize.bus.http.bean.ShiftTicketInfo
import com.vellarex.ibd.base.model.util.BitmapReplaceColorUtils
import com.vellarex.ibd.base.model.util.ToastUtil
import com.vellarex.ibd.base.model.util.saveOneBitTwoRound
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.event.ChoseTicketEvent
import kotlinx.android.synthetic.main.view_custom_one_term_ticket.view.*
import org.greenrobot.eventbus.EventBus

class FlowScheduleTicketView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0) : FrameLayout(context, attributeSet, defStyleAttr) {


    var bean: ShiftTicketInfo? = null
        private set

    init {
        inflate(context, R.layout.view_custom_one_term_ticket, this)
        setOnClickListener {
            bean?.let {
                // Only the exact string "0" counts as sold out, and in that case the tap shows a
                // toast and posts no event.
                if (it.ticketSurplus == "0"){//无余票
                    ToastUtil.showLongToast(context,"票已售罄!")
                    return@setOnClickListener
                }
                EventBus.getDefault().post(ChoseTicketEvent(it))
            }
        }
    }


    fun setLineInfo(ticket: ShiftTicketInfo, otherInfo: String) {
        bean = ticket
        // On every bind the ticket icon is tinted with colorPrimary and placed to the left of the
        // line name.
        val dw = BitmapReplaceColorUtils.replaceBitmapColorIds(context!!,R.mipmap.icon_charaterd_ticket,R.color.colorPrimary)
        tv_line_name.setCompoundDrawables(dw,null,null,null)
        tv_line_name.text = ticket.ticketName
        tv_line_bus_info.text = otherInfo
        tv_base_line_first_name.text = "乘车日期：${ticket.date}"

        // Prices are divided by 100 before formatting, so 1250 becomes 12.5. A struck-through
        // original price appears only when it differs from the discount price.
        if (ticket.discountPrice != ticket.originalPrice){
            tv_original_price.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            tv_original_price.text = "${ticket.originalPrice.div(100.0).saveOneBitTwoRound()}元"
        }else{
            // Clearing the text matters because a recycled row may still hold an old struck price.
            tv_original_price.text = null
        }
        long_ticket_price_tv.text = "${ticket.discountPrice.div(100.0).saveOneBitTwoRound()}元"
        // The same "0" rule as the click handler picks between a red sold-out label and a
        // remaining-ticket count.
        if (ticket.ticketSurplus == "0"){
            tv_ticket_status_info.text =   "已售罄"
            tv_ticket_status_info.setTextColor(Color.RED)
        }else{
            tv_ticket_status_info.text =   "余票：${ticket.ticketSurplus}张"
            tv_ticket_status_info.setTextColor(context.resources.getColor(R.color.black_35))
        }
    }
}
