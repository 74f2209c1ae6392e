/*
 * Shows one ticket row and toggles its selection on tap. A tap flips isSelected on the bound
 * InvoiceTicketInfo itself, sets the checkbox from it and posts ChoseInvoiceTicketEvent so the
 * list screen recounts.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.invoice.home

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.vellarex.customize.bus.http.bean.InvoiceTicketInfo
import com.vellarex.ibd.base.model.util.stringReplaceNull
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.event.ChoseInvoiceTicketEvent
import kotlinx.android.synthetic.main.custom_item_electronic_invoice.view.*
import org.greenrobot.eventbus.EventBus

class ItemInvoiceTicketView
    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : FrameLayout(context, attrs, defStyleAttr) {

    // Item from the last setTicketInfo call; while it is null, taps do nothing.
    private var bean: InvoiceTicketInfo? = null

    init {
        inflate(context, R.layout.custom_item_electronic_invoice, this)
        setOnClickListener {
            bean?.let {
                it.isSelected = !it.isSelected
                // The checkbox is set from the flag rather than toggled on its own, so the view
                // and the data stay in step.
                cb_choose.isChecked = it.isSelected
                EventBus.getDefault().post(ChoseInvoiceTicketEvent())
            }
        }
    }

    fun setTicketInfo(bean: InvoiceTicketInfo) {
        this.bean = bean
        tv_line_name.text = bean.lineName
        tv_date.text = bean.departTime
        tv_base_line_first_name.text = bean.upStation
        tv_base_line_last_name.text = bean.downStation
        "￥${bean.realPrice.stringReplaceNull("0.00")}元".also { tv_real_price.text = it }
        // Recycled views would otherwise keep an earlier row's checkbox state, so each bind
        // restores it from the flag.
        cb_choose.isChecked = bean.isSelected
    }
}
