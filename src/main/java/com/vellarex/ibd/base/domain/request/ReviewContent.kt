/*
 * Holds a string score, one content id and a list of orderReviewBadIds.
 */
package com.vellarex.ibd.base.domain.request

data class ReviewContent(
    val orderReviewBadIds: List<String>,
    val orderReviewContentId: String,   //订单评价ID
    val score: String
)
