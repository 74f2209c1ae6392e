/*
 * Fetches the evaluation result for one compId through the user API, with ObserverPresenter typed
 * to a ResultBean of UserEvaluationResult.
 */
package com.vellarex.customize.bus.http.presenter.user

import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.UserEvaluationResult
import com.vellarex.customize.bus.http.bean.UserEvaluationResultRequest
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.getUserApiService

class UserEvaluationResultPresenter : ObserverPresenter<ResultBean<UserEvaluationResult>>() {
    /**
     * compId goes into UserEvaluationResultRequest unchanged with no empty check, and postRequest
     * receives the call built by getUserApiService.
     */
    fun get(compId: String) {
        postRequest(
            getUserApiService().getUserEvaluationResult(
                UserEvaluationResultRequest(
                    compId
                )
            )
        )
    }
}
