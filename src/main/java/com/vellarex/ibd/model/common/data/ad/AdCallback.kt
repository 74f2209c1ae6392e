/*
 * Lets an ad fragment take a callback to run when its ad ends.
 */
package com.vellarex.ibd.model.common.data.ad

interface AdCallback {
    var adEnd: (() -> Unit)? // 定义为可空的函数类型
}
