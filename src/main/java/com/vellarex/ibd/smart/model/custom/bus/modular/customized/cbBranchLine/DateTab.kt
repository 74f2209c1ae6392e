/*
 * One selectable date entry: a date string with a main and a secondary display label.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

data class DateTab(
    val date: String,
    val label: String,
    val subLabel: String
)
