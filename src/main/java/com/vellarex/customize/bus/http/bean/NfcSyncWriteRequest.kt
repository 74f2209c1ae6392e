package com.vellarex.customize.bus.http.bean

// 写卡之后同步接口
data class NfcSyncWriteRequest(
    var orderUuid: String,
    var status: String
)
