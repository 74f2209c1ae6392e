/*
 * Switches a container between four child fragments, driven by a radio group, and shows a
 * two-image banner pager above it with a row of dot indicators. initChildView fills the fragment
 * list, shows the first page and adds one dot per banner image. initListener then ties the radio
 * group to loadPage and keeps the highlighted dot in step with the pager through the shared
 * position field. The list is filled during view setup and emptied in onDestroy.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.xian

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.order.home.OrderListFragment
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl

class CustomizedHomeXiAnFragment : BaseFragment(),
    AndroidExtensions by AndroidExtensionsImpl() {

    override fun getTabName(): String = "定制公交"

    /**
     * Index-aligned with the radio buttons: the listener maps rb1 to rb4 onto indexes 0 to 3.
     */
    private val fragmentList: ArrayList<BaseFragment> = ArrayList()

    override fun onDestroy() {
        super.onDestroy()
        fragmentList.clear()
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater!!.inflate(R.layout.customized_fragment_customized_home_xian, container, false)

    override fun initChildView() {
        fragmentList.add(CustomizedStyleXianFragment())
        fragmentList.add(PreSaleLineFragmentFragment())
        fragmentList.add(OrderListFragment.getInstance(0))
        fragmentList.add(CustomizedNoticeFragment())
        loadPage(0)
        // Dots are 8dp squares with 8dp left and right margins, so adjacent dots sit 16dp apart.
        val ponitWidth = requireContext().dp2px(8f).toInt()
        val layoutParams = LinearLayout.LayoutParams(ponitWidth, ponitWidth).apply {
            setMargins(ponitWidth, 0, ponitWidth, 0)
        }
        // Clears dots left from any earlier view setup before adding exactly one per banner image.
        requireView().findViewById<LinearLayout>(R.id.point_ll).removeAllViews()
        bannerSrc.forEachIndexed { index, _ ->
            val view = View(requireContext())
            // Only the dot at the current position (0 at first) gets the selected drawable.
            if (index == position)
                view.setBackgroundResource(R.drawable.icon_custom_oval_end);
            else
                view.setBackgroundResource(R.drawable.icon_custom_oval_start);
            requireView().findViewById<LinearLayout>(R.id.point_ll).addView(view, layoutParams);
        }
        val adapter = BannerAdapter(bannerSrc)
        requireView().findViewById<ViewPager>(R.id.banner).adapter = adapter
    }

    /**
     * Uses replace, so the container holds just the selected child fragment. The index must lie
     * within 0 to 3, or the list lookup throws.
     */
    private fun loadPage(current: Int) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.container, fragmentList[current])
        transaction.commit()
    }

    override fun initListener() {
        // Each checked radio id selects a page index, and any unrecognised id falls back to index
        // 0.
        requireView().findViewById<RadioGroup>(R.id.rg_evaluation_type)
            .setOnCheckedChangeListener { _, checkId ->
                loadPage(
                    when (checkId) {
                        R.id.rb1 -> 0

                        R.id.rb2 -> 1

                        R.id.rb3 -> 2
                        R.id.rb4 -> 3
                        else -> 0
                    }
                )
            }
        requireView().findViewById<ViewPager>(R.id.banner)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                // Resets the old dot, then stores the new index and highlights its dot. Moving
                // from page 0 to 1 clears dot 0, then marks dot 1. The order matters because both
                // steps read the same position field.
                override fun onPageSelected(position: Int) {
                    requireView().findViewById<LinearLayout>(R.id.point_ll).getChildAt(this@CustomizedHomeXiAnFragment.position)
                        .setBackgroundResource(R.drawable.icon_custom_oval_start)
                    this@CustomizedHomeXiAnFragment.position = position
                    requireView().findViewById<LinearLayout>(R.id.point_ll).getChildAt(this@CustomizedHomeXiAnFragment.position)
                        .setBackgroundResource(R.drawable.icon_custom_oval_end)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
    }

    /**
     * Each entry yields one banner page and one indicator dot, so the two counts always match.
     */
    private val bannerSrc: IntArray = intArrayOf(R.drawable.banner_2, R.drawable.banner_1)
    /**
     * Index of the highlighted dot, shared by initChildView and the page listener.
     */
    private var position = 0

    class BannerAdapter(bannerSrc: IntArray) : PagerAdapter() {

        private var data: IntArray = bannerSrc


        /**
         * Creates a full-size ImageView and returns the view itself as the page key.
         * isViewFromObject then compares by equality, and destroyItem removes that same view.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = ImageView(container.context)
            imageView.setImageResource(data[position])
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            container.addView(imageView)
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
            if (view is View) {
                container.removeView(view)
            }
        }

        override fun isViewFromObject(view: View, any: Any): Boolean {
            return view == any
        }

        override fun getCount(): Int {
            return data.size
        }
    }
}
