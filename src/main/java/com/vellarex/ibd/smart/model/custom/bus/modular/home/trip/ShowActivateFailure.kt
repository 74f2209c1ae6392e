/*
 * Shows a failed request's message to the user as a long toast.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.home.trip

/**
 * 请求失败时提示错误信息
 */

fun PingDingShanHomeStyleFragment.showActivateFailure(it: String) {
    showLongToast(it)
}
