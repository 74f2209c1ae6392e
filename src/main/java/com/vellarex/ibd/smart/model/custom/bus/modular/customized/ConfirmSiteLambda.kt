/*
 * Hands the chosen station back to the caller as a RESULT_OK Intent, then finishes the activity.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import android.app.Activity
import android.content.Intent

import com.google.gson.Gson

class ConfirmSiteLambda(private val fragment: DynamicSelectSiteFragment) {
    suspend fun execute() {
        // Reads the latest replayed value; first() throws when currentStation has not emitted yet.
        val station = fragment.viewModel.currentStation.replayCache.first().station
        val intent = Intent()
        intent.putExtra("station", Gson().toJson(station))
        intent.putExtra("upOrDown", fragment.viewModel.upOrDown.toString())
        intent.putExtra("onResultType", "selectStation")
        fragment.requireActivity().setResult(Activity.RESULT_OK, intent)
        fragment.requireActivity().finish()
    }
}
