/*
 * Loads information menu entries from the user API and keeps those whose Android version range
 * covers the running app. The kept entries are handed to the attached InformationMenuCallback.
 * onSuccess checks the server code before filtering with filterAction, while the other NetExecute
 * callbacks are forwarded through instance unchanged. The caller's code value travels back
 * untouched with the result.
 */
package com.vellarex.customize.bus.http.presenter.user.zqInformation

import com.vellarex.customize.bus.http.bean.InformationMenuRequest
import com.vellarex.customize.bus.http.bean.InformationMenuResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getUserApiService
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter
import com.vellarex.ibd.base.model.util.getVersionCode
import com.vellarex.ibd.base.model.util.toIntSafely

class InformationMenuPresenter : BasePresenter<InformationMenuPresenter.InformationMenuCallback>() {

    private val netExecute = NetExecute()

    /**
     * code is only echoed back to informationMenu, and -1 is its default.
     */
    fun getInformationMenu(bean: InformationMenuRequest, code: Int = -1) {
        netExecute.execute(getUserApiService().informationMenu(bean), object : NetExecute.Callback<ResultBean<ArrayList<InformationMenuResponse>>>() {
            override fun onStart() {
                instance?.onRequestBegin(this@InformationMenuPresenter)
            }

            override fun onFinish() {
                instance?.onRequestFinish(this@InformationMenuPresenter)
            }

            override fun onError(e: String) {
                instance?.onFail(this@InformationMenuPresenter, e)
            }

            override fun onSuccess(data: ResultBean<ArrayList<InformationMenuResponse>>) {
                // Only code 0 counts as success. Any other code goes to onFail with the server
                // message, so informationMenu is not called for it.
                if (data.code == 0) {
                    // The cast holds because filterAction builds its list with mutableListOf,
                    // which is an ArrayList on the JVM. Changing that builder would make the cast
                    // fail.
                    val resultBean = ResultBean(data.code, data.message, filterAction(getVersionCode(BaseModelApplication.getContext()), data.data) as java.util.ArrayList<InformationMenuResponse>)
                    instance?.informationMenu(data = resultBean, code = code)
                } else {
                    instance?.onFail(this@InformationMenuPresenter, data.message)
                }
            }
        })
    }

    fun filterAction(versionCode: Int, src: List<InformationMenuResponse>): List<InformationMenuResponse> {
        val list = mutableListOf<InformationMenuResponse>()
        src.forEach {
            // Both bounds are inclusive. If an entry's bounds read as 20 and 30, version 25 is
            // kept and version 31 is dropped.
            if (versionCode >= it.androidMinVersion.toIntSafely(1) && versionCode <= it.androidMaxVersion.toIntSafely(100000)) {
                list.add(it)
            }
        }
        return list
    }


    interface InformationMenuCallback : BaseCallback {
        fun informationMenu(data: ResultBean<ArrayList<InformationMenuResponse>>, code: Int)
    }
}
