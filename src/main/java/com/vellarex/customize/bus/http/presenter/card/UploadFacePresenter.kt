/*
 * Saves a bitmap as a face image file and uploads it as a request body through the
 * ObserverPresenter's postRequest.
 */
package com.vellarex.customize.bus.http.presenter.card

import android.graphics.Bitmap

import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.getBusCardService
import com.vellarex.ibd.base.model.util.saveBitmapJPJ

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class UploadFacePresenter : ObserverPresenter<ResultBean<String>>() {

    fun upload(bitmap: Bitmap) {
        val path = saveBitmapJPJ(bitmap, "face")
        // An unsaved image and a failure creating the body both report the same message to the
        // callback and stop before any request is sent.
        if (path.isNullOrEmpty()) {
            instance?.onFail(this@UploadFacePresenter, "选择的图片不可用")
            return
        }
        val mediaType = "multipart/form-data".toMediaTypeOrNull()
        val body: RequestBody
        try {
            // The body is built from the saved file with type multipart/form-data.
            body = RequestBody.create(mediaType, File(path))
        } catch (e: Exception) {
            instance?.onFail(this@UploadFacePresenter, "选择的图片不可用")
            return
        }
        postRequest(getBusCardService().uploadFace(body))
    }
}
