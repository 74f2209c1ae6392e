/*
 * Hosts a recruit-line tab that embeds a CustomizedHomeFragment as a child and offers two
 * shortcuts: a button that opens LaunchRecruitFragment and a floating button that opens the user's
 * own recruit list. newInstance puts the tab's card name and page card into the arguments, and
 * initChildView hands those same arguments on to the child.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.recruit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.home.CustomizedHomeFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton

class RecruitLineFragment : BaseFragment() {

    companion object {
        /**
         * cardName is stored twice: as tabName on the instance and under "cardName" in the
         * arguments bundle.
         */
        fun newInstance(cardName: String,pageCard:String): RecruitLineFragment {
            val fragment = RecruitLineFragment()
            fragment.tabName = cardName
            val bundle = Bundle()
            bundle.putString("cardName",cardName)
            bundle.putString("pageCard",pageCard)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater!!.inflate(R.layout.custom_fragment_recruit_line, container, false)

    override fun initChildView() {
        val childFragment = CustomizedHomeFragment()
        // The child gets this fragment's own arguments Bundle, so it sees the same "cardName" and
        // "pageCard" values.
        childFragment.arguments = arguments
        childFragmentManager.beginTransaction().apply {
            // replace swaps out whatever is already in R.id.container, so running this again does
            // not stack a second child.
            replace(R.id.container, childFragment)
            commit()
        }
    }

    override fun initListener() {
        requireView().findViewById<Button>(R.id.btn_custom_recruit).setOnClickListener {
            val currentContext = context!!
            // No arguments are passed when launching a new recruit.
            val bundle = Bundle()
            if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
            currentContext.openFragment(
                LaunchRecruitFragment::class.java.name,
                "发起招募",
                bundle
            )
        }

        requireView().findViewById<FloatingActionButton>(R.id.fab).setOnClickListener {
            val currentContext = requireContext()
            // The bundle is empty and has no "type" key, so OriginateRecruitsFragment falls back
            // to type 1 and lists the recruits the user has already started.
            val bundle = Bundle()
            if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
            currentContext.openFragment(
                OriginateRecruitsFragment::class.java.name,
                "我的招募",
                bundle
            )
        }

    }
}
