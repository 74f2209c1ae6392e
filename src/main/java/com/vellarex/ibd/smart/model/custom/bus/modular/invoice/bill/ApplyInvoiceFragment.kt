/*
 * Hosts the personal and corporate invoice forms as two pages of a view pager. Both forms get the
 * arguments this fragment received. The pages are switched by a radio group, not by swiping. The
 * personal form is page 0 and the corporate form page 1, because of the order in which they are
 * added to the list.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.invoice.bill

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.fragment.app.FragmentPagerAdapter
import com.vellarex.ibd.base.model.adapter.TabFragmentAdapter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.weidget.NoScrollerViewPager
import com.vellarex.ibd.smart.model.custom.bus.R

class ApplyInvoiceFragment : BaseFragment() {
    override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater!!.inflate(R.layout.custom_fragment_apply_invoice, container, false)
    }

    override fun initChildView() {
        //创建两个fragment
        val corporationInvoiceView = CorporationInvoiceFragment()//公司
        corporationInvoiceView.arguments = arguments//去页面传递参数
        val personageInvoiceView = PersonageInvoiceFragment()//个人
        personageInvoiceView.arguments = arguments//去页面传递参数
        val fragmentList = ArrayList<BaseFragment>()
        // The order of adding sets the page indexes used by the radio listener below: personal is
        // 0, corporate is 1.
        fragmentList.add(personageInvoiceView)
        fragmentList.add(corporationInvoiceView)
        // With this behaviour only the visible page is resumed; the other page's fragment is kept
        // but paused.
        val mTabAdapter = TabFragmentAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        view?.findViewById<NoScrollerViewPager>(R.id.vb_invoice)?.adapter = mTabAdapter
        // A limit equal to the page count (2) keeps both forms alive, so input on one survives
        // switching to the other.
        view?.findViewById<NoScrollerViewPager>(R.id.vb_invoice)?.offscreenPageLimit = fragmentList.size
        mTabAdapter.setNewData(fragmentList)
        view?.findViewById<RadioGroup>(R.id.radioGroup)
            ?.setOnCheckedChangeListener { _, checkedId ->
                if (checkedId == R.id.left_rb) {
                    view?.findViewById<NoScrollerViewPager>(R.id.vb_invoice)?.currentItem = 0
                } else {
                    view?.findViewById<NoScrollerViewPager>(R.id.vb_invoice)?.currentItem = 1
                }
            }
    }
}
