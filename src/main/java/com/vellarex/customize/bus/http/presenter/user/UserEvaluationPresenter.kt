/*
 * Requests one page of the user's evaluations, typed as a ResultBean holding an ArrayList of
 * UserEvaluation, and passes the call to ObserverPresenter.postRequest.
 */
package com.vellarex.customize.bus.http.presenter.user

import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.UserEvaluation
import com.vellarex.customize.bus.http.bean.UserEvaluationRequest
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.getUserApiService

class UserEvaluationPresenter : ObserverPresenter<ResultBean<ArrayList<UserEvaluation>>>() {
    /**
     * pageNum is wrapped into UserEvaluationRequest exactly as given, and there is no range or
     * empty check here.
     */
    fun get(pageNum: String) {
        postRequest(
            getUserApiService().getUserEvaluation(
                UserEvaluationRequest(
                    pageNum
                )
            )
        )
    }
}
