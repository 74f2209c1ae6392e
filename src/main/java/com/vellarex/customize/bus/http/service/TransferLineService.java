/*
 * Requests a dictionary list through DataDictionaryPresenter and copies each returned entry into
 * TransferLineCache when the response code is zero. onCreate binds this object as the presenter's
 * callback before sending the HCL001 request, and onDestroy unbinds it. The begin, finish and
 * failure callbacks are empty, so a failed or nonzero-code response adds nothing to the cache.
 */
package com.vellarex.customize.bus.http.service;

import com.vellarex.customize.bus.http.bean.DataDictionaryRequest;
import com.vellarex.customize.bus.http.bean.DictionaryInfo;
import com.vellarex.customize.bus.http.bean.ResultBean;
import com.vellarex.customize.bus.http.cache.TransferLineCache;
import com.vellarex.customize.bus.http.presenter.card.DataDictionaryPresenter;

import java.util.ArrayList;

class TransferLineService implements DataDictionaryPresenter.DataDictionaryCallback {
    private DataDictionaryPresenter dataLibPresenter = new DataDictionaryPresenter();

    public void onCreate() {
        dataLibPresenter.bindView(this);
        dataLibPresenter.getDictionaryInfo(new DataDictionaryRequest("HCL001"));
    }

    public void onDestroy() {
        dataLibPresenter.unBindView();
    }



    @Override
    public void onDataDictionarySuccess(ResultBean<ArrayList<DictionaryInfo>> resultBean) {
        if (resultBean.getCode() == 0) {
            for (DictionaryInfo dictionaryInfo : resultBean.getData()) {
                // putLine is given the entry's value as its first argument and the entry's key as
                // its second, the reverse of the entry's own order.
                TransferLineCache.putLine(dictionaryInfo.getValue(), dictionaryInfo.getKey());
            }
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
