/*
 * Lists the user actions the pay screen can send: the first entry to the page and a manual retry.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

sealed class BranchLinePayIntent {

    /** 首次进入页面 */
    object Load : BranchLinePayIntent()

    /** 手动重试 */
    object Retry : BranchLinePayIntent()

}
