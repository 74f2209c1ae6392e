/*
 * Wraps ownerProducer in a class implementing () -> ViewModelStoreOwner, so it can be passed
 * wherever such a function is expected.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import androidx.lifecycle.ViewModelStoreOwner

internal class DynamicLineHomeFragmentViewModelStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    /**
     * Calls ownerProducer anew on each invoke; nothing is cached here.
     */
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
