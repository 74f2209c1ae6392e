/*
 * Supplies, as a Function0, the CreationExtras a view model is created with. The owner behind
 * ownerDelegate is read only when extrasProducer is null, so an explicit producer leaves the owner
 * unresolved.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class DynamicSelectSiteFragmentViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Explicit extras win; otherwise fall back to the owner's defaults.
        return extrasProducer?.invoke()
            ?: ownerDelegate.value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory) {
                    // A Fragment or ComponentActivity owner takes this branch, since both
                    // implement HasDefaultViewModelProviderFactory.
                    owner.defaultViewModelCreationExtras
                } else {
                    // An owner without default support yields empty extras, so this never returns
                    // null.
                    CreationExtras.Empty
                }
            }
    }
}
