package com.vellarex.customize.bus.http.bean

// 校验年审日期（请求）
data class NfcYearCheckDateRequest(
    val annualCheckDate: String,
    val cardNo: String,
    val cardSoldDate: String,
    val cardType: String,
    var grade: String,
    val ypCardBalance: String
)
