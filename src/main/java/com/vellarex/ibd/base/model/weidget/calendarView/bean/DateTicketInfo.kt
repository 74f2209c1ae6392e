package com.vellarex.ibd.base.model.weidget.calendarView.bean

/**
 * Description  实体类 日历日期及车票信息
 */
data class DateTicketInfo(
    val date: String,
    val prcie: String,
    val number: Int,
    val shift: String//班次
)
