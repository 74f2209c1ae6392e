/*
 * Combines bus, line and creation-time text with evaluationContent and a list of UnsatisfiedItem
 * values from the response package.
 */
package com.vellarex.ibd.base.domain.request

import com.vellarex.ibd.base.domain.response.UnsatisfiedItem

data class SaveEvaluationRequest(
    val busNum: String,
    val createTimeStr: String,
    val evaluationContent: String,
    val lineName: String,
    val unsatisfiedItems: List<UnsatisfiedItem>
)
