/*
 * Picks the ViewModelProvider.Factory for a ViewModel: the lazily resolved owner's default factory
 * when it offers one, else the fragment's default factory.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // An owner lacking HasDefaultViewModelProviderFactory makes the let yield null, triggering
        // the fragment fallback.
        return ownerDelegate.value.let { owner ->
            return@let (owner as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelProviderFactory
        } ?: fragment.defaultViewModelProviderFactory
    }
}
