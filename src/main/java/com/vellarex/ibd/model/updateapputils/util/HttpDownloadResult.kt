/*
 * Wraps each download step in one type whose value is a Progress, the finished File or a private
 * Failure. The constructor is private, so the companion factories are the only way to build one.
 * Callers test isLoading and isFailure, and read a failure's cause through exceptionOrNull.
 * safeUse closes a Closeable once its block is done.
 */
package com.vellarex.ibd.model.updateapputils.util

import java.io.Closeable
import java.io.File
import java.io.IOException

/**
 * One step of HttpDownload: the bytes so far (Progress), the finished File, or the failure.
 */
class HttpDownloadResult private constructor(val value: Any) {

    class Progress(val currentLength: Long, val length: Long, val process: Float)

    private class Failure(val exception: Throwable)

    /**
     * When both isLoading and isFailure are false, value holds the File passed to success.
     */
    fun isLoading(): Boolean = value is Progress

    fun isFailure(): Boolean = value is Failure

    fun exceptionOrNull(): Throwable? = (value as? Failure)?.exception

    companion object {
        fun progress(currentLength: Long, length: Long, process: Float) =
            HttpDownloadResult(Progress(currentLength, length, process))

        fun success(file: File) = HttpDownloadResult(file)

        fun failure(exception: Throwable) = HttpDownloadResult(Failure(exception))
    }
}

/**
 * Runs block with this stream and closes it afterwards, also when block throws; an error while
 * closing is dropped, so it never hides the block's result or exception.
 */
inline fun <T : Closeable, R> T.safeUse(block: (T) -> R): R {
    try {
        return block(this)
    } finally {
        try {
            close()
        } catch (e: IOException) {
        }
    }
}
