/*
 * Asks the server for an order's review status and sets up the fragment's evaluation row from the
 * answer. Status "1" shows a button that opens OrderEvaluationFragment, and status "2" shows a
 * button that opens OrderEvaluationInfoFragment. Any other status, or a failed request, hides the
 * row. It is a suspend extension on OrderDetailManagerFragment, so it must run in a coroutine
 * while the fragment's view exists, because requireView is called on every branch.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.details

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.domain.request.OrderCouponReq
import com.vellarex.ibd.base.model.router.RouterForwardUtils
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton

internal suspend fun OrderDetailManagerFragment.checkReviewStatus(orderUuid: String) {
    //查看评价
    val orderCouponReq = OrderCouponReq(orderUuid)
    val response = safeRequest { customBusApiService.viewOrderReview(orderCouponReq) }
    if (response.isSuccessful()) {
        // The status is matched as a string, so a null status or any value other than "1" or "2"
        // falls into the else branch.
        when (response.data!!.reviewStatus) {
            "1" -> {
                requireView().findViewById<ConstraintLayout>(R.id.evaluation_ll).visibility = View.VISIBLE
                // Each branch writes the same button and replaces its click listener, so calling
                // this again after the status changes leaves only the newest target attached.
                requireView().findViewById<MaterialButton>(R.id.btn_evaluation).text = "评价"
                // The order id travels in the bundle under the key "orderUuid", so the opened page
                // works on the same order.
                val bundle = Bundle()
                bundle.putString("orderUuid", orderUuid)
                requireView().findViewById<MaterialButton>(R.id.btn_evaluation).setOnClickListener {
                    RouterForwardUtils.openWebOrNativeAction(requireContext(), "/native?pagePath=OrderEvaluationFragment", "评价", bundle = bundle)
                }
            }
            "2" -> {
                requireView().findViewById<ConstraintLayout>(R.id.evaluation_ll).visibility = View.VISIBLE
                requireView().findViewById<MaterialButton>(R.id.btn_evaluation).text = "已评价"
                val bundle = Bundle()
                bundle.putString("orderUuid", orderUuid)
                requireView().findViewById<MaterialButton>(R.id.btn_evaluation).setOnClickListener {
                    // Only the pagePath differs from the "1" branch; the title and bundle are the
                    // same.
                    RouterForwardUtils.openWebOrNativeAction(requireContext(), "/native?pagePath=OrderEvaluationInfoFragment", "评价", bundle = bundle)
                }
            }
            else -> {
                requireView().findViewById<ConstraintLayout>(R.id.evaluation_ll).visibility = View.GONE
            }
        }
    } else {
        // The row is hidden on failure too, so a row shown by an earlier call does not stay
        // visible when a later request fails.
        requireView().findViewById<ConstraintLayout>(R.id.evaluation_ll).visibility = View.GONE
    }
}
