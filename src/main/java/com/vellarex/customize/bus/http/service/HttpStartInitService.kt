/*
 * Runs the app's startup requests: onCreate binds this object to three presenters and asks for an
 * auth code, the server time and the configuration dictionary for the key "YDDV", then creates and
 * starts TransferLineService and PayChannelService. Results come back through the callback
 * methods, and each one is cached in DigitExecute, StampExecute or AppConfigCache only when its
 * code is 0. onDestroy unbinds the presenters and stops both services, and it must only run after
 * onCreate.
 */
package com.vellarex.customize.bus.http.service

import com.vellarex.customize.bus.http.bean.DataDictionaryRequest
import com.vellarex.customize.bus.http.bean.DictionaryInfo
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.cache.AppConfigCache
import com.vellarex.customize.bus.http.config.DigitExecute
import com.vellarex.customize.bus.http.config.StampExecute
import com.vellarex.customize.bus.http.presenter.card.DataDictionaryPresenter
import com.vellarex.customize.bus.http.presenter.user.AuthCodePresenter
import com.vellarex.customize.bus.http.presenter.user.ServiceTimePresenter

/**
 * 用于APP 启动的 初始化服务（时间、刷码加密、行驶线路相关内容）
 */
class HttpStartInitService : AuthCodePresenter.AuthCodeCallback,
    ServiceTimePresenter.ServiceTimeCallback, DataDictionaryPresenter.DataDictionaryCallback {

    /**
     * All five lateinit fields are set only in onCreate, so calling onDestroy first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var authCodePresenter: AuthCodePresenter
    private lateinit var serviceTimePresenter: ServiceTimePresenter
    private lateinit var dataLibPresenter: DataDictionaryPresenter
    private lateinit var transferLineService: TransferLineService
    private lateinit var payChannelService: PayChannelService

    fun onCreate(){
        authCodePresenter = AuthCodePresenter()
        authCodePresenter.bindView(this)

        serviceTimePresenter = ServiceTimePresenter()
        serviceTimePresenter.bindView(this)


        // Each request is sent after bindView(this), so this object is already bound as the
        // receiver of its result.
        authCodePresenter.getAuthCode()
        serviceTimePresenter.getServiceTime()

        //获取APP相关配置字典
        dataLibPresenter = DataDictionaryPresenter()
        dataLibPresenter.bindView(this)
        dataLibPresenter.getDictionaryInfo(DataDictionaryRequest("YDDV"))

        transferLineService = TransferLineService()
        transferLineService.onCreate()

        payChannelService = PayChannelService()
        payChannelService.onCreate()


    }

    /**
     * The presenters are unbound first and the child services are then stopped in the order they
     * were created.
     */
    fun onDestroy(){
        authCodePresenter.unBindView()
        serviceTimePresenter.unBindView()
        dataLibPresenter.unBindView()
        transferLineService.onDestroy()
        payChannelService.onDestroy()
    }

    /**
     * Only a result with code 0 replaces the seed; any other code leaves DigitExecute as it was.
     */
    override fun authCode(data: ResultBean<ArrayList<Int>>) {
        if (data.code == 0){
            DigitExecute.setSeed(data.data)
        }
    }

    override fun onRequestBegin(presenter: Any) {

    }

    /**
     * The failure message is dropped, so a failed startup request leaves its cache unchanged.
     */
    override fun onFail(presenter: Any, msg: String) {

    }

    /**
     * The stamp string is stored as received, and only when code is 0.
     */
    override fun serviceTime(data: ResultBean<String>) {
        if (data.code == 0){
            StampExecute.setStamp(data.data)
        }
    }

    override fun onRequestFinish(presenter: Any) {

    }

    /**
     * The cache is filled only on code 0; otherwise the existing app configuration stays in place.
     */
    override fun onDataDictionarySuccess(data: ResultBean<ArrayList<DictionaryInfo>>) {
        if (data.code == 0){
            AppConfigCache.putAppConfigCache(data.data)
        }
    }

}
