/*
 * Groups five optional photo files with card, identity, fee and date strings into one value.
 */
package com.vellarex.customize.bus.http.bean

import java.io.File

/**
 * Only rechargeCount is non-null; the photo files, checkFee and annualEndDate stay reassignable.
 */
data class NfcReviewPublishRequest(
    var fullFacePhoto: File?,
    var frontSideIdCard: File?,
    var backSideIdCard: File?,
    var acceptanceLetter: File?,
    var otherPhoto: File?,
    val cardNo: String?,
    val idNumber: String?,
    val cardType: String?,
    val phoneNumber: String?,
    val classData: String?,
    var checkFee: String?,
    var annualEndDate: String?,
    var rechargeCount: String,
)
