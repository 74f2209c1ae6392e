/*
 * Hands out, as a Function0, the ViewModelStore of the resolved owner, so created view models are
 * kept and cleared with that owner.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class DynamicSelectSiteFragmentViewModelStore(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    /**
     * Reading the lazy value resolves the owner once and reuses it afterwards.
     */
    override fun invoke() = ownerDelegate.value.viewModelStore
}
