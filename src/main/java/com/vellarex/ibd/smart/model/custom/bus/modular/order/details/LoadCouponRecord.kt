/*
 * Loads the coupon record for an order and, when one is returned, shows the coupon group with the
 * coupon value displayed as a negative amount.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.details

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.domain.request.OrderCouponReq
import com.vellarex.ibd.base.model.util.fenToYuan
import com.vellarex.ibd.smart.model.custom.bus.R

internal suspend fun OrderDetailManagerFragment.loadCouponRecord(orderUuid: String) {
    //获取优惠券记录信息
    val response = safeRequest { customBusApiService.orderCouponRecord(OrderCouponReq(orderUuid)) }
    // A failed request or null data leaves the coupon group untouched, so it keeps whatever
    // visibility it already had.
    if (response.isSuccessful()) {
        response.data?.let {
            requireView().findViewById<Group>(R.id.group_coupon).visibility = View.VISIBLE
            // The value goes through fenToYuan and gets a minus sign so it reads as a deduction.
            requireView().findViewById<TextView>(R.id.tv_offer_roll).text =
                "-${it.couponValue?.fenToYuan()}"
        }
    }

}
