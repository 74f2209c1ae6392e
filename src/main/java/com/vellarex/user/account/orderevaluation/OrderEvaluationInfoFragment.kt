/*
 * Loads one order's review and shows it. It takes the order uuid from the arguments, calls the
 * review service in the lifecycle scope and switches the page between loading, content and error
 * states. On success it fills the review and reply fields, loads image URLs into the children of
 * ll3, and hands the content list to OrderEvaluationInfoAdapter. initRootView must set binding
 * before initChildView reads it.
 */
package com.vellarex.user.account.orderevaluation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.getCustomBusApiService
import com.vellarex.ibd.base.domain.request.OrderCouponReq
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.user.databinding.UserFragmentOrderEvaluationInfoBinding
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import kotlinx.coroutines.launch

class OrderEvaluationInfoFragment : BaseFragment(),AndroidExtensions by AndroidExtensionsImpl() {

    private lateinit var binding: UserFragmentOrderEvaluationInfoBinding
    private val adapter = OrderEvaluationInfoAdapter()
    override fun initRootView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = UserFragmentOrderEvaluationInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initChildView() {
        super.initChildView()
        // The adapter is attached before the request starts, so the later submitList only has to
        // update rows.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())

        binding.recyclerView.adapter =adapter
        requestReviewStatus()
    }

    private fun requestReviewStatus() {
        // A missing key yields the "" default.
        val orderUuid = requireArguments().getString("orderUuid", "")
        lifecycleScope.launch{
            // The loading state stays up until the request ends, and then gives way to either
            // content or error.
            showPageLoadingStatus()
            OrderCouponReq(orderUuid!!).run {
                safeRequest { getCustomBusApiService().viewOrderReview(this) }.let {
                    if (it.isSuccessful()) {
                        showPageContentStatus()
                        // data may be null, and then every field falls back to an empty string.
                        it.data.run {
                            binding.publishInfoContentEdt.setText(this?.orderReviewDesc?:"")
                            binding.tvTime.text=this?.submitTime?:""
                            binding.tvReplyTime.text=this?.feedbackTime?:""
                            binding.etReplyContent.setText(this?.feedbackContent?:"")
                            // Comma-separated image URLs; blank entries are not images
                            (this?.orderReviewImage?:"").split(",").filter { url -> url.isNotBlank() }.let {urls ->
                                if (urls.isNotEmpty()) {
                                    // URL i goes into child i of ll3, so ll3 needs at least as
                                    // many ImageView children as there are URLs. For example,
                                    // "a.jpg,,b.jpg" splits into 3 parts, the blank part is
                                    // filtered out, and children 0 and 1 get the images.
                                    for (i in urls.indices) {
                                        val img = binding.ll3.getChildAt(i) as ImageView
                                        Glide.with(requireContext())
                                            .load(urls[i])
                                            .apply(RequestOptions().centerCrop())
                                            .into(img)
                                    }
                                } else {
                                    // An empty or missing field splits to a single blank part,
                                    // which the filter removes, so the image row is hidden.
                                    binding.ll3.visibility = View.GONE
                                }
                            }
                            // The content list replaces whatever the adapter held before.
                            adapter.submitList(this?.contentViewList)

                        }
                    } else {
                        showPageErrorStatus()
                    }
                }
            }
        }
    }

}
