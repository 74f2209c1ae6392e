/*
 * Shows one order as a card. setDataSrc writes an OrderInfoResp into the inflated layout and keeps
 * it in bean. The click handlers read bean later to open the order detail screen for that order's
 * orderUuid. Tapping the card and tapping the pay button both go through openOrderDetails, so
 * neither does anything until setDataSrc has run once. The customer service button is shown and
 * wired only when the order carries a phone number, and the pay button only when orderStatus is
 * "1".
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.home

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.vellarex.customize.bus.http.bean.OrderInfoResp
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.callPhone
import com.vellarex.ibd.base.model.util.fenToYuan
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.showAlertDialog
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.order.details.OrderDetailManagerFragment

class ItemOrderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the last order passed to setDataSrc. It is null until then and is replaced on each
     * rebind, so a click acts on the order shown at the time of the tap.
     */
    private var bean: OrderInfoResp? = null

    init {
        // Inflates the layout as children of this FrameLayout, so the findViewById calls here and
        // in setDataSrc search that content.
        inflate(context, R.layout.item_long_term_ticket_view, this)
        rootView.setOnClickListener {
            openOrderDetails()
        }
        findViewById<Button>(R.id.pay_btn).setOnClickListener {
            openOrderDetails()
        }
    }

    fun setDataSrc(bean: OrderInfoResp,customerService:String?=null) {
        this.bean = bean

        bean.apply {
            Glide.with(context!!)
                .load(getFullPath(orderTypeIcon))
                .into(findViewById<ImageView>(R.id.iv_order_type))

            findViewById<TextView>(R.id.tv_order_type).text = orderTypeDisplay

            findViewById<TextView>(R.id.tv_order_number).text = "订单编号：${orderNumber}"

            findViewById<TextView>(R.id.tv_order_create_time).text = "下单时间：${createTime}"

            findViewById<TextView>(R.id.tv_order_status).text = orderStatusDisplay

            // An absent or empty realPrice shows a fixed zero amount instead of passing it through
            // fenToYuan.
            if (realPrice.isNullOrEmpty()) {
                findViewById<TextView>(R.id.pay_info_tv).text = "实付款：¥ 0.00"
            } else {
                findViewById<TextView>(R.id.pay_info_tv).text = "实付款：¥ ${realPrice?.fenToYuan()}"
            }

            // Visibility is set in both branches because a recycled row may still carry the button
            // state of the previous order.
            if (customerServicePhone.isNullOrEmpty()) {
                findViewById<Button>(R.id.btn_contactCustomerService).visibility = View.GONE
            } else {
                findViewById<Button>(R.id.btn_contactCustomerService).visibility = View.VISIBLE
                findViewById<Button>(R.id.btn_contactCustomerService).setOnClickListener {

                    context.showAlertDialog("","是否拨打客服电话?", "拨打"  to {
                        // Reads the phone number from the bean captured when this listener was
                        // set. A later rebind sets a new listener, so the number stays in step
                        // with the order shown.
                        context.callPhone(bean.customerServicePhone)
                    }, "取消"  to {
                    })
                }
            }

            // Both branches set visibility, so a recycled row never keeps a pay button from an
            // earlier order.
            if (orderStatus == "1") {
                findViewById<Button>(R.id.pay_btn).visibility = VISIBLE
            } else {
                findViewById<Button>(R.id.pay_btn).visibility = GONE
            }
        }

    }

    private fun openOrderDetails() {
        bean?.apply {
            val bundle = Bundle()
            bundle.putString("orderUuid", orderUuid)
            // Opening is skipped when BtnClickUtils.isFastDoubleClick returns true. This check is
            // shared by the card tap and the pay button.
            if (!BtnClickUtils.isFastDoubleClick()) {
                context.openFragment(OrderDetailManagerFragment::class.java.name, "订单详情", bundle)
            }
        }
    }

}
