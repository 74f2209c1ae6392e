/*
 * Immutable carrier of three required strings: user account, salesman account and salesman name.
 */
package com.vellarex.ibd.base.domain.request

data class BindSalesmanRequest(
    //用户id
    val userAccount:String,
    //salesmanUuid为业务员的账号
    val salesmanUuid:String,
    //保存业务员姓名
    val salesmanName:String)
