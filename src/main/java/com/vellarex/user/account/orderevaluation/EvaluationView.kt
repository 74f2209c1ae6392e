/*
 * A horizontal-or-vertical LinearLayout that inflates two order-evaluation item bindings up front
 * and, given a list of review contents, walks each entry and branches on its reviewType string.
 */
package com.vellarex.user.account.orderevaluation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.vellarex.ibd.base.domain.response.OrderReviewContent
import com.vellarex.user.databinding.UserItemOrderEvaluationBinding

class EvaluationView(context: Context, attr:AttributeSet?):LinearLayout(context, attr) {

    /**
     * Passing false for attachToParent means inflation does not add either root to this layout; a
     * binding's root only appears once it is added explicitly.
     */
    val bindingRatingBar = UserItemOrderEvaluationBinding.inflate(LayoutInflater.from(context)
    , this, false)
    val bindingSingleSelection = UserItemOrderEvaluationBinding.inflate(LayoutInflater.from(context)
    ,this, false)

    fun setData(orderReviewContent: List<OrderReviewContent>) {

        for (orc in orderReviewContent) {
            // Only the exact strings "1" and "2" match; any other reviewType value takes no
            // branch.
            when (orc.reviewType) {
                "1" -> {
                }

                "2" -> {
                }
            }
        }
    }
}
