/*
 * Adapts a function returning a Fragment into one returning a ViewModelStoreOwner, calling the
 * producer again on every invoke.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class DynamicQRBusTicketFragmentViewModelStoreOwnerProducer(private val ownerProducer: () -> Fragment) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
