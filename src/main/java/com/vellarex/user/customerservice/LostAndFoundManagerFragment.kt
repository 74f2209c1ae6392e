/*
 * Hosts two LostAndFoundFragment tabs, created with types 1 and 2, in a view pager joined to a tab
 * layout. The "userSubmission" argument decides whether the publish button is shown, and that
 * button opens AddLostThingFragment. When both hotline arguments are present, a phone action is
 * added to the host activity's toolbar. It opens a single-choice dialog of name and number pairs
 * and dials the chosen number.
 */
package com.vellarex.user.customerservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.vellarex.ibd.base.model.adapter.TabFragmentAdapter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.callPhone
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.user.R
import kotlinx.android.synthetic.main.user_fragment_lost_manager.*

class LostAndFoundManagerFragment : BaseFragment() {

    override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return inflater!!.inflate(R.layout.user_fragment_lost_manager, container, false)
    }

    override fun initChildView() {

        val fragmentList = ArrayList<BaseFragment>()
        fragmentList.add(LostAndFoundFragment.getInstance(1))
        fragmentList.add(LostAndFoundFragment.getInstance(2))
        //这边的视图需要根据策略进行控制 显示 还是隐藏
        val userSubmission = arguments!!.getString("userSubmission") ?: ""
        // Only the exact value "0" hides the button; a missing argument becomes "" and leaves it
        // visible.
        if (userSubmission == "0") {
            floatingActionButton2.visibility = View.GONE
        } else {
            floatingActionButton2.visibility = View.VISIBLE
        }

        // The child fragment manager keeps the tab fragments nested under this fragment's
        // lifecycle.
        val layoutManager = TabFragmentAdapter(childFragmentManager, 1)
        list_home_viewPager.adapter = layoutManager
        layoutManager.setNewData(fragmentList)

        for (baseFragment in fragmentList) {
            // Each tab's text comes from the fragment's own getTabName, so it follows that
            // fragment's type argument.
            list_home_top_menu_tab.addTab(list_home_top_menu_tab.newTab().setText(baseFragment.getTabName()))
        }
        list_home_top_menu_tab.setupWithViewPager(list_home_viewPager)

        //电话座机 按钮显示
        val photoPhones = arguments?.getString("hotlineNumber") ?: return
        val photoPhoneNames = arguments?.getString("hotlineName") ?: return
        // Requires the host activity's layout to contain a Toolbar with this id.
        val toolbar: Toolbar = activity!!.findViewById(R.id.toolbar)
        toolbar.apply {
            inflateMenu(R.menu.user_menu_telphone)
            // Numbers and names are matched by index after splitting on commas. For example,
            // numbers "a,b" with names "X,Y" give "X：a" and "Y：b". The names string needs at least
            // as many entries as the numbers string.
            val photoPhonesSplit = photoPhones.split(",")
            val photoPhoneNamesSplit = photoPhoneNames.split(",")
            setOnMenuItemClickListener {
                if (R.id.menu_action_phone == it.itemId) {
                    val choiceItems = Array<CharSequence>(photoPhonesSplit.size) { index ->
                        "${photoPhoneNamesSplit[index]}：${photoPhonesSplit[index]}"
                    }
                    // Starts at 0 to match the item preselected in the dialog, and is updated on
                    // each selection so the dial button uses the latest choice.
                    var whichSelect = 0
                    AlertDialog.Builder(this@LostAndFoundManagerFragment.context!!).setTitle("客服电话")
                        .setSingleChoiceItems(choiceItems, 0) { _, which ->
                            // 在onClick会立刻回调
                            whichSelect = which
                        }
                        .setNegativeButton("取消", null)
                        .setPositiveButton("拨打") { _, _ ->
                            this@LostAndFoundManagerFragment.context!!.callPhone(photoPhonesSplit[whichSelect])
                        }.show()
                    // Returning true marks the phone item as handled; any other menu item returns
                    // false.
                    return@setOnMenuItemClickListener true
                }
                false
            }
        }

    }

    override fun initListener() {

        floatingActionButton2.setOnClickListener {
            val ctx = context!!
            val bundle = Bundle()
            // Rapid repeat taps are ignored so the publish page opens once; it receives an empty
            // bundle.
            if (BtnClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            ctx.openFragment(AddLostThingFragment::class.java.name, "我要发布", bundle)
        }


    }
}
