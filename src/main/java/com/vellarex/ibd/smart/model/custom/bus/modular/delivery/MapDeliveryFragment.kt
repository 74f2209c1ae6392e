/*
 * Fragment that shows the map delivery layout; it only inflates custom_fragment_map_delivery and
 * keeps no state of its own.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.delivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl

class MapDeliveryFragment: BaseFragment(),AndroidExtensions by AndroidExtensionsImpl() {

    override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is not attached to the container, so the fragment framework adds it. A null
        // inflater throws here because of the non-null assertion.
        return  inflater!!.inflate(R.layout.custom_fragment_map_delivery,container,false)
    }

}
