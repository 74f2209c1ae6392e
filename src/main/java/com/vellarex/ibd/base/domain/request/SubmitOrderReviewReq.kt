/*
 * Holds one order's review text, an image string and a list of ReviewContent items; every field is
 * required.
 */
package com.vellarex.ibd.base.domain.request

data class SubmitOrderReviewReq(
    val orderReviewDesc: String,
    val orderReviewImage: String,
    val orderUuid: String,
    val reviewContentList: List<ReviewContent>
)
