/*
 * Bundles a request code, a result code and an optional Intent, which may be null.
 */
package com.vellarex.ibd.base.model.event

import android.content.Intent

data class AppStartForResultInfo(
    val requestCode: Int,
    val resultCode: Int,
    val data: Intent?
)
