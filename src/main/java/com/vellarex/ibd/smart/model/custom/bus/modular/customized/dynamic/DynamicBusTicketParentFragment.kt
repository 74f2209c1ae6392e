/*
 * Hosts one of two ticket screens in its frame layout, chosen by the "isShttle" argument: the QR
 * ride-code fragment for "1", otherwise the map boarding fragment. Before choosing, it writes
 * "remark" = "1" into its own arguments bundle and passes that bundle to whichever child it
 * creates.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomFragmentDynamicBusTicketParentBinding
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.DynamicQRBusTicketFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.map.DynamicBusTicketFragment

class DynamicBusTicketParentFragment : BaseFragment() {

    private lateinit var binding: CustomFragmentDynamicBusTicketParentBinding

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CustomFragmentDynamicBusTicketParentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initChildView() {
        super.initChildView()

        // A missing key falls back to "1", so with no argument the QR code screen is shown.
        val shuttle = requireArguments().getString("isShttle", "1")

        // Written before the child is created so the bundle passed on already carries remark.
        requireArguments().putString("remark", "1")

        if (shuttle == "1") {
            /** 乘车码*/
            onAddChildFragment(
                binding.frameLayout.id,
                DynamicQRBusTicketFragment.getNewInstance(requireArguments())
            )
        } else {
            /** 地图上车 */
            onAddChildFragment(
                binding.frameLayout.id,
                DynamicBusTicketFragment.getNewInstance(requireArguments())
            )
        }

    }
}
