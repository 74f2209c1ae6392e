/*
 * Holds one evaluation record as non-null fields, all strings except evaluationDetails, which is a
 * list of strings; generated equality compares every field, including that list.
 */
package com.vellarex.ibd.base.domain.request

data class UserEvaluationList(
    val busNum: String,
    val businessType: String,
    val createTime: String,
    val evaluationContent: String,
    val evaluationDetails: List<String>,
    val evaluationId: String,
    val handleStatus: String,
    val handleTime: String,
    val imageUrl: String,
    val lineName: String,
    val showFeedBack: String,
    val workNumber: String
)
