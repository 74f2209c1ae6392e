/*
 * Request holding a page number, typed as a string, not an integer.
 */
package com.vellarex.customize.bus.http.bean

data class UserEvaluationRequest(val pageNum:String)
