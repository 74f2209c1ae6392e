/*
 * Holds an NFC read response as read-only properties, with equality, hashing and copy generated by
 * the data class.
 */
package com.vellarex.customize.bus.http.bean

/**
 * result and trans_data are typed Any, so readers must check or cast their type before use.
 */
data class BaoJiNFCReadResponse(
    val apdus: String,
    val apdusResult: HashMap<String, String>,
    val process: String,
    val result: Any,
    val result_code: String,
    val result_msg: String,
    val seq_no: String,
    val sign: String,
    val sign_type: String,
    val timestamp: String,
    val trans_data: Any,
    val version: String
)
