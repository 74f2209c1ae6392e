/*
 * Maps each notice channel constant to its string channelCode. Compare against channelCode,
 * because names such as COSE_RM21 and JF001 do not follow one naming pattern.
 */
package com.vellarex.customize.bus.http.widget.notice.config

/**
 * 通知渠道实体类
 */
enum class NoticeChannel(val channelCode: String) {

    CODE_11("11"),
    CODE_X11("X11"),
    CODE_12("12"),
    CODE_1120("1120"),
    CODE_13("13"),
    CODE_14("14"),
    CODE_15("15"),
    CODE_16("16"),
    CODE_17("17"),
    CODE_18("18"),
    CODE_19("19"),
    CODE_31("31"),
    CODE_40("40"),
    CODE_1001("1001"),
    CODE_21("21"),
    CODE_LSXXQD("LSXXQD"),

    CODE_60("60"),
    CODE_70("70"),

    COSE_RM21("RM21"),
    JF001("JF001"),

}
