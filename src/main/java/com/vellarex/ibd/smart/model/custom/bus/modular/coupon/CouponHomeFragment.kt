/*
 * Hosts two coupon list pages in a ViewPager with a tab strip. It builds one CouponListFragment
 * per query status, hands them and their titles to TabFragmentStateAdapter, and labels each tab by
 * position through TabLayoutMediator. initRootView must inflate the binding before initChildView
 * reads its views.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vellarex.ibd.base.model.adapter.TabFragmentStateAdapter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomFragmentCouponHomeBinding
import com.google.android.material.tabs.TabLayoutMediator

class CouponHomeFragment : BaseFragment() {
    private lateinit var binding: CustomFragmentCouponHomeBinding

    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CustomFragmentCouponHomeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initChildView() {
        super.initChildView()
        // The fragment at index i pairs with the title at index i, so both lists must keep the
        // same length and order.
        var fragList: List<CouponListFragment> =
            listOf(CouponListFragment.newInstance("0"), CouponListFragment.newInstance("1"))
        var titleList = listOf("未使用", "已使用")
        TabFragmentStateAdapter(requireActivity(), fragList, titleList).apply {
            binding.couponHomeViewPager.adapter = this
            binding.couponHomeViewPager.offscreenPageLimit = 1
            // Tabs are attached only when the adapter exposes a non-null title list; otherwise the
            // pager still works but no tabs are created.
            this.fragmentTitle?.let { titles ->
                TabLayoutMediator(binding.couponHomeTopMenuTab, binding.couponHomeViewPager) { tab, position ->
                    tab.text = titles[position]
                }.attach()
            }
        }

    }
}
