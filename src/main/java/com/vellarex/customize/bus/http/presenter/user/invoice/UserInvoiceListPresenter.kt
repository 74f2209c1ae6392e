/*
 * Requests the orders still awaiting invoices by passing the API call to ObserverPresenter's
 * postRequest. The type argument fixes the expected result as a ResultBean holding an ArrayList of
 * InvoiceList.
 */
package com.vellarex.customize.bus.http.presenter.user.invoice

import com.vellarex.customize.bus.http.bean.InvoiceList
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.UserInvoiceListRequest
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.getUserApiService

import java.util.ArrayList

/**
 * 用户模块 -> 待开票的订单(获取有票未开的订单)
 */
class UserInvoiceListPresenter : ObserverPresenter<ResultBean<ArrayList<InvoiceList>>>() {

    fun getList() {
        postRequest(getUserApiService().getInvoiceList(UserInvoiceListRequest("20")))
    }

}
