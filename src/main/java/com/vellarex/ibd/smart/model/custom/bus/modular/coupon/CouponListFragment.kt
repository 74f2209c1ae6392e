/*
 * Shows coupons for one query status taken from the fragment arguments, and switches the page
 * between loading, empty, error and content states around a network request. newInstance stores
 * the status. initChildView sets up the RecyclerView, an item delegate and click navigation, then
 * starts the fetch. onUiStatusListener runs the same fetch again. Tapping a coupon opens
 * CouponUseInfoFragment with that coupon's id.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.domain.request.CouponListRequest
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.base.UiStatusListener
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomFragmentCouponListBinding
import com.vellarex.ibd.smart.model.custom.bus.modular.coupon.adapter.CouponListDelegate
import com.kevin.delegationadapter.DelegationAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CouponListFragment : BaseFragment(), UiStatusListener {
    companion object {

        /**
         * The status is stored in the arguments rather than in a field, so it is kept when the
         * fragment is recreated. initChildView and getCouponList both read it back through
         * requireArguments, which throws if the fragment was created without arguments.
         */
        fun newInstance(queryStatus: String) = CouponListFragment().apply {
            arguments = Bundle().apply {
                putString("queryStatus", queryStatus)
            }
        }

    }

    private lateinit var binding: CustomFragmentCouponListBinding

    /**
     * One adapter instance serves the fragment for its whole life, so each reload replaces its
     * items through setDataItems instead of creating a new adapter.
     */
    val delegationAdapter = DelegationAdapter()
    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CustomFragmentCouponListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initChildView() {
        super.initChildView()
        setUiStatusListener(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val queryStatus = requireArguments().getString("queryStatus", "")!!
        val couponListDelegate = CouponListDelegate(queryStatus)
        couponListDelegate.setOnItemClick { _, item, position ->
            val bundle = Bundle().apply {
                putString("useInfo", item.couponId)
            }
            val context = requireContext()
            // ignore rapid repeated taps
            if (!BtnClickUtils.isFastDoubleClick()) {
                context.openFragment(
                    CouponUseInfoFragment::class.java.name,
                    "使用说明",
                    bundle
                )
            }


        }
        delegationAdapter.addDelegate(couponListDelegate)
        binding.recyclerView.adapter = delegationAdapter
        getCouponList()


    }


    private fun getCouponList() {
        // The request runs in the fragment's lifecycleScope, so it is cancelled when the fragment
        // is destroyed. Because it runs on Main, the safeRequest callbacks can update the page
        // state and the adapter directly.
        lifecycleScope.launch(Dispatchers.Main) {
            val queryStatus = requireArguments().getString("queryStatus", "")
            safeRequest(
                request = { customBusApiService.getCouponList(CouponListRequest(queryStatus!!)) },
                onLoading = {
                    showPageLoadingStatus()
                },
                onMessage = {
                },
                onEmpty = {
                    showPageEmptyStatus()
                },

                onError = {
                    showPageErrorStatus()
                },
                onSuccess = { t, s ->
                    showPageContentStatus()
                    delegationAdapter.setDataItems(t.toMutableList())
                },
            )
        }
    }

    /**
     * Every uiStatus value triggers the same reload, so any status callback raised through
     * setUiStatusListener fetches the list again.
     */
    override fun onUiStatusListener(uiStatus: Int) {
        getCouponList()
    }
}
