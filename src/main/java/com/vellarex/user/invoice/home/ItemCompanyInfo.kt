/*
 * Renders one invoice company as a row with its name and tax number and turns its buttons into
 * actions. Modify opens the edit screen itself, while delete and a row tap are posted as
 * InvoiceEvent on the default EventBus for any registered subscriber, such as InvoiceHomeFragment.
 */
package com.vellarex.user.invoice.home

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.vellarex.customize.bus.http.bean.InvoiceCompanyInfo
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.user.R
import com.vellarex.user.event.InvoiceEvent
import com.vellarex.user.event.InvoiceStatus
import com.vellarex.user.invoice.company.InvoiceCompanyFragment
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus

class ItemCompanyInfo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Null until setCompanyInfo is called; the click handlers read it at click time, so they see
     * the latest bound company.
     */
    private var bean: InvoiceCompanyInfo? = null

    init {
        inflate(context, R.layout.item_view_invoice_details, this)

        findViewById<Button>(R.id.btn_modify).setOnClickListener {
            if (this.bean != null) {
                val bundle = Bundle()
                bundle.putInt("modelType", 1)
                bundle.putString("bean", Gson().toJson(bean))
                if (!BtnClickUtils.isFastDoubleClick()) {
                    openFragment(context, InvoiceCompanyFragment::class.java.name, "修改", bundle)
                }
            }
        }

        // Posts even when bean is null, leaving that check to the subscriber.
        findViewById<Button>(R.id.btn_delete).setOnClickListener {
            EventBus.getDefault().post(InvoiceEvent(InvoiceStatus.DELETE, bean))
        }

        // During init the view has no parent yet, so rootView is this view and the listener covers
        // the whole row.
        rootView.setOnClickListener {
            EventBus.getDefault().post(InvoiceEvent(InvoiceStatus.CLICK, bean))
        }
    }

    fun setCompanyInfo(bean: InvoiceCompanyInfo) {
        this.bean = bean
        findViewById<TextView>(R.id.tv_company_name).text = bean.companyName
        findViewById<TextView>(R.id.tv_company_tax).text = "税号：${bean.taxNum}"
    }
}
