/*
 * Entry screen offering two invoice paths. Each button resolves a route name through ActiveCache
 * and opens that fragment with a fixed title and no arguments.
 */
package com.vellarex.user.invoice.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.cache.ActiveCache
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.user.R
import kotlinx.android.synthetic.main.user_fragment_invoice.*

class InvoiceFragment : BaseFragment() {
    override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater!!.inflate(R.layout.user_fragment_invoice, container, false)
    }

    // The synthetic view references need the root view inflated by initRootView, so the listeners
    // can only be attached once it exists.
    override fun initListener() {
        invoice_cus.setOnClickListener {
            /**
             * 定制公交开票
             */
            openFragment(requireContext(), ActiveCache.getRouterPath("userInvoiceCB"), "定制公交发票")
        }
        // Same pattern as invoice_cus, but it uses the userInvoiceIC route.
        invoice_ordinary.setOnClickListener {
            /**
             * 普通公交开票
             */
            openFragment(requireContext(), ActiveCache.getRouterPath("userInvoiceIC"), "普通公交开票")
        }
    }
}
