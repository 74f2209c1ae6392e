/*
 * Wraps a fragment in the () -> Fragment function type, so code that expects an owner producer can
 * take it.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import androidx.fragment.app.Fragment

internal class DynamicLineHomeFragmentViewModelsOwner(
    private val fragment: Fragment,
) : () -> Fragment {
    /**
     * Returns the same fragment on every call, so it serves as the owner.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
