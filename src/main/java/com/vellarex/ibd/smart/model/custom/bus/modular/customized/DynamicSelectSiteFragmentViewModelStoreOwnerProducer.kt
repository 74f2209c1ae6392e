/*
 * Adapts a supplied lambda to a Function0 returning a ViewModelStoreOwner, passing every call
 * straight through to that lambda.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import androidx.lifecycle.ViewModelStoreOwner

internal class DynamicSelectSiteFragmentViewModelStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    /**
     * Calls the producer on every invoke; no result is cached here.
     */
    override fun invoke() = ownerProducer()
}
