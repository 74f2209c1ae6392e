/*
 * Shows coupon records as recycler rows whose background and action button depend on the list type
 * given to the constructor, while the status badge, amounts, name and validity come from each
 * item. onCreateViewHolder inflates the row binding, and onBindViewHolder fills it on every bind.
 * Taps on the receive button go to receiveCouponClick, and taps on the use button go to
 * onItemClick with the item and its position.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.coupon.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.base.domain.response.CouponList
import com.vellarex.ibd.base.model.base.BaseDelegate
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomItemCouponListBinding

/**
 * 优惠券列表适配器
 */
class CouponListDelegate(private val type: String) :
    BaseDelegate<CouponList, CouponListDelegate.ViewHolder>() {

    /**
     * Keeps the generated binding, so onBindViewHolder can reach every row view directly.
     */
    inner class ViewHolder(val binding: CustomItemCouponListBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Set by the owner and wired only when type is "2"; while it is null, a tap on the receive
     * button does nothing.
     */
    public var receiveCouponClick: ((CouponList) -> Unit)? = null

    /**
     * The binding is inflated with attachToParent false because the RecyclerView adds the row
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(
            CustomItemCouponListBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: CouponList) {
        super.onBindViewHolder(holder, position, item)
        // Types "0" and "1" only change the background image, and "2" swaps the use button for the
        // receive button; any other type leaves all of these views as they were.
        with(holder.binding) {
            //显示背景
            when (type) {
                "0" -> {
                    ivBg.setImageResource(R.mipmap.custom_iv_coupon_list_1)
                }
                "1" -> {
                    ivBg.setImageResource(R.mipmap.custom_iv_coupon_list_3)
                }
                "2" -> {
                    btnUseInfo.visibility = View.GONE

                    btn.setOnClickListener {
                        receiveCouponClick?.invoke(item)
                    }
                    btn.visibility = View.VISIBLE
                }
            }

            // 优惠券状态：0-未使用，1-已使用，2-已过期
            when (item.useStatus) {
                "0" -> {
                    // Only a used coupon ("1") shows the status badge; unused, expired and any
                    // other value hide it.
                    ivStatus.visibility = View.GONE
                }
                "1" -> {
                    ivStatus.setImageResource(R.mipmap.custom_iv_coupon_list_2)
                    ivStatus.visibility = View.VISIBLE
                }
                else -> {
                    ivStatus.visibility = View.GONE
                }
            }

            //优惠券可抵扣金额
            tvDiscountValue.text = item.discountValue
            //优惠券最小使用金额
            if (item.minAmount.isNotEmpty()) {
                // For example, a minAmount of "100" shows "满100元可用", while an empty value leaves
                // the current text unchanged.
                tvMinAmount.text = "满${item.minAmount}元可用"
            }

            // couponType "1" shows tvDiscount and hides tvPrice, "2" does the reverse, and any
            // other value keeps the current visibility.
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

            // 使用
            btnUseInfo.setOnClickListener {
                // Passes the tapped view, the item and the bound position to onItemClick.
                onItemClick(it, item, position)
            }
        }

    }
}
