/*
 * Holds one route's names, ids, up and down directions, purchase and search limits, fare and
 * agreement texts and ticket products.
 */
package com.vellarex.customize.bus.http.bean

/**
 * Limits and the real-name flag are nullable strings, and only the ticket list can be reassigned.
 */
data class ChangelessLineDetailsResponse(
    val downstream: LineDetails?,
    val lineName: String?,
    val lineOrgId: String?,
    val lineUuid: String?,
    val upstream: LineDetails?,
    val lineClass: String?,
    val allowBuyMaxDays: String?,
    val allowSearchMaxDays: String?,
    val allowSingleMaxNum: String?,
    val isNeedRealName: String?,
    val upTicketExplain: String = "",//上行票价说明
    val downTicketExplain: String = "",//下行票价说明
    val ticketAgreement: String = "",//购票协议说明
    var changelessLineTicket: ArrayList<ChangelessLineTicketResponse>
)
