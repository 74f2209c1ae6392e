/*
 * Shows the lines of one page card as tabs. request() parses the card from the arguments and asks
 * PageLineListPresenter for its tags. The observer registered in onCreate then fills the pager
 * through showTags, or shows the error page. The base class's loading, empty, error and content
 * states wrap this, and the error page's retry calls request() again. initRootView builds the
 * views in code and initChildView wires the adapter, which must happen before any result arrives
 * because showTags writes to both.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.vellarex.customize.bus.http.bean.PageCardInfo
import com.vellarex.customize.bus.http.bean.PageTagInfo
import com.vellarex.customize.bus.http.presenter.custom.line.PageLineListPresenter
import com.vellarex.ibd.base.model.adapter.TabFragmentAdapter
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.base.UiStatusListener
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.line.CustomizedLineFragment
import com.google.android.material.tabs.TabLayout

/**
 * 定制公交（卡片类型 1、9）首页：按卡片查询线路，按线路标签分页显示线路列表。
 * Each tag is one tab holding a CustomizedLineFragment; with a single tag the tab row is hidden.
 * The card arrives as JSON under "pageCard" and its name under "cardName".
 */
class CustomizedHomeFragment : BaseFragment(), BaseCallback, UiStatusListener {

    companion object {
        /**
         * The caller's bundle is kept as the arguments, with the card name and card JSON added.
         */
        fun newInstance(cardName: String, pageCard: String, bundle: Bundle = Bundle()): CustomizedHomeFragment {
            val fragment = CustomizedHomeFragment()
            bundle.putString("cardName", cardName)
            bundle.putString("pageCard", pageCard)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Created in onCreate, with its result observer; unbound in onDestroy.
     */
    private lateinit var pageLineListPresenter: PageLineListPresenter
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager
    /**
     * One CustomizedLineFragment per tag that has lines; replaced as a whole on each result.
     */
    private lateinit var viewPagerAdapter: TabFragmentAdapter

    /**
     * Used as this page's tab title; "" when no name was passed.
     */
    override fun getTabName(): String = arguments?.getString("cardName") ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageLineListPresenter = PageLineListPresenter()
        pageLineListPresenter.bindView(this)
        // Code 0 is success and a null tag list counts as empty; any other code shows the server
        // message and the error page.
        pageLineListPresenter.observe(this) {
            if (it.code == 0) {
                showTags(it.data ?: emptyList())
            } else {
                showLongToast(it.message)
                showPageErrorStatus()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        pageLineListPresenter.unBindView()
    }

    override fun initRootView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(inflater.context)
        root.orientation = LinearLayout.VERTICAL
        // Scrollable, so any number of tags fits on one row.
        tabLayout = TabLayout(inflater.context)
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        root.addView(tabLayout, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        viewPager = ViewPager(inflater.context)
        // A FragmentPagerAdapter finds its pages by the pager's id, so the pager needs one, and the
        // same one each time the view is made again (the hub re-attaches this page when the login
        // changes, and the line pages still held name the pager's id as their container).
        viewPager.id = com.vellarex.ibd.smart.model.custom.bus.R.id.viewPager
        // A height of 0 with weight 1 lets the pager fill all the height below the tabs.
        root.addView(viewPager, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        return root
    }

    override fun initChildView() {
        // Only the visible line page is resumed; the other pages stay started.
        viewPagerAdapter = TabFragmentAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        viewPager.adapter = viewPagerAdapter
        // Tabs are built from the adapter, which is why showTags writes their text afterwards.
        tabLayout.setupWithViewPager(viewPager)
        // Routes the error page's retry to onUiStatusListener.
        setUiStatusListener(this)
        request()
    }

    /**
     * A card that cannot be read shows the error page without a request.
     */
    private fun request() {
        // A missing or malformed card JSON becomes null and is handled like a card without an id.
        val pageCard = try {
            BaseModelApplication.getGson().fromJson(arguments?.getString("pageCard"), PageCardInfo::class.java)
        } catch (e: Exception) {
            null
        }
        if (pageCard == null || pageCard.cardId.isNullOrEmpty()) {
            showPageErrorStatus()
            return
        }
        showPageLoadingStatus()
        pageLineListPresenter.getLineInfoList(pageCard.cardId)
    }

    /**
     * Tags without lines are left out; when none is left the empty page shows.
     */
    private fun showTags(tags: List<PageTagInfo>) {
        // For example, tags A with 3 lines, B with an empty list and C with null give one page,
        // and the tab row is hidden.
        val pages = tags.filter { !it.lineArray.isNullOrEmpty() }
        if (pages.isEmpty()) {
            showPageEmptyStatus()
            return
        }
        showPageContentStatus()
        // Tab i matches page i because both come from the same filtered list in order.
        viewPagerAdapter.setNewData(pages.map { CustomizedLineFragment.newInstances(it) })
        // The adapter's titles come from the pages' tab names, which line pages do not have, so
        // the tag names are written onto the tabs here.
        pages.forEachIndexed { index, tag ->
            tabLayout.getTabAt(index)?.text = tag.tagName ?: ""
        }
        tabLayout.visibility = if (pages.size > 1) View.VISIBLE else View.GONE
    }

    /**
     * The retry button on the error page asks again.
     */
    override fun onUiStatusListener(status: Int) {
        request()
    }

    /**
     * No dialog here; the page's loading status covers the request.
     */
    override fun onRequestBegin(presenter: Any?) {
    }

    override fun onRequestFinish(presenter: Any?) {
    }

    /**
     * Failures end on the error page, so its retry applies here too.
     */
    override fun onFail(presenter: Any?, msg: String?) {
        showLongToast(msg ?: "加载失败")
        showPageErrorStatus()
    }
}
