/*
 * Loads dictionary entries for a dictionary code from the custom bus API service, which is a
 * different service from the card presenters' bus card service. It reports the outcome to the
 * attached DataDictionaryCallback. The four NetExecute hooks map one to one onto the callback's
 * begin, finish, fail and success methods.
 */
package com.vellarex.customize.bus.http.presenter.card

import com.vellarex.customize.bus.http.bean.DataDictionaryRequest
import com.vellarex.customize.bus.http.bean.DictionaryInfo
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getCustomBusApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

/**
 * 字典数据
 *
 */
class DataDictionaryPresenter : BasePresenter<DataDictionaryPresenter.DataDictionaryCallback>() {
    /**
     * One NetExecute per presenter is shared by every getDictionaryInfo call.
     */
    private val netExecute = NetExecute()

    /**
     * 获取字典数据（字典编码）
     */
    fun getDictionaryInfo(bean: DataDictionaryRequest) {
        // Unlike the card requests, this call comes from getCustomBusApiService, so it depends on
        // that service's configuration.
        val call = getCustomBusApiService().getDictionary(bean)
        netExecute.execute(call, object : NetExecute.Callback<ResultBean<ArrayList<DictionaryInfo>>>() {
            override fun onStart() {
                instance?.onRequestBegin(this@DataDictionaryPresenter)
            }

            override fun onFinish() {
                instance?.onRequestFinish(this@DataDictionaryPresenter)
            }

            override fun onError(e: String) {
                // On failure only the error string is reported, and no dictionary data is
                // delivered.
                instance?.onFail(this@DataDictionaryPresenter, e)
            }

            override fun onSuccess(data: ResultBean<ArrayList<DictionaryInfo>>) {
                // The list is handed over as received; callers looking up one code must search it
                // themselves.
                instance?.onDataDictionarySuccess(data)
            }
        })
    }

    /**
     *字典数据回调参数
     */
    interface DataDictionaryCallback : BaseCallback {
        //成功
        fun onDataDictionarySuccess(data: ResultBean<@JvmSuppressWildcards ArrayList<DictionaryInfo>>)
    }


}
