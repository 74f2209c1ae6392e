/*
 * Fetches the budget place list for chartered trips, and the call takes no parameters.
 */
package com.vellarex.customize.bus.http.presenter.custom.chartered

import com.vellarex.customize.bus.http.bean.CharteredBudgetPlace
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.customBusApiService

class CharteredBudgetPlacePresenter: ObserverPresenter<ResultBean<ArrayList<CharteredBudgetPlace>>>() {

    /**
     * Each call issues a new request through the inherited postRequest.
     */
    fun get() {
        postRequest(customBusApiService.getCharteredBudgetPlace())
    }

}
