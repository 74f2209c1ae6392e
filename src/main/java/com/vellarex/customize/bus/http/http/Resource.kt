/*
 * Models a call's state as Success, Error or Loading. Because T is covariant, Error and Loading,
 * typed Nothing, fit any Resource<T>.
 */
package com.vellarex.customize.bus.http.http

sealed class Resource<out T> {

    data class Success<T>(val data: T, val message: String = "") : Resource<T>()

    data class Error(val code: Int, val message: String = "") : Resource<Nothing>()

    object Loading : Resource<Nothing>()
}
