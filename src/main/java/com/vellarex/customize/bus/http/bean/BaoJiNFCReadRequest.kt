package com.vellarex.customize.bus.http.bean

/**
 * 宝鸡NFC指令--接收参数对应类
 */
data class BaoJiNFCReadRequest(
        val apdusResult: HashMap<String, String>,
        val ats: String,
        val params: HashMap<String, String>,
        val process: String,
        val result: Any,
        val result_code: String,
        val result_msg: String,
        val seq_no: String,
        val sign: String,
        val sign_type: String,
        val timestamp: String,
        val trans_data: Any
)
