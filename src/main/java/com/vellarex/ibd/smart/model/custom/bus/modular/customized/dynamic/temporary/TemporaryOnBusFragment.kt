/*
 * Supplies a fragment whose root view is inflated from the temporary-on-bus layout.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.temporary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.smart.model.custom.bus.R

/**
 * Describe: 临时上车
 */
class TemporaryOnBusFragment : BaseFragment(){
    /**
     * The inflater must not be null, or this throws; passing false leaves attaching the view to
     * the caller.
     */
    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater!!.inflate(R.layout.custom_fragment_temporary_on_bus, container, false)

}
