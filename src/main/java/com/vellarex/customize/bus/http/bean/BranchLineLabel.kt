/*
 * Pairs a label name with its colour string, listed within BranchLineInfo.
 */
package com.vellarex.customize.bus.http.bean

data class BranchLineLabel(
    val lableName: String,
    val lableColor: String
)
