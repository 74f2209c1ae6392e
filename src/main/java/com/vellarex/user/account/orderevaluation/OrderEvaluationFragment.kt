/*
 * Lets the user review the order whose id arrives as the "orderUuid" argument. It loads that
 * order's review options into the list, lets the user attach up to three images and submits the
 * text, the chosen options and the image paths. initChildView starts the load, which the page
 * status listener can also rerun, and initListener wires the submit button and the three image
 * slots. The shared posPhoto field records which slot opened the picker, so the single picker
 * callback knows which view to fill. After a successful submit it opens the review detail page and
 * closes itself.
 */
package com.vellarex.user.account.orderevaluation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.domain.request.OrderCouponReq
import com.vellarex.ibd.base.domain.request.ReviewContent
import com.vellarex.ibd.base.domain.request.SubmitOrderReviewReq
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.getTextNotNull
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.model.widget.UploadPhotoViewV2
import com.vellarex.user.databinding.UserFragmentOrderEvaluationBinding
import kotlinx.coroutines.launch

/*
订单评价
 */
class OrderEvaluationFragment : BaseFragment() {

    private lateinit var binding: UserFragmentOrderEvaluationBinding

    private val adapter = OrderEvaluationAdapter()

    companion object {
        private const val PHOTO_POSITION_1 = 1
        private const val PHOTO_POSITION_2 = 2
        private const val PHOTO_POSITION_3 = 3
    }

    /**
     * Set by a slot's click just before the picker opens, then read by the picker callback. It
     * holds one of the three PHOTO_POSITION values.
     */
    private var posPhoto: Int = PHOTO_POSITION_1

    /***************************************** 图片选择器 *****************************************/
    private val pickMedia =
        registerForActivityResult(PickVisualMedia()) { uri ->
            if (uri != null) {
                // A cancelled pick gives a null uri, which leaves every slot unchanged.
                when (posPhoto) {
                    PHOTO_POSITION_1 -> {
                        binding.ivUploadImage1.setImageView(
                            uri = uri,
                            onError = {
                                showLongToast("图片上传失败")
                            }
                        )
                    }

                    PHOTO_POSITION_2 -> {
                        binding.ivUploadImage2.setImageView(
                            uri = uri,
                            onError = {
                                showLongToast("图片上传失败")
                            }
                        )
                    }

                    PHOTO_POSITION_3 -> {
                        binding.ivUploadImage3.setImageView(
                            uri = uri,
                            onError = {
                                showLongToast("图片上传失败")
                            }
                        )
                    }
                }
            }
        }

    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = UserFragmentOrderEvaluationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initChildView() {
        super.initChildView()
        // Retrying from the error page reruns the same load.
        setUiStatusListener { requestReviewStatus() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = adapter
        requestReviewStatus()
    }

    private fun setupImageViewClickListener(imageView: UploadPhotoViewV2, position: Int) {
        imageView.apply {
            setLifecycleOwner(this@OrderEvaluationFragment)
            setOnClickListener {
                // This must be set before launch, because one launcher serves all three slots and
                // the callback only sees the uri.
                posPhoto = position
                pickMedia.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
            }
        }
    }

    override fun initListener() {
        super.initListener()
        binding.btn.setOnClickListener { submitOrderReview() }

        setupImageViewClickListener(binding.ivUploadImage1, PHOTO_POSITION_1)
        setupImageViewClickListener(binding.ivUploadImage2, PHOTO_POSITION_2)
        setupImageViewClickListener(binding.ivUploadImage3, PHOTO_POSITION_3)
    }

    private fun requestReviewStatus() {
        // If the argument is absent, the empty default is used, so the `!!` below does not throw
        // and an empty id is sent.
        val orderUuid = requireArguments().getString("orderUuid", "")
        lifecycleScope.launch {
            showPageLoadingStatus()
            val params = OrderCouponReq(orderUuid!!)
            val httpResult =
                safeRequest { customBusApiService.getOrderReviewContent(params) }
            if (httpResult.isSuccessful()) {
                showPageContentStatus()
                // Each returned item becomes one row, and each row later supplies one selected
                // entry on submit.
                adapter.submitList(httpResult.data)
            } else {
                showPageErrorStatus()
            }
        }
    }

    private fun submitOrderReview() {
        val content = binding.publishInfoContentEdt.getTextNotNull()
        // Blank content stops here, before any request or dialog.
        if (content.isEmpty()) {
            showLongToast("请填写评价内容")
            return
        }
        val labels = mutableListOf<ReviewContent>()
        // This collects one ReviewContent per adapter row, in row order, so the list always has
        // itemCount entries.
        for (index in 0 until adapter.itemCount) {
            labels.add(adapter.getSelectedChipsAt(index))
        }
        val picFiles = listOf(
            binding.ivUploadImage1.getFilePath(),
            binding.ivUploadImage2.getFilePath(),
            binding.ivUploadImage3.getFilePath()
        )
        // Unused slots give empty paths, which are dropped. For example, "a.jpg", "" and "c.jpg"
        // become "a.jpg,c.jpg", and three empty slots give an empty string.
        val picUrl = picFiles.filter { it.isNotEmpty() }.joinToString(",")
        val orderUuid = requireArguments().getString("orderUuid", "")
        lifecycleScope.launch {
            buildDialog()
            val params = SubmitOrderReviewReq(
                content, picUrl, orderUuid!!, labels
            )
            val httpResult =
                safeRequest {
                    customBusApiService.submitOrderReview(params)
                }
            // The dialog is closed before the result is checked, so it closes on failure too.
            closedDialog()
            if (httpResult.isSuccessful()) {
                //跳转到评价详情页面
                val bundle = Bundle()
                bundle.putString("orderUuid", orderUuid)
                val context = requireContext()
                // A fast second tap skips opening the detail page, but finishThis below still
                // runs.
                if (!BtnClickUtils.isFastDoubleClick()) {
                    context.openFragment(
                        OrderEvaluationInfoFragment::class.java.name,
                        "评价",
                        bundle
                    )
                }
                //关闭自己
                finishThis()
            }
            // This runs on both outcomes, so the server message is shown after success as well as
            // failure.
            showLongToast(httpResult.message)
        }
    }

}
