/*
 * Keeps only the menu entries whose Android version bounds include the given version code and
 * emits that filtered list on the view model's menu state.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.customize.bus.http.bean.InformationMenuResponse
import com.vellarex.ibd.base.model.util.toIntSafely

internal suspend fun DynamicLineHomeViewModel.emitMenuForVersion(
    menus: List<InformationMenuResponse>,
    versionCode: Int
) {
    val filtered = menus.filter { menuItem ->
        val minVersion = menuItem.androidMinVersion.toIntSafely(1)
        val maxVersion = menuItem.androidMaxVersion.toIntSafely(100000)
        // Both bounds are inclusive, so code 250 passes a 250..250 entry; bounds fall back to 1
        // and 100000.
        versionCode in minVersion..maxVersion
    }
    _menuState.emit(filtered)
}
