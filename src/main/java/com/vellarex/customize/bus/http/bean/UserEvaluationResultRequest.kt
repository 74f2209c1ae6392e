/*
 * Request carrying only compId, the field UserEvaluation and UserEvaluationResult also hold.
 */
package com.vellarex.customize.bus.http.bean

data class UserEvaluationResultRequest(val compId:String)
