/*
 * Checks the order of NetExecute's callbacks and NetworkHelper's concurrent error path under
 * Robolectric. setUp makes RxJava's io scheduler and Android's main-thread scheduler trampoline,
 * so work put on them runs in place on the test thread and the recorded calls can be asserted
 * right after execute. tearDown resets both. The test registers itself on the default EventBus so
 * LoginInvalidEvent posts land in events. Recorder writes each callback as a string into a list
 * that several execute calls can share.
 */
package com.vellarex.customize.bus.http.config

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.http.NetworkHelper
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.ibd.base.model.event.LoginInvalidEvent
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * NetExecute's three outcomes: a body of any code but 401 reaches onSuccess, a 401 body ends the
 * login and reaches onError, and a failed request reaches onError with the readable message.
 * NetworkHelper's concurrent requests report a failed one through onError as well.
 */
@RunWith(RobolectricTestRunner::class)
class NetExecuteTest {

    /**
     * Only onLoginInvalid fills this list. JUnit builds a new instance for each test, so each test
     * starts empty.
     */
    private val events = mutableListOf<Any>()

    /**
     * Success is written as code and data only, so ResultBean(2, "hint", "b") becomes success:2:b
     * and the message does not appear.
     */
    class Recorder(private val calls: MutableList<String>) : NetExecute.Callback<ResultBean<String>>() {
        override fun onStart() {
            calls.add("start")
        }

        override fun onFinish() {
            calls.add("finish")
        }

        override fun onError(e: String) {
            calls.add("error:$e")
        }

        override fun onSuccess(data: ResultBean<String>) {
            calls.add("success:${data.code}:${data.data}")
        }
    }

    @Subscribe
    fun onLoginInvalid(event: LoginInvalidEvent) {
        events.add(event)
    }

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // The unregister in tearDown keeps a finished test instance from catching posts made by
        // later tests.
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun bodiesOfAnyCodeButExpiryGoToOnSuccess() {
        val calls = mutableListOf<String>()
        NetExecute().execute(Observable.just(ResultBean(0, "ok", "a")), Recorder(calls))
        // Code 2 with a message still counts as success. Only the expiry code is turned into an
        // error.
        NetExecute().execute(Observable.just(ResultBean(2, "hint", "b")), Recorder(calls))

        assertEquals(listOf("start", "success:0:a", "finish", "start", "success:2:b", "finish"), calls)
        assertEquals(0, events.size)
    }

    @Test
    fun expiredLoginEndsTheLoginAndReportsTheMessage() {
        val calls = mutableListOf<String>()
        // The error string is the body's own message. The same call posts one LoginInvalidEvent
        // and leaves UserLoginCache logged out.
        NetExecute().execute(Observable.just(ResultBean(EXPIRE, "登录已过期", "")), Recorder(calls))

        assertEquals(listOf("start", "error:登录已过期", "finish"), calls)
        assertEquals(1, events.size)
        assertFalse(UserLoginCache.isLogin())
    }

    @Test
    fun failedRequestReportsReadableMessage() {
        val calls = mutableListOf<String>()
        // A ConnectException is mapped to the readable connection message, not the exception's
        // text.
        NetExecute().execute(Observable.error<ResultBean<String>>(ConnectException()), Recorder(calls))

        assertEquals(listOf("start", "error:无法连接服务器，请检查您的网络", "finish"), calls)
    }

    @Test
    fun aFailedConcurrentRequestIsReportedThroughOnError() {
        val calls = mutableListOf<String>()
        runBlocking {
            // The first request returns code 0, yet only the error line is recorded. onSuccess is
            // not reached when one request fails, and the error arrives with code -1.
            NetworkHelper.executeConcurrentRequests<String>(
                listOf({ HttpResponse(0, "ok", "a") }, { throw ConnectException() }),
                onError = { code, msg -> calls.add("error:$code:$msg") },
                onSuccess = { calls.add("success:$it") }
            )
        }

        assertEquals(listOf("error:-1:网络连接失败"), calls)
    }
}
