/*
 * Shows the details of one submitted service evaluation. initChildView fills the labels from a
 * UserEvaluationList that arrives as JSON in the arguments, hides rows whose fields are empty,
 * loads up to three uploaded images with Glide and picks a status icon. A
 * UserEvaluationResultPresenter created in onCreate feeds results to an observer, which can
 * overwrite the receipt time and content. The request callbacks switch the page between the
 * loading, content and error states.
 */
package com.vellarex.user.customerservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.vellarex.customize.bus.http.presenter.user.UserEvaluationResultPresenter
import com.vellarex.ibd.base.domain.request.UserEvaluationList
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.base.UiStatusListener
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.user.R
import kotlinx.android.synthetic.main.user_fragment_user_evaluation_result.*

class UserEvaluationResultFragment : BaseFragment(), BaseCallback, UiStatusListener {

    private lateinit var userEvaluationResultPresenter: UserEvaluationResultPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is created in onCreate, before the views exist. The observer only touches
        // views when a result arrives, and this fragment is bound to receive the request callbacks
        // below.
        userEvaluationResultPresenter = UserEvaluationResultPresenter()
        userEvaluationResultPresenter.bindView(this)
        userEvaluationResultPresenter.observe(this) {
            showPageContentStatus()
            // Only code 0 updates the receipt fields. Any other code switches to the content state
            // but keeps the receipt values taken from the arguments.
            if (it.code == 0) {
                tvContent2.visibility = View.VISIBLE
                tvTime.text = "回执时间：${it.data.createTime}"
                tvContent2.text = "回执内容：\n${it.data.feedbackContent}"

            }
        }
    }

    override fun initRootView(
        inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater!!.inflate(R.layout.user_fragment_user_evaluation_result, container, false)

    }

    override fun initChildView() {

        // The userEvaluation argument must hold a UserEvaluationList as JSON. The !! throws if the
        // fragment has no arguments.
        val properties = BaseModelApplication.getGson()
            .fromJson(arguments?.getString("userEvaluation", "")!!, UserEvaluationList::class.java)

        tvWorkNumber.text = "工单号码： ${properties.workNumber}"
        if (properties.lineName.isNotEmpty()) {
            tvLineName.text = "线路名称： ${properties.lineName}"
        } else {
            tvLineName.visibility = View.GONE
        }


        if (properties.busNum.isNotEmpty()) {
            tvBusNum.text = "反馈车辆： ${properties.busNum}"
        } else {
            tvBusNum.visibility = View.GONE
        }

        tvBusNum.text = "反馈车辆： ${properties.busNum}"
        tvCompCreated.text = "评价时间： ${properties.createTime}"
        tvContent.text = "评价内容： ${properties.evaluationContent}"

        if (properties.handleTime.isNotEmpty()) {
            tvTime.text = "回执时间：${properties.handleTime}"
        } else {
            tvTime.visibility = View.GONE
        }

        if (properties.showFeedBack.isNotEmpty()) {
            tvContent2.text = "回执内容：${properties.showFeedBack}"
        } else {
            tvContent2.visibility = View.GONE
        }


        //上传的图片展示
        if (properties.imageUrl.isNullOrEmpty()) {
            ll.visibility = View.GONE
        } else {
            // Entries are split on commas and only indexes 0 to 2 are loaded. For example,
            // "a.jpg,b.jpg,c.jpg,d.jpg" fills three views and ignores the fourth, while two
            // entries leave the third view without a load.
            val imageUrls = properties.imageUrl.split(",")
            imageUrls.forEachIndexed { index, item ->
                if (index == 0) {
                    Glide.with(requireContext()).load(getFullPath(item)).into(iv_upload_image1)
                } else if (index == 1) {
                    Glide.with(requireContext()).load(getFullPath(item)).into(iv_upload_image2)

                } else if (index == 2) {
                    Glide.with(requireContext()).load(getFullPath(item)).into(iv_upload_image3)
                }
            }
        }

        // Status "0" shows status2 and "1" shows status1. Any other value leaves ivStatus as the
        // layout set it.
        when (properties.handleStatus) {
            "0" -> {
                ivStatus.setImageDrawable(context!!.resources.getDrawable(R.drawable.ic_user_user_evaluation_status2))
            }
            "1" -> {
                ivStatus.setImageDrawable(context!!.resources.getDrawable(R.drawable.ic_user_user_evaluation_status1))
            }
        }

        request()
    }


    private fun request() {
    }

    // The loading state starts here and is replaced by the content state in the observer or by the
    // error state in onFail.
    override fun onRequestBegin(presenter: Any?) {
        showPageLoadingStatus()
    }

    override fun onRequestFinish(presenter: Any?) {


    }

    override fun onFail(presenter: Any?, msg: String?) {
        //请求失败回调
        showPageErrorStatus()
    }

    override fun onUiStatusListener(uiStatus: Int) {
        // 3：重试请求
        if (uiStatus == 3) {
            request()
        }
    }
}
