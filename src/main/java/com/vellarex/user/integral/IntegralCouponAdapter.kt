/*
 * Supplies coupon rows to a delegation adapter. Each row is a new ItemIntegralCouponView wrapped
 * in a BaseRecyclerViewHolder, and binding passes the row's BusIcCardSaleCoupon to that view
 * through setBean.
 */
package com.vellarex.user.integral

import android.view.View
import android.view.ViewGroup
import com.vellarex.customize.bus.http.bean.BusIcCardSaleCoupon
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.kevin.delegationadapter.AdapterDelegate

class IntegralCouponAdapter : AdapterDelegate<BusIcCardSaleCoupon, BaseRecyclerViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): BaseRecyclerViewHolder {
        return BaseRecyclerViewHolder(
            ItemIntegralCouponView(
                parent.context
            ).apply {
                // A coupon's card spans the list's width.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        )
    }

    /**
     * The cast relies on the holder's content view being the ItemIntegralCouponView built in
     * onCreateViewHolder. A holder built any other way would throw ClassCastException here.
     */
    override fun onBindViewHolder(
        holder: BaseRecyclerViewHolder,
        position: Int,
        item: BusIcCardSaleCoupon
    ) {
        (holder.contentView as ItemIntegralCouponView).setBean(item)
    }
}
