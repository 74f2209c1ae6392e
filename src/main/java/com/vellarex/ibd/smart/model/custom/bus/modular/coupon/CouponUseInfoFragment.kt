/*
 * Shows how one coupon can be used. Once the view is built, it reads a coupon id from the fragment
 * arguments and fetches that coupon's detail from the custom bus API. It switches the page between
 * loading, error and content states as the request runs. On success it loads a fixed background
 * image and shows the returned description.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.domain.request.CouponDetailRequest
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomFragmentCouponUseInfoBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CouponUseInfoFragment : BaseFragment() {
    lateinit var binding: CustomFragmentCouponUseInfoBinding
    /**
     * Loaded into binding.iv on every successful response, whatever coupon was requested.
     */
    var bg =
        "https://files.example/api/fileService/file/view/png/20241115/7b3c1d8731464ceab3e9b39248306b64.png"

    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must run before initChildView, because the success callback writes into binding.
        binding = CustomFragmentCouponUseInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initChildView() {
        super.initChildView()
        requestUseInfo()
    }

    private fun requestUseInfo() {
        lifecycleScope.launch(Dispatchers.Main) {
            // requireArguments throws when no arguments bundle was set. A missing "useInfo" key
            // yields the given default, which is still sent as the id.
            val id = requireArguments().getString("useInfo", "")
            safeRequest({
                customBusApiService.getCouponDetail(CouponDetailRequest(id!!))
            }, onStart = {
                showPageLoadingStatus()
            }, onError = {
                showPageErrorStatus()
            }, onSuccess = { res, _ ->
                showPageContentStatus()
                Glide.with(requireContext())
                    .load(bg).into(binding.iv)
                binding.tvContent.text = res.description

            })
        }


    }
}
