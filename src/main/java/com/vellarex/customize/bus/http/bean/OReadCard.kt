package com.vellarex.customize.bus.http.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 读卡结果：卡号、卡类型、卡状态、余额（真实余额与月票余额）、有效期、年审日期、售卡日期
 */
@Parcelize
data class OReadCard(
    val cardNo: String?,
    val cardType: String?,
    val cardStatus: String?,
    val cardRealBalance: String?,
    val ypCardBalance: String?,
    val cardStartDate: String?,
    val cardEndDate: String?,
    val annualCheckDate: String?,
    val cardSoldDate: String?
) : Parcelable
