/*
 * Shows the customized-line search layout; it only inflates that layout and adds no presenters,
 * listeners or data loading of its own.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.xian

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.smart.model.custom.bus.R

class SearchCustomizedLineFragment : BaseFragment() {

    override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater!!.inflate(R.layout.custom_fragment_search_customized_line, container, false)
    }

}
