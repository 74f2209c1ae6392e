/*
 * Bridges three request sources to one callback protocol: an Rx Observable, a Retrofit Call, and a
 * Call whose raw Response is wanted. All three share the companion helpers. loginExpiredMessage
 * checks decoded bodies, httpErrorMessage and errorMessage turn HTTP failures into text and call
 * onLoginExpired on EXPIRE, and onMain moves Retrofit results onto the main looper before any
 * callback runs.
 */
package com.vellarex.customize.bus.http.config

import android.os.Handler
import android.os.Looper
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.ibd.base.model.event.LoginInvalidEvent
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response

/**
 * Runs one request off the main thread and reports its stages on the main thread:
 * onStart, then onSuccess or onError, then onFinish.
 *
 * onSuccess gets the whole body whatever its code (callers check code == 0 themselves). A body
 * code of 401, or an HTTP 401, means the login expired: the login is cleared, LoginInvalidEvent is
 * posted and the callback gets onError with the message.
 *
 * The source may be typed with a subtype of the callback's type (Observable<out T>, Call<out T>).
 */
class NetExecute {

    /**
     * subscribe on an Observable<out T> cannot take an Observer<T>, so the source is cast to
     * Observable<T>; items are only read from it, never written into it.
     */
    fun <T> execute(observable: Observable<out T>, callback: Callback<T>) {
        @Suppress("UNCHECKED_CAST")
        (observable as Observable<T>).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<T> {
                override fun onSubscribe(d: Disposable) {
                    // onSubscribe is called during subscribe itself, so onStart runs on the thread
                    // that called execute, before the io work starts.
                    callback.onStart()
                }

                override fun onNext(t: T & Any) {
                    // Each emitted item is checked on its own. An expired body turns into onError
                    // on the callback but does not end the stream, so onFinish still comes from
                    // onComplete.
                    val expired = loginExpiredMessage(t)
                    if (expired != null) {
                        callback.onError(expired)
                    } else {
                        callback.onSuccess(t)
                    }
                }

                override fun onError(e: Throwable) {
                    callback.onError(errorMessage(e))
                    // Rx ends a stream with either onError or onComplete, so onFinish runs once.
                    callback.onFinish()
                }

                override fun onComplete() {
                    callback.onFinish()
                }
            })
    }

    /**
     * The same for a Retrofit Call. Its result is handed to the main thread here, since Retrofit
     * does that itself only on a Dalvik VM.
     */
    fun <T> execute(call: Call<out T>, callback: Callback<T>) {
        callback.onStart()
        @Suppress("UNCHECKED_CAST")
        (call as Call<T>).enqueue(object : retrofit2.Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) = onMain {
                val body = response.body()
                // Non-2xx statuses and missing bodies share one text. A 500 gives the failure text
                // with (500), and a 200 whose body is null gives it with (200).
                if (!response.isSuccessful || body == null) {
                    callback.onError(httpErrorMessage(response))
                } else {
                    val expired = loginExpiredMessage(body)
                    if (expired != null) callback.onError(expired) else callback.onSuccess(body)
                }
                // This is still inside the onMain block, so finish follows the outcome on the main
                // thread.
                callback.onFinish()
            }

            override fun onFailure(call: Call<T>, t: Throwable) = onMain {
                callback.onError(getExceptionMsg(t))
                callback.onFinish()
            }
        })
    }

    /**
     * For callers that need the raw Response (its headers, e.g. Date).
     */
    fun <T> executeResponse(call: Call<out T>, callback: ResponseCallback<T>) {
        callback.onStart()
        @Suppress("UNCHECKED_CAST")
        (call as Call<T>).enqueue(object : retrofit2.Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) = onMain {
                val body = response.body()
                if (!response.isSuccessful || body == null) {
                    callback.onError(httpErrorMessage(response))
                } else {
                    val expired = loginExpiredMessage(body)
                    if (expired != null) callback.onError(expired) else callback.onResponseSuccess(call, response)
                }
                callback.onFinish()
            }

            override fun onFailure(call: Call<T>, t: Throwable) = onMain {
                callback.onError(getExceptionMsg(t))
                callback.onFinish()
            }
        })
    }

    abstract class Callback<T> {
        abstract fun onStart()

        abstract fun onFinish()

        abstract fun onError(e: String)

        abstract fun onSuccess(data: T)
    }

    interface ResponseCallback<T> {
        fun onStart()

        fun onFinish()

        fun onError(e: String)

        fun onResponseSuccess(call: Call<T>, response: Response<T>)
    }

    companion object {

        /**
         * Built on first use and bound to the main looper, whichever thread touches it first.
         */
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        private fun onMain(block: () -> Unit) {
            // On the main thread the block runs at once and keeps its order with the caller; on
            // any other thread it is queued behind pending main-thread messages.
            if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
        }

        /**
         * Null unless the body says the login expired; then the login is cleared, the event posted
         * and the message returned.
         */
        @JvmStatic
        fun loginExpiredMessage(body: Any?): String? {
            // Only ResultBean and HttpResponse carry a code here; any other body, such as a raw
            // String, returns null and never counts as expired.
            val (code, message) = when (body) {
                is ResultBean<*> -> body.code to body.message
                is HttpResponse<*> -> body.code to body.message
                else -> return null
            }
            if (code != EXPIRE) return null
            // The side effects repeat for every expired body: three concurrent expired answers
            // clear the login three times and post three LoginInvalidEvents.
            onLoginExpired()
            return message
        }

        @JvmStatic
        fun onLoginExpired() {
            UserLoginCache.exitLogin()
            EventBus.getDefault().post(LoginInvalidEvent())
        }

        internal fun errorMessage(e: Throwable): String {
            if (e is HttpException) {
                // Only EXPIRE logs the user out. Other statuses just produce the text, so a 503
                // reads as the failure text with (503).
                if (e.code() == EXPIRE) onLoginExpired()
                return "网络访问失败(${e.code()})"
            }
            return getExceptionMsg(e)
        }

        private fun httpErrorMessage(response: Response<*>): String {
            if (response.code() == EXPIRE) onLoginExpired()
            return "网络访问失败(${response.code()})"
        }
    }
}
