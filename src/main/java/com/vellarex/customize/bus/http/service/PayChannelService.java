/*
 * Requests a dictionary list through DataDictionaryPresenter and stores the returned list in
 * AppConfigCache when the response code is zero. onCreate binds this object as the presenter's
 * callback and then sends the APC001 request, and onDestroy unbinds it. The begin, finish and
 * failure callbacks are empty, so a failed request leaves the cache untouched.
 */
package com.vellarex.customize.bus.http.service;

import com.vellarex.customize.bus.http.bean.DataDictionaryRequest;
import com.vellarex.customize.bus.http.bean.DictionaryInfo;
import com.vellarex.customize.bus.http.bean.ResultBean;
import com.vellarex.customize.bus.http.cache.AppConfigCache;
import com.vellarex.customize.bus.http.presenter.card.DataDictionaryPresenter;

import java.util.ArrayList;

class PayChannelService implements DataDictionaryPresenter.DataDictionaryCallback {
    private DataDictionaryPresenter dataLibPresenter = new DataDictionaryPresenter();

    public void onCreate() {
        dataLibPresenter.bindView(this);
        dataLibPresenter.getDictionaryInfo(new DataDictionaryRequest("APC001"));
    }

    public void onDestroy() {
        dataLibPresenter.unBindView();
    }



    @Override
    public void onDataDictionarySuccess(ResultBean<ArrayList<DictionaryInfo>> resultBean) {
        // Only a zero code is stored; any other code keeps whatever the cache held before.
        if (resultBean.getCode() == 0) {
            AppConfigCache.setAppPayChannel(resultBean.getData());
        }
    }

    @Override
    public void onRequestBegin(Object tag) {

    }

    @Override
    public void onRequestFinish(Object tag) {

    }

    @Override
    public void onFail(Object tag, String msg) {

    }
}
