/*
 * Wraps one Fragment as a Function0, so code that expects a fragment-producing function gets this
 * same instance.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import androidx.fragment.app.Fragment

internal class DynamicSelectSiteFragmentViewModelsOwner(
    private val fragment: Fragment
) : Function0<Fragment> {
    /**
     * Always returns the fragment given at construction, never a new one.
     */
    override fun invoke() = fragment
}
