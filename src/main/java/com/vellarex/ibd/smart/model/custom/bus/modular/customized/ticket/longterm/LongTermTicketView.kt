/*
 * Shows one long-term ticket and turns a tap on it into a ChoseTicketEvent. setLineInfo stores the
 * item in bean and fills the labels. The click listener set in the constructor reads bean when the
 * tap happens, so a tap before any binding does nothing.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.ticket.longterm

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import com.vellarex.customize.bus.http.bean.ShiftTicketInfo
import com.vellarex.ibd.base.model.util.BitmapReplaceColorUtils
import com.vellarex.ibd.base.model.util.ToastUtil
import com.vellarex.ibd.base.model.util.dateFormatTimePoint
import com.vellarex.ibd.base.model.util.getTimeFromString
import com.vellarex.ibd.base.model.util.getTimeToString
import com.vellarex.ibd.base.model.util.saveOneBitTwoRound
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.event.ChoseTicketEvent
import kotlinx.android.synthetic.main.view_custom_long_term_ticket.view.*
import org.greenrobot.eventbus.EventBus

class LongTermTicketView : FrameLayout {
    var bean: ShiftTicketInfo? = null
        private set

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The other two constructors chain to this one, which inflates the layout into this view and
     * installs the click handling.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        FrameLayout.inflate(context, R.layout.view_custom_long_term_ticket, this)
        this.setOnClickListener {
            bean?.apply {
                // Remaining stock is compared as the text "0". A sold-out ticket only shows a
                // toast and posts no event.
                if (this.ticketSurplus == "0"){
                    ToastUtil.showLongToast(context, "票已售罄!")
                    return@setOnClickListener
                }
                // The event carries the same object stored in bean.
                EventBus.getDefault().post(ChoseTicketEvent(this))
            }
        }
    }

    fun setLineInfo(bean: ShiftTicketInfo) {
        this.bean = bean
        var drawable = BitmapReplaceColorUtils.replaceBitmapColorIds(context, R.mipmap.icon_charaterd_ticket, R.color.colorPrimary)
        tv_line_name.setCompoundDrawables(drawable, null, null, null)
        tv_line_name.text = bean.ticketName
        tv_base_line_first_name.text = "有效期：${getDate(bean.startUseTime)}至${getDate(bean.endUseTime)}"
        tv_ticket_surplus.text = "余   票：${bean.ticketSurplus}张"

        if (bean.discountPrice != bean.originalPrice) {
            // Assigning flags replaces every other paint flag with strike-through.
            tv_original_price.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            // Prices are stored in hundredths: 1250 becomes 12.5 before saveOneBitTwoRound formats
            // it.
            tv_original_price.text = "${bean.originalPrice.div(100.0).saveOneBitTwoRound()}元"
        } else {
            // The text is cleared so that a recycled view does not keep a previous item's original
            // price.
            tv_original_price.text = null
        }

        long_ticket_price_tv.text = "${bean.discountPrice.div(100.0).saveOneBitTwoRound()}元"
        tv_tag_time.text = bean.useTimeAlias
    }

    /**
     * The date is parsed by getTimeFromString and written back in the dateFormatTimePoint pattern.
     */
    private fun getDate(date: String): String {
        return getTimeToString(getTimeFromString(date), dateFormatTimePoint)
    }
}
