/*
 * ViewModel that creates one MutableLiveData on the first getData call and returns that same
 * instance on later calls.
 */
package com.vellarex.ibd.base.model.bean

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ObserverModel<T>: ViewModel() {

    private var liveData: MutableLiveData<T>? = null

    fun getData(): MutableLiveData<T> {
        if (liveData == null) {
            liveData = MutableLiveData()
        }
        return liveData!!
    }
}
