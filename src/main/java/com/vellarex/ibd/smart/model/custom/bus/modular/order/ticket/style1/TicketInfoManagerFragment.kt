/*
 * Shows a swipeable set of ticket QR pages with a row of dots, one page per ticket. The tickets
 * arrive as a JSON array under the "object" argument. initChildView builds one QRDetailsFragment
 * and one dot per ticket, in the same order, and opens the pager at the index passed as "arg1".
 * The page listener then moves the highlight from the dot at the stored position to the dot of the
 * newly selected page. That listener assumes the dot row already holds one child per page.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.ticket.style1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.vellarex.customize.bus.http.bean.UserTicketsResponse
import com.vellarex.ibd.base.model.adapter.TabFragmentAdapter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.order.qrcode.QRDetailsFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class TicketInfoManagerFragment : BaseFragment() {
    /**
     * Index of the dot that currently shows the selected drawable. It starts from "arg1", and
     * onPageSelected reads it to clear the old dot before overwriting it.
     */
    private var position = 0
    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater!!.inflate(R.layout.custom_fragment_ticket_info_manager, container, false)
    }

    override fun initChildView() {

        // The TypeToken keeps the element type, so Gson returns UserTicketsResponse items instead
        // of generic maps.
        val result = Gson().fromJson<ArrayList<UserTicketsResponse>>(
            requireArguments().getString("object"),
            object : TypeToken<ArrayList<UserTicketsResponse>>() {}.type
        )
        //这里需要考虑到，点开的是第几个
        position = requireArguments().getInt("arg1", 0)
        val fragments = ArrayList<BaseFragment>()
        // Eight dp converted to whole pixels. At a density of 2.0 this gives 16, so each dot is
        // 16×16 px with 16 px of margin on each side, a 48 px step between dots.
        val dp = this.requireContext().dp2px(8f).toInt()


        val lp = LinearLayout.LayoutParams(dp, dp)
        lp.setMargins(dp * 1, 0, dp * 1, 0)

        // Page i and child i of point_root stand for the same ticket, which the dot updates rely
        // on.
        for ((index, ticketBean) in result.withIndex()) {
            val arguments = Bundle()
            // Each page receives only its own ticket, serialized again under the same "object"
            // key.
            arguments.putString("object", Gson().toJson(ticketBean))
            val qrDetailsFragment = QRDetailsFragment()
            qrDetailsFragment.setArguments(arguments)
            fragments.add(qrDetailsFragment)
            val pointView = View(requireContext())
            // Only the dot for the opened index starts highlighted; if "arg1" is past the end of
            // the list, no dot is.
            if (index == position) {
                pointView.setBackgroundResource(R.drawable.icon_custom_oval_end)
            } else {
                pointView.setBackgroundResource(R.drawable.icon_custom_oval_start)
            }
            this.requireView().findViewById<LinearLayout>(R.id.point_root).addView(pointView, lp)

        }
        // With this behavior, only the visible page's fragment reaches the resumed state.
        val adapter = TabFragmentAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        adapter.setNewData(fragments)
        // A limit equal to the page count keeps every created page attached, so swiping back does
        // not rebuild its QR fragment.
        this.requireView().findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = fragments.size

        this.requireView().findViewById<ViewPager>(R.id.viewPager).adapter = adapter
        this.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = position
    }

    override fun initListener() {
        this.requireView().findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The order matters: the old dot is cleared through the stored index first, and
                // only then is the field updated and the new dot set. Moving from page 0 to page 2
                // resets child 0, then highlights child 2.
                this@TicketInfoManagerFragment.requireView().findViewById<LinearLayout>(R.id.point_root).getChildAt(this@TicketInfoManagerFragment.position)
                    .setBackgroundResource(R.drawable.icon_custom_oval_start)
                this@TicketInfoManagerFragment.position = position
                this@TicketInfoManagerFragment.requireView().findViewById<LinearLayout>(R.id.point_root).getChildAt(this@TicketInfoManagerFragment.position)
                    .setBackgroundResource(R.drawable.icon_custom_oval_end)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }



}
