/*
 * Models an order review as nested immutable values: the review holds a list of content entries,
 * and each entry holds its own list of bad-point items.
 */
package com.vellarex.ibd.base.domain.response

data class OrderReview(
    val contentViewList: List<ContentView>,
    val feedbackContent: String,
    val feedbackTime: String,
    val orderReviewDesc: String,
    val orderReviewImage: String,
    val reviewStatus: String,
    val submitTime: String
) {
    /**
     * Both score and totalScore are Strings, so any comparison between them needs numeric parsing
     * first.
     */
    data class ContentView(
        val badList: List<Bad>,
        val orderReviewContentId: String,
        val reviewContentDesc: String,
        val reviewContentName: String,
        val score: String,
        val totalScore: String
    ) {
        data class Bad(
            val orderReviewBadId: String,
            val reviewBadName: String
        )
    }
}
