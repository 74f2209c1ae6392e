/*
 * Immutable record of three string fields, sharing the compId field name with UserEvaluation.
 */
package com.vellarex.customize.bus.http.bean

data class UserEvaluationResult(
    val compId: String,
    val createTime: String,
    val feedbackContent: String
)
