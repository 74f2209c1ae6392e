/*
 * Three phases of station picking: boarding selection, alighting selection and ready.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

enum class SelectionPhase {
    SELECT_BOARD,
    SELECT_ALIGHT,
    READY
}
