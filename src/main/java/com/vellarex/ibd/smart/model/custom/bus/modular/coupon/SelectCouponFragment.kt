/*
 * Lists the coupons usable for one order and returns the one the user picks to the calling
 * activity. initChildView sets up the list and click handler, then fetches coupons for the
 * "orderUuid" argument. The response marks the position matching the "defaultCouponUserId"
 * argument as selected before the items reach the adapter. A tap returns the coupon's couponUserId
 * as the "couponId" extra with RESULT_OK and finishes the host activity.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.coupon

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.domain.request.OrderCouponReq
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomFragmentCouponListBinding
import com.vellarex.ibd.smart.model.custom.bus.modular.coupon.adapter.SelectCouponDelegate
import com.kevin.delegationadapter.DelegationAdapter
import kotlinx.coroutines.launch

/**
 * @Description: 选择优惠券
 */
class SelectCouponFragment : BaseFragment() {
    private lateinit var binding: CustomFragmentCouponListBinding
    val delegationAdapter = DelegationAdapter()
    /**
     * This same instance is registered with the adapter and receives selectIndex, so the two must
     * stay linked.
     */
    val delegate = SelectCouponDelegate()
    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CustomFragmentCouponListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initChildView() {
        super.initChildView()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val orderUuid = requireArguments().getString("orderUuid", "")
        // The handler is attached before any data arrives, so every shown row can already be
        // tapped.
        delegate.setOnItemClick { _, item, _ ->
            val intent = Intent()
            intent.putExtra("couponId", item.couponUserId)
            // The result is set before finish so the caller receives it when the activity closes.
            requireActivity().setResult(Activity.RESULT_OK, intent)

            requireActivity().finish()

        }
        delegationAdapter.addDelegate(delegate)
        binding.recyclerView.adapter = delegationAdapter
        resOrderCoupon(orderUuid!!)
    }


    /**
     * safeRequest is called without callbacks and its returned result is checked. On failure or
     * null data the list stays empty, and no error state is shown.
     */
    private fun resOrderCoupon(orderUuid: String) {
        lifecycleScope.launch {
            safeRequest({
                customBusApiService.orderCouponList(OrderCouponReq(orderUuid))
            }).let { res ->
                if (res.isSuccessful()) {
                    res.data?.let {
                        val defaultCouponId = requireArguments().getString("defaultCouponUserId", "")
                        // indexOfFirst gives -1 when no coupon matches. For coupons A, B, C with
                        // default B it gives 1. It is set before setDataItems so the rows bind
                        // with the selection in place.
                        delegate.selectIndex = it.indexOfFirst { coupon -> coupon.couponUserId == defaultCouponId }
                        delegationAdapter.setDataItems(res.data?.toMutableList())
                    }
                }

            }
        }


    }
}
