/*
 * Shows the coupons an order can use as rows with a checkbox, and marks one of them as chosen. The
 * choice is a single position kept in selectIndex. Each bind checks the box only on the row at
 * that position, so a new value appears only after the affected rows are bound again. The amount,
 * threshold, type and validity fields are filled the same way as in the coupon list.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.coupon.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.base.domain.response.OrderCouponResp
import com.vellarex.ibd.base.model.base.BaseDelegate
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomItemSelectCouponListBinding

/**
 * 订单使用优惠券列表
 */
class SelectCouponDelegate : BaseDelegate<OrderCouponResp,SelectCouponDelegate.ViewHolder>() {

    inner class ViewHolder(val binding: CustomItemSelectCouponListBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Position of the checked row; it starts at 0, so the first row is checked before any choice
     * is made. This delegate only reads it, so the owner must set it.
     */
    var selectIndex = 0

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(
            CustomItemSelectCouponListBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: OrderCouponResp) {
        super.onBindViewHolder(holder, position, item)
        with(holder.binding) {
            // Compares by position: with selectIndex 2, the third row is checked and every other
            // row is unchecked as it binds.
            checkBox.isChecked = selectIndex == position

            //优惠券可抵扣金额
            tvDiscountValue.text = item.discountValue
            //优惠券最小使用金额
            if (item.minAmount.isNotEmpty()) {
                // For example, a minAmount of "50" shows "满50元可用"; an empty value leaves the text
                // unchanged.
                tvMinAmount.text = "满${item.minAmount}元可用"
            }

            // Type "1" shows the discount view and "2" shows the price view; any other value
            // leaves both as they were.
            if (item.couponType == "1") {
                tvPrice.visibility = View.GONE
                tvDiscount.visibility = View.VISIBLE
            } else if (item.couponType == "2") {
                tvPrice.visibility = View.VISIBLE
                tvDiscount.visibility = View.GONE
            }

            //优惠券名称
            couponName.text = item.couponName

            //优惠券有效期
            tvCouponValidity.text = item.useDate
        }
    }
}
