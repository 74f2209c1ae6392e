/*
 * Picks the ViewModelProvider.Factory that view models are built with. Fragment implements
 * HasDefaultViewModelProviderFactory, so when the owner is this same fragment, both branches give
 * the same factory.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class DynamicLineHomeFragmentViewModelFactory(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Uses the owner's default factory when the owner provides one; otherwise falls back to
        // the fragment's own factory.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
