/*
 * Looks up ticket dates for a product and delivers them as
 * ResultBean<ArrayList<ProductTicketDate>> through ObserverPresenter.
 */
package com.vellarex.customize.bus.http.presenter.custom.ticket

import com.vellarex.customize.bus.http.bean.ProductTicketDate
import com.vellarex.customize.bus.http.bean.ProductTicketDateRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.customBusApiService
import java.util.ArrayList

class ProductTicketDatePresenter : ObserverPresenter<ResultBean<ArrayList<ProductTicketDate>>>() {

    /**
     * The request object goes straight to the service without being checked or changed.
     */
    fun get(product: ProductTicketDateRequest) {

        postRequest(customBusApiService.getProductTicketDate(product))
    }
}
