/*
 * Builds a multipart form from an NfcReviewPublishRequest and submits it through
 * nfcAPiService.publishNfcReview, passing the returned call to the inherited postRequest. The
 * cardType string chooses which parts are sent. Types "06", "02" and "03" send only text fields.
 * "07" adds both ID-card sides, the acceptance letter and a phone number. "01" adds the acceptance
 * letter, the other photo, a phone number and a grade. Any other type sends all four files and the
 * phone number. A null text field falls back to an empty string, but a file that the chosen branch
 * needs is dereferenced with !! and throws if it is missing.
 */
package com.vellarex.customize.bus.http.presenter.nfc

import com.vellarex.customize.bus.http.bean.NfcReviewPublishRequest
import com.vellarex.customize.bus.http.bean.NfcReviewPublishResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.nfcAPiService
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class NfcCardPublishPresenter : ObserverPresenter<ResultBean<NfcReviewPublishResponse>>() {

    /**
     * Only cardType decides which parts are built; the other fields supply values and never change
     * the choice of branch.
     */
    fun publishNfcReview(params: NfcReviewPublishRequest) {
        // Declared nullable, but each branch assigns it and then posts it right away, so one
        // invocation makes exactly one call.
        var body: RequestBody? = null
        when {
            // Type "06" sends five text parts: cardNo, cardType, checkFee, annualEndDate and
            // rechargeCount. No file fields are touched, so they may be null here.
            params.cardType == "06" -> {
                body = MultipartBody
                    .Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart(
                        "cardNo",
                        params.cardNo ?: ""
                    )
                    .addFormDataPart(
                        "cardType",
                        params.cardType ?: ""
                    )
                    .addFormDataPart(
                        "checkFee",
                        params.checkFee ?: ""
                    )
                    .addFormDataPart(
                        "annualEndDate",
                        params.annualEndDate ?: ""
                    )
                    .addFormDataPart(
                        "rechargeCount",
                        params.rechargeCount ?: ""
                    )
                    .build()

                postRequest(nfcAPiService.publishNfcReview(body))
            }
            // This branch sends the same five text parts as the "06" branch. The two lists are
            // written out separately, so an edit to one has to be repeated in the other to keep
            // them the same.
            params.cardType == "03" || params.cardType == "02" -> {
                body = MultipartBody
                    .Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart(
                        "cardNo",
                        params.cardNo ?: ""
                    )
                    .addFormDataPart(
                        "cardType",
                        params.cardType ?: ""
                    )
                    .addFormDataPart(
                        "checkFee",
                        params.checkFee ?: ""
                    )
                    .addFormDataPart(
                        "annualEndDate",
                        params.annualEndDate ?: ""
                    )
                    .addFormDataPart(
                        "rechargeCount",
                        params.rechargeCount ?: ""
                    )
                    .build()

                postRequest(nfcAPiService.publishNfcReview(body))
            }
            // Type "07" needs frontSideIdCard, backSideIdCard and acceptanceLetter. If any of them
            // is null, !! throws NullPointerException while the form is being built, before
            // anything is posted. This branch adds phoneNumber but sends no otherPhoto or grade.
            params.cardType == "07" -> {
                body = MultipartBody
                    .Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart(
                        "frontSideIdCard",
                        params.frontSideIdCard!!.name,
                        params.frontSideIdCard!!.toRequestBodyFrom()
                    )
                    .addFormDataPart(
                        "backSideIdCard",
                        params.backSideIdCard!!.name,
                        params.backSideIdCard!!.toRequestBodyFrom()
                    )
                    .addFormDataPart(
                        "acceptanceLetter",
                        params.acceptanceLetter!!.name,
                        params.acceptanceLetter!!.toRequestBodyFrom()
                    )
                    .addFormDataPart(
                        "cardNo",
                        params.cardNo ?: ""
                    )
                    .addFormDataPart(
                        "cardType",
                        params.cardType ?: ""
                    )
                    .addFormDataPart(
                        "phoneNumber",
                        params.phoneNumber ?: ""
                    )
                    .addFormDataPart(
                        "checkFee",
                        params.checkFee ?: ""
                    )
                    .addFormDataPart(
                        "annualEndDate",
                        params.annualEndDate ?: ""
                    )
                    .addFormDataPart(
                        "rechargeCount",
                        params.rechargeCount ?: ""
                    )
                    .build()

                postRequest(nfcAPiService.publishNfcReview(body))
            }
            // Type "01" needs acceptanceLetter and otherPhoto, and it is the only branch that
            // sends classData, under the form name "grade". The otherPhoto filename is read with
            // ?. but its body is built with !!, so a null photo still throws.
            params.cardType == "01" -> {
                body = MultipartBody
                    .Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart(
                        "acceptanceLetter",
                        params.acceptanceLetter!!.name,
                        params.acceptanceLetter!!.toRequestBodyFrom()
                    )
                    .addFormDataPart(
                        "otherPhoto",
                        params.otherPhoto?.name,
                        params.otherPhoto!!.toRequestBodyFrom()
                    )
                    .addFormDataPart(
                        "cardNo",
                        params.cardNo ?: ""
                    )
                    .addFormDataPart(
                        "cardType",
                        params.cardType ?: ""
                    )
                    .addFormDataPart(
                        "phoneNumber",
                        params.phoneNumber ?: ""
                    )
                    .addFormDataPart(
                        "grade",
                        params.classData ?: ""
                    )
                    .addFormDataPart(
                        "checkFee",
                        params.checkFee ?: ""
                    )
                    .addFormDataPart(
                        "annualEndDate",
                        params.annualEndDate ?: ""
                    )
                    .addFormDataPart(
                        "rechargeCount",
                        params.rechargeCount ?: ""
                    )
                    .build()

                postRequest(nfcAPiService.publishNfcReview(body))
            }
            else -> {
                // Reached for every other type, including a null cardType, because every ==
                // comparison then fails. In that case the cardType part is sent as an empty string
                // and all four files are required.
                body = MultipartBody
                    .Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart(
                        "frontSideIdCard",
                        params.frontSideIdCard!!.name,
                        params.frontSideIdCard!!.toRequestBodyFrom()
                    )
                    .addFormDataPart(
                        "backSideIdCard",
                        params.backSideIdCard!!.name,
                        params.backSideIdCard!!.toRequestBodyFrom()
                    )
                    .addFormDataPart(
                        "acceptanceLetter",
                        params.acceptanceLetter!!.name,
                        params.acceptanceLetter!!.toRequestBodyFrom()
                    )
                    .addFormDataPart(
                        "otherPhoto",
                        params.otherPhoto?.name,
                        params.otherPhoto!!.toRequestBodyFrom()
                    )
                    .addFormDataPart(
                        "cardNo",
                        params.cardNo ?: ""
                    )
                    .addFormDataPart(
                        "cardType",
                        params.cardType ?: ""
                    )
                    .addFormDataPart(
                        "phoneNumber",
                        params.phoneNumber ?: ""
                    )
                    .addFormDataPart(
                        "checkFee",
                        params.checkFee ?: ""
                    )
                    .addFormDataPart(
                        "annualEndDate",
                        params.annualEndDate ?: ""
                    )
                    .addFormDataPart(
                        "rechargeCount",
                        params.rechargeCount ?: ""
                    )
                    .build()

                postRequest(nfcAPiService.publishNfcReview(body))
            }
        }

    }


    /**
     * Wraps the whole file as a request body with media type multipart/form-data. OkHttp reads the
     * file's contents when the body is written, not when this is called.
     */
    private fun File.toRequestBodyFrom() =  RequestBody.create("multipart/form-data".toMediaTypeOrNull(), this)
}
