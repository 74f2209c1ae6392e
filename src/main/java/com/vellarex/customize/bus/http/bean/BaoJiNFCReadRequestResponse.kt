package com.vellarex.customize.bus.http.bean

/**
 * 读卡指令申请结果：指令流水号
 */
data class BaoJiNFCReadRequestResponse(
    val instructionSerialNumber: String?
)
