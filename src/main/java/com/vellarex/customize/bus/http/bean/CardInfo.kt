package com.vellarex.customize.bus.http.bean

/**
 * 卡信息类
 */
data class CardInfo(val balance: String,
                    val cardName: String,
                    val cardNum: String,
                    val cardUuid: String,
                    val createTime: String,
                    val status: String)
