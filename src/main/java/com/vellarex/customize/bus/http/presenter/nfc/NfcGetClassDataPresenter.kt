/*
 * Loads the class data list, with no parameters, through nfcAPiService.getClassDataList. The
 * inherited postRequest takes the call, typed as a ResultBean of an ArrayList of ClassData.
 */
package com.vellarex.customize.bus.http.presenter.nfc

import com.vellarex.customize.bus.http.bean.ClassData
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.nfcAPiService

class NfcGetClassDataPresenter : ObserverPresenter<ResultBean<java.util.ArrayList<ClassData>>>() {

    fun getClassDataList() {
        postRequest(nfcAPiService.getClassDataList())
    }

}
