/*
 * Face review status and description for the order given by orderUuid.
 */
package com.vellarex.customize.bus.http.bean

data class FaceReviewResult (val faceReviewDescribe : String, val faceReviewStatus : String, val orderUuid : String)
