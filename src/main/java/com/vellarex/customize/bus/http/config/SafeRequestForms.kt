package com.vellarex.customize.bus.http.config

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.ibd.base.model.cache.UserLoginCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * The named-argument forms of safeRequest that the screens call. Each form is one set of parameter
 * names; all of them run the request the same way (runRequest below): start, the request through
 * safeRequest(call) (so a 401 clears the login and an exception becomes code ERROR), finish, then
 * success (code 0, the data as the server sent it) or failure (any other code, with the message).
 * Where a form has two failure callbacks, the first named below gets exceptions (code ERROR) and
 * the second the server's non-zero codes.
 *
 * Forms whose parameters have the same types would be conflicting overloads whatever their names,
 * so in some forms one callback is typed nullable; null there just means no callback.
 */
private suspend fun <T> runRequest(
    request: suspend () -> HttpResponse<T>,
    onStart: suspend () -> Unit,
    onFinish: suspend () -> Unit,
    onSuccess: suspend (data: T, msg: String) -> Unit,
    onFailure: suspend (code: Int, msg: String, data: T?) -> Unit
) {
    onStart()
    val response = safeRequest(request)
    onFinish()
    if (response.code == SUCCESS) {
        @Suppress("UNCHECKED_CAST")
        onSuccess(response.data as T, response.message)
    } else {
        onFailure(response.code, response.message, response.data)
    }
}

/** Null data and an empty list both count as empty. */
private fun isEmptyData(data: Any?): Boolean = data == null || (data is Collection<*> && data.isEmpty())

/** request, onStart, onFinish / onComplete, onError(msg), onSuccess(data, msg); the first may be positional. */
@JvmName("safeRequestOnStartOnFinishOnCompleteOnErrorOnSuccess")
suspend fun <T> safeRequest(
    request: suspend () -> HttpResponse<T>,
    onStart: () -> Unit = {},
    onFinish: () -> Unit = {},
    onComplete: () -> Unit = {},
    onError: suspend (msg: String) -> Unit = {},
    onSuccess: suspend (data: T, msg: String) -> Unit
) = runRequest(request, onStart, { onFinish(); onComplete() }, onSuccess) { _, msg, _ -> onError(msg) }

/** request, onStart, onComplete, onSuccess(data), onFailure(code, msg). */
@JvmName("safeRequestOnStartOnCompleteOnSuccessOnFailure")
suspend fun <T> safeRequest(
    request: suspend () -> HttpResponse<T>,
    onStart: () -> Unit,
    onComplete: () -> Unit,
    onSuccess: suspend (data: T) -> Unit,
    onFailure: suspend (code: Int, msg: String) -> Unit
) = runRequest(request, onStart, onComplete, { data, _ -> onSuccess(data) }) { code, msg, _ -> onFailure(code, msg) }

/** request, onLoading, onMessage(msg) after every answer, onEmpty(msg) for code 0 without data, onError(msg), onSuccess. */
@JvmName("safeRequestOnLoadingOnMessageOnEmptyOnErrorOnSuccess")
suspend fun <T> safeRequest(
    request: suspend () -> HttpResponse<T>,
    onLoading: () -> Unit,
    onMessage: (msg: String) -> Unit,
    onEmpty: (msg: String) -> Unit,
    onError: suspend (msg: String) -> Unit,
    onSuccess: suspend (data: T, msg: String) -> Unit
) = runWithEmpty(request, onLoading, onMessage, onEmpty, onError, onSuccess)

/** request, onStart, onMessage(msg) after every answer, onError(msg), onSuccess. */
@JvmName("safeRequestOnStartOnMessageOnErrorOnSuccess")
suspend fun <T> safeRequest(
    request: suspend () -> HttpResponse<T>,
    onStart: () -> Unit,
    onMessage: (msg: String) -> Unit,
    onError: suspend (msg: String) -> Unit,
    onSuccess: suspend (data: T, msg: String) -> Unit
) = runRequest(request, onStart, {}, { data, msg -> onMessage(msg); onSuccess(data, msg) }) { _, msg, _ ->
    onMessage(msg)
    onError(msg)
}

/** request, onFailed(msg), onSuccess. */
@JvmName("safeRequestOnFailedOnSuccess")
suspend fun <T> safeRequest(
    request: suspend () -> HttpResponse<T>,
    onFailed: suspend (msg: String) -> Unit,
    onSuccess: suspend (data: T, msg: String) -> Unit
) = runRequest(request, {}, {}, onSuccess) { _, msg, _ -> onFailed(msg) }

/** request, onShowLoading(msg) (shown for a failure), onRequestSuccess. */
@JvmName("safeRequestOnShowLoadingOnRequestSuccess")
suspend fun <T> safeRequest(
    request: suspend () -> HttpResponse<T>,
    onShowLoading: (suspend (msg: String) -> Unit)?,
    onRequestSuccess: suspend (data: T, msg: String) -> Unit
) = runRequest(request, {}, {}, onRequestSuccess) { _, msg, _ -> onShowLoading?.invoke(msg) }

/** request, sucCallback, failCallback(msg). */
@JvmName("safeRequestSucCallbackFailCallback")
suspend fun <T> safeRequest(
    request: suspend () -> HttpResponse<T>,
    sucCallback: suspend (data: T, msg: String) -> Unit,
    failCallback: suspend (msg: String) -> Unit
) = runRequest(request, {}, {}, sucCallback) { _, msg, _ -> failCallback(msg) }

/** request, buildDialog, closedDialog, requestSuccess(data or null), requestFailCallback(code, msg). */
@JvmName("safeRequestBuildDialogClosedDialogRequestSuccessRequestFailCallback")
suspend fun <T> safeRequest(
    request: suspend () -> HttpResponse<T>,
    buildDialog: () -> Unit,
    closedDialog: () -> Unit,
    requestSuccess: suspend (data: T?) -> Unit,
    requestFailCallback: suspend (code: Int, msg: String) -> Unit
) = runRequest(request, buildDialog, closedDialog, { data, _ -> requestSuccess(data) }) { code, msg, _ ->
    requestFailCallback(code, msg)
}

/** request, error(msg) for exceptions, failure(msg) for server codes, action. */
@JvmName("safeRequestErrorFailureAction")
suspend fun <T> safeRequest(
    request: suspend () -> HttpResponse<T>,
    error: suspend (msg: String) -> Unit,
    failure: suspend (msg: String) -> Unit,
    action: suspend (data: T, msg: String) -> Unit
) = runRequest(request, {}, {}, action) { code, msg, _ -> if (code == ERROR) error(msg) else failure(msg) }

/** request, errorS(msg) for exceptions, errorBlock(msg) for server codes, resultBlock. */
@JvmName("safeRequestErrorSErrorBlockResultBlock")
suspend fun <T> safeRequest(
    request: suspend () -> HttpResponse<T>,
    errorS: (suspend (msg: String) -> Unit)?,
    errorBlock: suspend (msg: String) -> Unit,
    resultBlock: suspend (data: T, msg: String) -> Unit
) = runRequest(request, {}, {}, resultBlock) { code, msg, _ -> if (code == ERROR) errorS?.invoke(msg) else errorBlock(msg) }

/** request, startCallback, finishCallback, failureAlert(msg), successCallback. */
@JvmName("safeRequestStartCallbackFinishCallbackFailureAlertSuccessCallback")
suspend fun <T> safeRequest(
    request: suspend () -> HttpResponse<T>,
    startCallback: () -> Unit,
    finishCallback: () -> Unit,
    failureAlert: suspend (msg: String) -> Unit,
    successCallback: suspend (data: T, msg: String) -> Unit
) = runRequest(request, startCallback, finishCallback, successCallback) { _, msg, _ -> failureAlert(msg) }

/** onStart, onFinish, block, onError(msg), onSuccess. block comes third so that a positional first argument is never taken as it. */
@JvmName("safeRequestOnFinishBlockOnErrorOnSuccess")
suspend fun <T> safeRequest(
    onStart: () -> Unit = {},
    onFinish: () -> Unit = {},
    block: suspend () -> HttpResponse<T>,
    onError: suspend (msg: String) -> Unit,
    onSuccess: suspend (data: T, msg: String) -> Unit
) = runRequest(block, onStart, onFinish, onSuccess) { _, msg, _ -> onError(msg) }

/** block, error(msg), success. */
@JvmName("safeRequestErrorSuccess")
suspend fun <T> safeRequest(
    block: suspend () -> HttpResponse<T>,
    error: suspend (msg: String) -> Unit,
    success: (suspend (data: T, msg: String) -> Unit)?
) = runRequest(block, {}, {}, { data, msg -> success?.invoke(data, msg) }) { _, msg, _ -> error(msg) }

/** block, onSuccess, onFailure(code). */
@JvmName("safeRequestOnSuccessOnFailure")
suspend fun <T> safeRequest(
    block: suspend () -> HttpResponse<T>,
    onSuccess: suspend (data: T, msg: String) -> Unit,
    onFailure: suspend (code: Int) -> Unit
) = runRequest(block, {}, {}, onSuccess) { code, _, _ -> onFailure(code) }

/** block, onFaultToast(msg) for exceptions, onSupFailToast(msg) for server codes, onSuccess. */
@JvmName("safeRequestOnFaultToastOnSupFailToastOnSuccess")
suspend fun <T> safeRequest(
    block: suspend () -> HttpResponse<T>,
    onFaultToast: suspend (msg: String) -> Unit,
    onSupFailToast: (suspend (msg: String) -> Unit)?,
    onSuccess: suspend (data: T, msg: String) -> Unit
) = runRequest(block, {}, {}, onSuccess) { code, msg, _ -> if (code == ERROR) onFaultToast(msg) else onSupFailToast?.invoke(msg) }

/**
 * block, onRequestBegin, onRequestFinish, onSuccess(data), onError(code, msg, data) for server
 * codes, onFail(msg) for exceptions, onRetry(code, msg) for code 0 that carries no data.
 */
@JvmName("safeRequestOnRequestBeginOnRequestFinishOnSuccessOnErrorOnFailOnRetry")
suspend fun <T> safeRequest(
    block: suspend () -> HttpResponse<T>,
    onRequestBegin: () -> Unit,
    onRequestFinish: () -> Unit,
    onSuccess: suspend (data: T) -> Unit,
    onError: suspend (code: Int, msg: String, data: T?) -> Unit,
    onFail: suspend (msg: String) -> Unit,
    onRetry: suspend (code: Int, msg: String) -> Unit
) = runRequest(block, onRequestBegin, onRequestFinish, { data, msg ->
    if (data == null) onRetry(SUCCESS, msg) else onSuccess(data)
}) { code, msg, data -> if (code == ERROR) onFail(msg) else onError(code, msg, data) }

/** call, loading, optional(msg) after every answer, empty(msg) for code 0 without data, error(msg), success. */
@JvmName("safeRequestLoadingOptionalEmptyErrorSuccess")
suspend fun <T> safeRequest(
    call: suspend () -> HttpResponse<T>,
    loading: () -> Unit,
    optional: (msg: String) -> Unit,
    empty: (msg: String) -> Unit,
    error: (suspend (msg: String) -> Unit)?,
    success: suspend (data: T, msg: String) -> Unit
) = runWithEmpty(call, loading, optional, empty, { error?.invoke(it) }, success)

private suspend fun <T> runWithEmpty(
    call: suspend () -> HttpResponse<T>,
    loading: () -> Unit,
    optional: (msg: String) -> Unit,
    empty: (msg: String) -> Unit,
    error: suspend (msg: String) -> Unit,
    success: suspend (data: T, msg: String) -> Unit
) = runRequest(call, loading, {}, { data, msg ->
    optional(msg)
    if (isEmptyData(data)) empty(msg) else success(data, msg)
}) { _, msg, _ ->
    optional(msg)
    error(msg)
}

/** call, loadingDialogShow, loadingDialogDismiss, onError(msg), onSuccess. */
@JvmName("safeRequestLoadingDialogShowLoadingDialogDismissOnErrorOnSuccess")
suspend fun <T> safeRequest(
    call: suspend () -> HttpResponse<T>,
    loadingDialogShow: () -> Unit,
    loadingDialogDismiss: () -> Unit,
    onError: (suspend (msg: String) -> Unit)?,
    onSuccess: suspend (data: T, msg: String) -> Unit
) = runRequest(call, loadingDialogShow, loadingDialogDismiss, onSuccess) { _, msg, _ -> onError?.invoke(msg) }

/** call, onStart, onFinally, error(msg), success. */
@JvmName("safeRequestOnStartOnFinallyErrorSuccess")
suspend fun <T> safeRequest(
    call: suspend () -> HttpResponse<T>,
    onStart: () -> Unit,
    onFinally: () -> Unit,
    error: suspend (msg: String) -> Unit,
    success: (suspend (data: T, msg: String) -> Unit)?
) = runRequest(call, onStart, onFinally, { data, msg -> success?.invoke(data, msg) }) { _, msg, _ -> error(msg) }

/** mightNull, error(code, msg), complete. */
@JvmName("safeRequestErrorComplete")
suspend fun <T> safeRequest(
    mightNull: suspend () -> HttpResponse<T>,
    error: suspend (code: Int, msg: String) -> Unit,
    complete: suspend (data: T, msg: String) -> Unit
) = runRequest(mightNull, {}, {}, complete) { code, msg, _ -> error(code, msg) }

/** requestBlock, onNext. Failures are dropped. */
@JvmName("safeRequestOnNext")
suspend fun <T> safeRequest(
    requestBlock: suspend () -> HttpResponse<T>,
    onNext: suspend (data: T, msg: String) -> Unit
) = runRequest(requestBlock, {}, {}, onNext) { _, _, _ -> }

/** requestBlock, success, error(msg). */
@JvmName("safeRequestSuccessError")
suspend fun <T> safeRequest(
    requestBlock: suspend () -> HttpResponse<T>,
    success: suspend (data: T, msg: String) -> Unit,
    error: (suspend (msg: String) -> Unit)?
) = runRequest(requestBlock, {}, {}, success) { _, msg, _ -> error?.invoke(msg) }

/** requestFunction, processFailureAction(msg), processSuccessAction. */
@JvmName("safeRequestProcessFailureActionProcessSuccessAction")
suspend fun <T> safeRequest(
    requestFunction: suspend () -> HttpResponse<T>,
    processFailureAction: (suspend (msg: String) -> Unit)?,
    processSuccessAction: (suspend (data: T, msg: String) -> Unit)?
) = runRequest(requestFunction, {}, {}, { data, msg -> processSuccessAction?.invoke(data, msg) }) { _, msg, _ -> processFailureAction?.invoke(msg) }

/** requestMoney, doOnStart, doOnEnd, onFailure(data) gets the answer's data on code 0, onException(code, msg) the failures. */
@JvmName("safeRequestDoOnStartDoOnEndOnFailureOnException")
suspend fun <T> safeRequest(
    requestMoney: suspend () -> HttpResponse<T>,
    doOnStart: () -> Unit,
    doOnEnd: () -> Unit,
    onFailure: suspend (data: T) -> Unit,
    onException: (suspend (code: Int, msg: String) -> Unit)?
) = runRequest(requestMoney, doOnStart, doOnEnd, { data, _ -> onFailure(data) }) { code, msg, _ -> onException?.invoke(code, msg) }

/**
 * For calls that return retrofit's Response: Success with the body on a 2xx with a body, Failure
 * with the HTTP code otherwise (a 401 clears the login), Error for an exception.
 */
suspend fun <T : Any> safeResponseRequest(call: suspend () -> Response<T>): HttpResult<T> {
    return try {
        val response = withContext(Dispatchers.IO) { call() }
        val body = response.body()
        if (response.isSuccessful && body != null) {
            HttpResult.Success(response.message(), body)
        } else {
            if (response.code() == EXPIRE) UserLoginCache.exitLogin()
            HttpResult.Failure(response.code(), response.message())
        }
    } catch (e: Exception) {
        HttpResult.Error(ERROR, getExceptionMsg(e))
    }
}
