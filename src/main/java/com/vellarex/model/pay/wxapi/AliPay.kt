/*
 * Runs an Alipay payV2 call for an order string off the main thread and reports one code to the
 * listener on the main thread. The code is 9000 or 6001 as returned, or -1 for any other status or
 * any exception.
 */
package com.vellarex.model.pay.wxapi

import android.app.Activity
import android.util.Log

import com.alipay.sdk.app.PayTask

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class AliPay {

    companion object {
        fun pay(context: Activity, orderInfo: String, aliPayListener: AliPayListener) {
            Observable.create(ObservableOnSubscribe<Map<String, String>> {
                val alipay = PayTask(context)
                // payV2 blocks until the payment flow ends, which is why the whole observable is
                // subscribed on Schedulers.io().
                val result = alipay.payV2(orderInfo, true)
                it.onNext(result)
                it.onComplete()

            }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Map<String, String>> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    // An exception thrown by PayTask or while reading the result lands here and is
                    // reported as -1, the same as an unknown status.
                    override fun onError(e: Throwable) {
                        aliPayListener.payResult(-1)
                    }

                    override fun onComplete() {

                    }

                    override fun onNext(t: Map<String, String>) {
                        // PayResult is not imported, so it resolves within this package and wraps
                        // the raw result map; only resultStatus decides the code.
                        val payResult = PayResult(t)
                        val resultInfo = payResult.result
                        val resultStatus = payResult.resultStatus
                        if (resultStatus == "9000") {
                            aliPayListener.payResult(9000)
                        } else if (resultStatus == "6001") {
                            aliPayListener.payResult(6001)
                        } else {
                            Log.d("AliPay", "支付宝支付失败 resultStatus = $resultStatus")
                            aliPayListener.payResult(-1)
                        }
                    }

                })


        }
    }

}
