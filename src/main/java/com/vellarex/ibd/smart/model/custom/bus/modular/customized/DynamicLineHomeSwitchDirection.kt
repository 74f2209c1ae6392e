/*
 * Lets callers switch the line direction by delegating to the view model.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

internal suspend fun DynamicLineHomeFragment.switchDirection() {
    viewModel.switchDirectionType()
}
