/*
 * Holds a company's invoice details; every field defaults to an empty string, so it can be built
 * with no arguments.
 */
package com.vellarex.customize.bus.http.bean

data class InvoiceCompanyInfo(
    val companyAddress: String = "",
    val companyBank: String = "",
    val companyBankCardNum: String = "",
    val companyName: String = "",
    val companyTel: String = "",
    val companyUuid: String = "",
    val taxNum: String = ""
)
