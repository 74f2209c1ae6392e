/*
 * Shows the customer service entry page with two buttons: one opens ServiceEvaluationFragment
 * through openFragment, and the other routes to the native feedback page through
 * RouterForwardUtils. The only input is the isShowTitle boolean. getInstances puts it in the
 * arguments bundle, and initChildView reads it back to show or hide tv1. initChildView uses
 * binding, which initRootView sets, so it must run after initRootView.
 */
package com.vellarex.user.customerservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.router.RouterForwardUtils
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.user.databinding.UserFragmentHomeServiceEvaluationBinding

/**
 * 功能描述：服务评价类型选择fragment
 */
class ServiceEvaluationHomeFragment : BaseFragment() {

    private lateinit var binding: UserFragmentHomeServiceEvaluationBinding

    override fun initRootView(
        inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = UserFragmentHomeServiceEvaluationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initChildView() {
        super.initChildView()
        // requireArguments throws when the fragment was built without an arguments bundle. A
        // bundle that lacks the key falls back to false, which hides the title.
        val showTitle = requireArguments().getBoolean("isShowTitle", false)
        if (showTitle) {
            binding.tv1.visibility = View.VISIBLE
        } else {
            binding.tv1.visibility = View.GONE
        }

        binding.btnServiceEvaluation.setOnClickListener {
            val context = requireContext()
            val bundle = Bundle()
           // The double-click check runs before the page opens, so a quick second tap returns
           // early and does not open a second page. The bundle passed along is empty.
           if (BtnClickUtils.isFastDoubleClick()){
               return@setOnClickListener
           }
            openFragment(context, ServiceEvaluationFragment::class.java.name, "服务评价", bundle)
        }


        //原生的意见反馈界面
        binding.btnFeedback.setOnClickListener {
            RouterForwardUtils.openWebOrNativeAction(
                requireContext(), "/native?pagePath=feedbackAction&loadType=101", "意见反馈"
            )
        }


    }


    companion object {
        /**
         * Use this factory instead of the bare constructor so that requireArguments in
         * initChildView finds a bundle.
         */
        fun getInstances(isShowTitle: Boolean): ServiceEvaluationHomeFragment {
            val fragment = ServiceEvaluationHomeFragment()
            val bundle = Bundle()
            bundle.putBoolean("isShowTitle", isShowTitle)
            fragment.arguments = bundle
            return fragment
        }
    }
}
