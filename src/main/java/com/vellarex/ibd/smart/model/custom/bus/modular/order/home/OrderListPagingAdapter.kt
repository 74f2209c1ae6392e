/*
 * Binds paged order records to rows of a RecyclerView, filling each row's icon, texts and buttons
 * from the OrderInfoResp at that position. The DiffUtil callback lets paging updates match rows by
 * orderUuid and redraw a row only when its record changed. Every bind sets each button's
 * visibility in both branches, so a recycled row never shows a button left over from an earlier
 * order. The pay button and the row itself both open the order detail screen, passing the order's
 * uuid in a Bundle.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.vellarex.customize.bus.http.bean.OrderInfoResp
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.callPhone
import com.vellarex.ibd.base.model.util.fenToYuan
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.showAlertDialog
import com.vellarex.ibd.smart.model.custom.bus.databinding.ItemLongTermTicketViewBinding
import com.vellarex.ibd.smart.model.custom.bus.modular.order.details.OrderDetailManagerFragment

class OrderListPagingAdapter :
    PagingDataAdapter<OrderInfoResp, OrderListPagingAdapter.ViewHolder>(COMPARATOR) {

    companion object {
        /**
         * Rows count as the same order when their orderUuid matches, and they are redrawn when the
         * records differ by equality.
         */
        private val COMPARATOR = object : DiffUtil.ItemCallback<OrderInfoResp>() {
            override fun areItemsTheSame(
                oldItem: OrderInfoResp,
                newItem: OrderInfoResp
            ): Boolean {
                return oldItem.orderUuid == newItem.orderUuid
            }

            override fun areContentsTheSame(
                oldItem: OrderInfoResp,
                newItem: OrderInfoResp
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem may return null while a placeholder sits at this position, which is why every
        // field below is read through safe calls.
        val item = getItem(position)
        with(holder.binding) {
            Glide.with(root.context).load(getFullPath(item?.orderTypeIcon)).into(ivOrderType)
            tvOrderType.text = item?.orderTypeDisplay.toString()
            tvOrderNumber.text = "订单编号：${item?.orderNumber}"
            tvOrderCreateTime.text = "下单时间：${item?.createTime}"
            tvOrderStatus.text = item?.orderStatusDisplay

            // realPrice is a string and goes through fenToYuan only when it is non-empty;
            // otherwise the label shows a fixed zero amount.
            if (!item?.realPrice.isNullOrEmpty()) {
                payInfoTv.text = "实付款：¥ ${fenToYuan(item?.realPrice ?: "0")}"
            } else {
                payInfoTv.text = "实付款：¥ 0.00"
            }

            // 处理客服按钮的显示和点击事件
            if (!item?.customerServicePhone.isNullOrEmpty()) {
                btnContactCustomerService.visibility = View.VISIBLE
                btnContactCustomerService.setOnClickListener {
                    // The dialog's confirm action dials the phone number of the order bound to
                    // this row, and cancel only closes the dialog.
                    holder.binding.root.context.showAlertDialog(
                        message = "是否拨打客服电话?",
                        ok = "拨打" to { _ ->
                            callPhone(holder.binding.root.context, item?.customerServicePhone)
                        },
                        cancel = "取消" to {}
                    )
                }
            } else {
                btnContactCustomerService.visibility = View.GONE
            }

            // The pay button is shown only when orderStatus is "1", and it leads to the same
            // detail screen as a tap on the row.
            if (item?.orderStatus == "1") {
                payBtn.visibility = View.VISIBLE
                payBtn.setOnClickListener {
                    val bundle = Bundle().apply {
                        putString("orderUuid", item?.orderUuid)
                    }
                    // Repeated fast taps are ignored, so one tap opens one detail screen; the
                    // Bundle is built first but is then simply dropped.
                    if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
                    openFragment(
                        root.context,
                        OrderDetailManagerFragment::class.java.name, "订单详情", bundle
                    )
                }
            } else {
                payBtn.visibility = View.GONE
            }

            // The row listener is set on every bind, so a recycled row always opens the order that
            // is currently bound to it.
            root.setOnClickListener {
                val bundle = Bundle().apply {
                    putString("orderUuid", item?.orderUuid)
                }
                if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
                openFragment(
                    root.context,
                    OrderDetailManagerFragment::class.java.name, "订单详情", bundle
                )
            }
        }
    }

    inner class ViewHolder(val binding: ItemLongTermTicketViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLongTermTicketViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

}
