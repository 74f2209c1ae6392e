package com.vellarex.customize.bus.http.bean

/**
 * 同行码刷新-乘车码请求实体
 *
 * @param ticketId    String    电子票据ID
 * @param userPassword    String    乘客密码
 */
data class RefreshRidingQRCOdeRequest(val ticketId: String,
                                      val userPassword:String)
