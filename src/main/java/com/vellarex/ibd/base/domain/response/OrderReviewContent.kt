/*
 * Carries one review content entry with its nested bad entries and score entries; all scores,
 * including totals, are kept as strings.
 */
package com.vellarex.ibd.base.domain.response

data class OrderReviewContent(
    val badList: List<Bad>,
    val badScore: String,
    val orderReviewContentId: String,
    val reviewContentName: String,
    val reviewType: String,
    val scoreList: List<Score>,
    val totalScore: String
) {
    data class Bad(
        val orderReviewBadId: String,
        val reviewBadName: String
    )

    data class Score(
        val score: String,
        val scoreDesc: String
    )
}
