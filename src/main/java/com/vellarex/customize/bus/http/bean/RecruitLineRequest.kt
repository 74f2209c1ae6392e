/*
 * Carries a mutable list of line id strings, so the list can still change after the request is
 * built.
 */
package com.vellarex.customize.bus.http.bean

data class RecruitLineRequest(
    val lineIdArray: MutableList<String>
)
