/*
 * Cleans up the moving bus marker when its disposable effect leaves. It removes the overlay's
 * marker and then clears the shared state so no stale overlay remains.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.amap.api.maps.utils.overlay.MovingPointOverlay

private class BranchLineOrderMarkerDisposable(
    private val smoothMarkerState: MutableState<MovingPointOverlay?>,
) : DisposableEffectResult {
    override fun dispose() {
        smoothMarkerState.value?.removeMarker()
        smoothMarkerState.value = null
    }
}
