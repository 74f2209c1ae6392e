/*
 * Calls each named overload of safeRequest and NetworkHelper.executeRequest with scripted
 * responses and records which callbacks fire, in order. The answer helper builds responses whose
 * message is "m" plus the code, so each recorded message shows which response reached a callback.
 * runBlocking runs the suspend calls to completion before the lists are asserted.
 */
package com.vellarex.customize.bus.http.config

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.http.NetworkHelper
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The named safeRequest / executeRequest forms: which callback each outcome reaches.
 */
@RunWith(RobolectricTestRunner::class)
class SafeRequestFormsTest {

    /**
     * For example, answer(5, null) gives code 5, message m5 and no data.
     */
    private fun answer(code: Int, data: List<String>?) = HttpResponse(code, "m$code", data)

    @Test
    fun exceptionAndServerCodeReachTheirOwnCallbacks() = runBlocking {
        val calls = mutableListOf<String>()
        // The type argument is given explicitly because a request that only throws has type
        // Nothing, which leaves nothing to infer the response type from.
        safeRequest<List<String>?>(
            request = { throw IOException() },
            error = { calls.add("error:$it") },
            failure = { calls.add("failure:$it") },
            action = { _, _ -> calls.add("action") })
        safeRequest(
            request = { answer(5, null) },
            error = { calls.add("error:$it") },
            failure = { calls.add("failure:$it") },
            action = { _, _ -> calls.add("action") })
        safeRequest(
            request = { answer(0, listOf("a")) },
            error = { calls.add("error:$it") },
            failure = { calls.add("failure:$it") },
            action = { data, _ -> calls.add("action:$data") })

        // Trace: the thrown IOException reaches error with the fixed unknown-error text, code 5
        // reaches failure with m5, and code 0 with data reaches action.
        assertEquals(listOf("error:未知错误", "failure:m5", "action:[a]"), calls)
    }

    @Test
    fun emptyAnswerGoesToEmptyAndEveryAnswerToOptional() = runBlocking {
        val calls = mutableListOf<String>()
        for (response in listOf(answer(0, emptyList()), answer(0, listOf("x")), answer(7, null))) {
            safeRequest(
                call = { response },
                loading = { calls.add("loading") },
                optional = { calls.add("optional:$it") },
                empty = { calls.add("empty") },
                error = { calls.add("error:$it") },
                success = { data, _ -> calls.add("success:$data") })
        }

        // For each response, loading and optional always run first. Then an empty list at code 0
        // goes to empty, a non-empty list goes to success, and code 7 goes to error with m7.
        assertEquals(
            listOf(
                "loading", "optional:m0", "empty",
                "loading", "optional:m0", "success:[x]",
                "loading", "optional:m7", "error:m7"
            ), calls
        )
    }

    @Test
    fun outstandingOrderFormSplitsCodesExceptionsAndMissingData() = runBlocking {
        val calls = mutableListOf<String>()
        // The explicit suspend function type lets these lambdas be passed as block.
        for (response in listOf<suspend () -> HttpResponse<List<String>?>>(
            { answer(9, listOf("order")) }, { throw IOException() }, { answer(0, null) }, { answer(0, listOf("ok")) })) {
            safeRequest(
                block = response,
                onRequestBegin = { calls.add("begin") },
                onRequestFinish = { calls.add("finish") },
                onSuccess = { calls.add("success:$it") },
                onError = { code, _, data -> calls.add("error:$code:$data") },
                onFail = { calls.add("fail") },
                onRetry = { code, _ -> calls.add("retry:$code") })
        }

        // begin and finish both run before the outcome callback. Code 0 with null data goes to
        // onRetry rather than onSuccess, and a thrown exception goes to onFail.
        assertEquals(
            listOf(
                "begin", "finish", "error:9:[order]",
                "begin", "finish", "fail",
                "begin", "finish", "retry:0",
                "begin", "finish", "success:[ok]"
            ), calls
        )
    }

    @Test
    fun networkHelperNamedFormsReportCodeAndData() = runBlocking {
        val calls = mutableListOf<String>()
        NetworkHelper.executeRequest(
            apiCall = { answer(3, null) },
            onRequest = { calls.add("request") },
            onFail = { code, msg -> calls.add("fail:$code:$msg") },
            onSuss = { calls.add("suss:$it") })
        NetworkHelper.executeRequest(
            request = { answer(0, listOf("line")) },
            block = { calls.add("block:$it") },
            onError = { code, _ -> calls.add("error:$code") },
            onLoading = { calls.add("loading") })

        // The first form calls onRequest and then onFail with code 3 and m3. The second form calls
        // onLoading and then block with the data, and its onError is never reached.
        assertEquals(listOf("request", "fail:3:m3", "loading", "block:[line]"), calls)
    }
}
