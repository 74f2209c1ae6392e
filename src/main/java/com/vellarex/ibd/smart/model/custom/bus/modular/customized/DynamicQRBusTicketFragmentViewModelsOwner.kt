/*
 * Returns the same fragment on every call, acting as a fixed owner producer.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import androidx.fragment.app.Fragment

class DynamicQRBusTicketFragmentViewModelsOwner(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
