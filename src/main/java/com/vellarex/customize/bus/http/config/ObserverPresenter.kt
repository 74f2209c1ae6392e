/*
 * Connects NetExecute's stage callbacks to the presenter's bound view and to one MutableLiveData.
 * Subclasses call postRequest, and screens subscribe through observe, which ties each observer to
 * the owner's lifecycle so that updates reach only active observers.
 */
package com.vellarex.customize.bus.http.config

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter
import io.reactivex.Observable

/**
 * A presenter whose result is observed: postRequest runs the request through NetExecute, the
 * bound view gets onRequestBegin / onRequestFinish / onFail, and every body that arrives (any
 * code but 401) goes to the observers registered with observe.
 */
abstract class ObserverPresenter<T> : BasePresenter<BaseCallback>() {

    private val result = MutableLiveData<T>()

    private val netExecute = NetExecute()

    protected fun postRequest(observable: Observable<out T>) {
        netExecute.execute(observable, object : NetExecute.Callback<T>() {
            override fun onStart() {
                instance?.onRequestBegin(this@ObserverPresenter)
            }

            override fun onFinish() {
                instance?.onRequestFinish(this@ObserverPresenter)
            }

            override fun onError(e: String) {
                instance?.onFail(this@ObserverPresenter, e)
            }

            override fun onSuccess(data: T) {
                // setValue is allowed here because NetExecute delivers onNext on the main thread.
                // LiveData keeps only the latest body, so an observer added later receives the
                // last result at once.
                result.value = data
            }
        })
    }

    fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        result.observe(owner, observer)
    }
}
