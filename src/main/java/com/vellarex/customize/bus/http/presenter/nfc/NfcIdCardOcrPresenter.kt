/*
 * Uploads an ID-card image for OCR. The file is wrapped as a single multipart form part and posted
 * through nfcAPiService.idCardOcr, with results typed ResultBean<OcrData>.
 */
package com.vellarex.customize.bus.http.presenter.nfc

import com.vellarex.customize.bus.http.bean.OcrData
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.nfcAPiService
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class NfcIdCardOcrPresenter : ObserverPresenter<ResultBean<OcrData>>() {

    fun idCardOcr(file: File) {

        // The single part is named "idCardFile" and carries the file's own name. The file is not
        // checked here, and its contents are read only when OkHttp writes the body.
        val body = MultipartBody
            .Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("idCardFile", file.name, RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file))
            .build()

        postRequest(nfcAPiService.idCardOcr(body))
    }
}
