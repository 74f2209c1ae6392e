/*
 * Posts a launch-recruit request through ObserverPresenter with a ResultBean<String> result; the
 * operator get lets callers write presenter[request].
 */
package com.vellarex.customize.bus.http.presenter.custom.recruit

import com.vellarex.customize.bus.http.bean.LaunchRecruitRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.customBusApiService

class LaunchRecruitPresenter: ObserverPresenter<ResultBean<String>>() {

    operator fun get(launchRecruitPresenter : LaunchRecruitRequest){
        postRequest(customBusApiService.launchRecruit(launchRecruitPresenter))
    }
}
