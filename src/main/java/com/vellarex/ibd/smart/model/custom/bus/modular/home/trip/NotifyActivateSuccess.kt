/*
 * Passes the activation result string straight to the caller's success callback.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.home.trip

/**
 * 激活成功后回调结果
 */
fun notifyActivateSuccess(onSuccess: (String) -> Unit, it: String) {
    onSuccess.invoke(it)
}
