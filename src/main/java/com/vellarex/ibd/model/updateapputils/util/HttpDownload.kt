/*
 * Downloads a URL into a local file and reports start, progress, failure and completion through
 * callbacks. download first clears any file at the target path and creates its parent directories.
 * It then launches a coroutine whose flow streams the response body to disk on Dispatchers.IO and
 * emits HttpDownloadResult values. Those results are collected on Dispatchers.Default and routed
 * to onProcess, onError or onSuccess.
 */
package com.vellarex.ibd.model.updateapputils.util

import com.vellarex.customize.bus.http.http.userApiService
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

object HttpDownload {
/**
 * @param url String
 * @param outputFile String
 * @param onStart Function0<Unit>
 * @param onError Function1<Throwable, Unit>
 * @param onProcess Function3<Long, Long, Float, Unit>
 * @param onSuccess Function1<File, Unit>
 */
    fun  download(
        url : String,
        outputFile:String,
        onStart: () -> Unit = {},
        onError: ((Throwable) -> Unit) = {},
        onProcess: ((currProgress: Long, total: Long, process: Float) -> Unit) = {_,_,_ -> },
        onSuccess: ((File) -> Unit) = {}
    ) {
        val file = File(outputFile)
        if (file.exists()) {
            file.delete()
        }
        // The parent directories are created up front so that FileOutputStream can open the target
        // path later.
        val savePath = File(outputFile).parentFile
        if (!savePath.exists()) {
            savePath.mkdirs()
        }

        // The scope is new and its Job is not returned, so download returns at once and callers
        // cannot cancel the transfer through it.
        CoroutineScope(Dispatchers.Default).launch {
            flow {
                try {
                    // onStart is called inside the flow, so it runs on Dispatchers.IO, unlike the
                    // other callbacks.
                    onStart()
                    var responseBody = userApiService.downloadFile(url)
                    val length = responseBody.contentLength()
                    var inputStream = responseBody.byteStream()
                    val file = File(outputFile)
                    var fileOutputStream = FileOutputStream(file)
                    inputStream.safeUse { bufferedInputStream ->
                        fileOutputStream.safeUse {
                            val buffer = ByteArray(4096)
                            var currentLength = 0L
                            var nextSize = bufferedInputStream.read(buffer)
                            while (nextSize != -1) {
                                fileOutputStream.write(buffer, 0, nextSize)
                                currentLength += nextSize
                                // This is the fraction done, e.g. 2048 of 8192 bytes gives 0.25;
                                // each read of up to 4096 bytes emits one progress result.
                                val process = currentLength / length.toFloat()
                                emit(HttpDownloadResult.progress(currentLength,length,process))
                                nextSize = bufferedInputStream.read(buffer)
                            }
                            emit(HttpDownloadResult.success(file))
                        }
                    }
                } catch (e: Exception) {
                    // An exception from the request, the stream or the file write ends the flow
                    // with a failure result instead of escaping the coroutine.
                    emit(HttpDownloadResult.failure(e))
                }
            }.flowOn(Dispatchers.IO).collect() {
                if (it.isFailure()) {
                    it.exceptionOrNull()?.let { it1 -> onError(it1) }
                }else if(it.isLoading()){
                    // Loading results carry a Progress value whose three fields map onto the
                    // arguments of onProcess.
                    val ret = it.value as HttpDownloadResult.Progress
                    onProcess(ret.currentLength,ret.length,ret.process)
                } else {
                    // Every other result is treated as success, and its value is cast to the
                    // written File.
                    val ret = it.value as File
                    onSuccess(ret)
                }
            }
        }
    }
}
