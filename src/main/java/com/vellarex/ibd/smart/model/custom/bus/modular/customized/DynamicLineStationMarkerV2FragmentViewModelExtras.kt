/*
 * Produces CreationExtras for view-model creation, preferring the caller's producer, then the
 * owner's default extras, then empty extras.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DynamicLineStationMarkerV2FragmentViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.let {
            it()?.let { return it }
        }
        // The lazy owner is read only here, after the producer is absent or yields null.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
