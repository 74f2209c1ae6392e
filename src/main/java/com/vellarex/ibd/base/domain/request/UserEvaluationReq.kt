/*
 * Wraps a single month string; this class does not check its format.
 */
package com.vellarex.ibd.base.domain.request

data class UserEvaluationReq(
    val month: String
)
