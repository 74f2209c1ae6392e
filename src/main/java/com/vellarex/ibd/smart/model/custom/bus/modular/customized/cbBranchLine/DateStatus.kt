/*
 * Three-way classification of a date: today, a later day, or an earlier one.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

enum class DateStatus {
    TODAY, FUTURE, PAST
}
