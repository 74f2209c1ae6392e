/*
 * Returns, as a Function0, the ViewModelProvider.Factory used to build view models, reading the
 * owner from ownerDelegate on every call. The fragment is consulted only when the owner offers no
 * default factory.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class DynamicSelectSiteFragmentViewModelFactory(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // There is no explicit factory input; the owner's type alone decides.
        return ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                // A Fragment or ComponentActivity owner lands here, as both implement
                // HasDefaultViewModelProviderFactory.
                owner.defaultViewModelProviderFactory
            } else {
                // Owners lacking a default factory fall back to the fragment's own factory.
                fragment.defaultViewModelProviderFactory
            }
        }
    }
}
