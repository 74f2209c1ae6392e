/*
 * Compresses a local image, saves the compressed copy and uploads it as multipart form data
 * together with a numeric type. The steps run in a fixed order: compressScale, saveBitmap,
 * building the file body, then NetExecute. Each of the three local steps can fail, and it stops
 * with the same onFail message before any request exists, so onRequestBegin and onRequestFinish
 * are not called for those failures. Network events then go to the callback in instance.
 */
package com.vellarex.customize.bus.http.presenter.user

import android.graphics.Bitmap
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.UploadPhotoResponse
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getUserApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter
import com.vellarex.ibd.base.model.util.compressScale
import com.vellarex.ibd.base.model.util.saveBitmap
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * 上传图片
 */
class UploadPhotoPresenter : BasePresenter<UploadPhotoPresenter.UploadPhotoCallback>() {

    interface UploadPhotoCallback : BaseCallback {
        fun uploadIconSuccess(data: ResultBean<UploadPhotoResponse>)
    }

    private val netExecute = NetExecute()

    fun uploadIcon(type: Int, path: String) {
        uploadPhoto(type, path)
    }

    private fun uploadPhoto(type: Int, path: String) {
        val file = File(path)
        // A null bitmap means the file could not be read or compressed, and nothing further runs.
        val compressBitmap: Bitmap? = compressScale(file)
        if (compressBitmap == null) {
            instance?.onFail(this, "选择的图片不可用")
            return
        }
        val fileName = file.name//获取文件名
        // The compressed bitmap is written under the original file name, and the returned path,
        // not the original one, is what gets uploaded.
        val savePath = saveBitmap(compressBitmap, fileName)
        // Both null and an empty path count as failure, because File("") could not point at the
        // saved image.
        if (savePath.isNullOrEmpty()) {
            instance?.onFail(this, "选择的图片不可用")
            return
        }
        val requestBody: RequestBody
        try {
            // This sits inside try, so a failure while building the body ends in onFail instead of
            // throwing to the caller of uploadIcon.
            requestBody = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                File(savePath)
            )
        } catch (e: Exception) {
            instance?.onFail(this, "选择的图片不可用")
            return
        }

        // The type part has no media type and holds the decimal text of type, for example 2
        // becomes the body "2"; the image part follows as the second argument.
        netExecute.execute(
            getUserApiService().uploadPhoto(
                RequestBody.create(null, type.toString()),
                requestBody
            ),
            object : NetExecute.Callback<ResultBean<UploadPhotoResponse>>() {
                override fun onStart() {
                    instance?.onRequestBegin(this@UploadPhotoPresenter)
                }

                override fun onFinish() {
                    instance?.onRequestFinish(this@UploadPhotoPresenter)
                }

                override fun onError(e: String) {
                    instance?.onFail(this@UploadPhotoPresenter, e)
                }

                override fun onSuccess(data: ResultBean<UploadPhotoResponse>) {
                    instance?.uploadIconSuccess(data)
                }
            }
        )
    }
}
