/*
 * Requests the list of EvaluationType entries from the user API and passes the Observable to
 * postRequest from ObserverPresenter, whose generic type fixes the expected result.
 */
package com.vellarex.customize.bus.http.presenter.user

import com.vellarex.customize.bus.http.bean.EvaluationType
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.getUserApiService

class EvaluationTypePresenter : ObserverPresenter<ResultBean<ArrayList<EvaluationType>>>() {

    fun get() {
        postRequest(getUserApiService().getEvaluationType())
    }
}
