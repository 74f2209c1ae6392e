/*
 * Answers both keyword requests with one network call each. search builds a fresh
 * BasicLibPresenter, binds a callback and asks for the whole basic library. When the reply arrives
 * the presenter is unbound at once. If the reply code is 0, the entries are filtered by type, null
 * names are dropped and duplicates removed, and the callback receives the type together with that
 * list.
 */
package com.vellarex.ibd.smart.model.custom.bus.dao

import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.SearchBasicBean
import com.vellarex.customize.bus.http.presenter.real.BasicLibPresenter
import com.vellarex.ibd.base.model.domain.protocol.LineKeywordProtocol

/**
 * 线路搜索服务：从实时公交的基础库中取出某一类的名字（类型 0 线路，1 站点），
 * 由模块启动时以类名注册到 ProxyHelper。
 */
class LineKeywordService : LineKeywordProtocol {

    override fun searchLineKeyWord(appId: String, callback: LineKeywordProtocol.Callback) {
        search(appId, callback)
    }

    override fun searchStationKeyWord(appId: String, callback: LineKeywordProtocol.Callback) {
        // The station search always filters by type "1".
        search("1", callback)
    }

    /**
     * The names of the library's entries of this type, each once, in the library's order. A
     * failed request gives no callback.
     */
    private fun search(type: String, callback: LineKeywordProtocol.Callback) {
        val presenter = BasicLibPresenter()
        presenter.bindView(object : BasicLibPresenter.BasicLibCallback {
            override fun basicLib(data: ResultBean<List<SearchBasicBean>>, md5: String?) {
                // Unbinding first leaves each presenter serving a single reply, whatever the
                // result code.
                presenter.unBindView()
                if (data.code == 0) {
                    // For example, entries of the wanted type named A, null, A and B give [A, B];
                    // a null data list gives an empty list.
                    callback.callback(type, data.data.orEmpty().filter { it.type == type }.mapNotNull { it.name }.distinct())
                }
            }

            override fun onRequestBegin(presenter: Any?) {
            }

            override fun onRequestFinish(presenter: Any?) {
            }

            override fun onFail(presenter: Any?, msg: String?) {
            }
        })
        presenter.getBasicLib("")
    }
}
