/*
 * Hosts a ticket list on a titled page. initChildView sets the header to the tab name and places a
 * UserTicketsFragment, created with that same name and default options, in the container.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.ticket.style2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.order.ticket.style1.UserTicketsFragment
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import kotlinx.android.synthetic.main.fragment_user_ticket_home_style_2.*

class UserTicketHomeFragment: BaseFragment(), AndroidExtensions by AndroidExtensionsImpl() {

    override fun getTabName(): String {
        return "专线车票"
    }

    override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater!!.inflate(R.layout.fragment_user_ticket_home_style_2, container, false)
    }

    override fun initChildView() {
        title.text = getTabName()
        val fragment = UserTicketsFragment.getInstance(getTabName())
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.container, fragment)
        // replace swaps out any list already in the container instead of stacking another.
        // Allowing state loss lets the commit go through even after the host's state has been
        // saved.
        transaction.commitAllowingStateLoss()
    }
}
