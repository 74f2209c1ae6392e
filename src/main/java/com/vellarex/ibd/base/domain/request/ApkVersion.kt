/*
 * Immutable record of twelve string fields; none has a default, so callers must pass every field.
 */
package com.vellarex.ibd.base.domain.request

/**
 * versionCode is a String, so ordering versions numerically needs parsing first.
 */
data class ApkVersion(
        val apkSize: String,
        val apkUrl: String,
        val apkVersionName: String,
        val applicationId: String,
        val channel: String,
        val createDate: String,
        val description: String,
        val publishStatus: String,
        val updateType: String,
        val versionCode: String,
        val versionId: String,
        val versionName: String
)
