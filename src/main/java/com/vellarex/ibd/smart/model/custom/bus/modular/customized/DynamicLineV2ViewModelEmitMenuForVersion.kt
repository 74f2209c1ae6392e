/*
 * Keeps only the menu entries whose androidMinVersion to androidMaxVersion range contains
 * versionCode, and emits that list into model._menuState. Observers of _menuState therefore get
 * only the entries for this build's version.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.customize.bus.http.bean.InformationMenuResponse
import com.vellarex.ibd.base.model.util.toIntSafely

/**
 * versionCode is fixed per instance, while each invoke filters the list it is given.
 */
class DynamicLineV2ViewModelEmitMenuForVersion(private val model: DynamicLineV2ViewModel, private val versionCode:Int) {
    suspend operator fun invoke(menuList: List<InformationMenuResponse>) {
        val filtered = menuList.filter {
            // Bounds are inclusive and use the fallbacks 1 and 100000 given to toIntSafely;
            // version 120 passes min "100", max "200".
            versionCode >= it.androidMinVersion.toIntSafely(1)
                    &&
                    versionCode <= it.androidMaxVersion.toIntSafely(100000)
        }
        model._menuState.emit(filtered)
    }
}
