/*
 * Hosts the five-tab home screen: a ViewPager of fragments driven by a bottom navigation view,
 * plus a home-page interaction ad chosen by the "isAgainOpenV2" extra. initView builds the pager
 * and requests the ad, and initListener sets the first background and the floating button.
 * onNavigationItemSelected keeps the pager page, window brightness and the size and background of
 * bgImageView in step with the chosen tab. Between onCreate and onDestroy the activity is
 * registered with EventBus, so a LoginInvalidEvent resets the login state.
 */
package com.vellarex.huainan.intelligence.travel

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentPagerAdapter

import com.vellarex.huainan.intelligence.travel.modular.UserTicketsFragment
import com.vellarex.ibd.base.model.adapter.TabFragmentAdapter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.ibd.base.model.config.BackgroundConfig
import com.vellarex.ibd.base.model.event.LoginInvalidEvent
import com.vellarex.ibd.base.model.util.getStatusBarHeight
import com.vellarex.ibd.base.model.util.setWindowBrightness
import com.vellarex.ibd.model.common.data.ad.AdPosition
import com.vellarex.ibd.model.common.data.ad.AdRepository
import com.vellarex.ibd.model.pandaad.PandaInteractionActivity
import com.vellarex.ibd.smart.model.custom.bus.modular.home.trip.HuaiNanTripStyleFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.real.transfer.TransferFragment
import com.vellarex.user.hall.ServiceHallStyleTwoFragment
import com.vellarex.user.home.UserHomeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

import kotlinx.android.synthetic.main.activity_main.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : PandaInteractionActivity(), BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * The order of this list gives the page indexes 0 to 4, which the navigation branches and the
     * floating button rely on.
     */
    private lateinit var fragments: ArrayList<BaseFragment>
    private lateinit var adapter: TabFragmentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This pairs with the unregister in onDestroy, so the bus holds no reference to a
        // destroyed activity.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * ThreadMode.MAIN delivers the event on the main thread whatever thread posted it, so
     * loginReset can start UI work.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginInvalidEvent(event: LoginInvalidEvent) {
        UserLoginCache.loginReset(this)
    }


    override fun initView() {
        setContentView(R.layout.activity_main)
        // Top padding equal to the status bar height keeps the pages below the status bar.
        mainViewPager.setPadding(0, getStatusBarHeight(this), 0, 0)
        nav_view.setOnNavigationItemSelectedListener(this)
        fragments = ArrayList()
        fragments.add(HuaiNanTripStyleFragment())
        fragments.add(TransferFragment())
        fragments.add(UserTicketsFragment())
        fragments.add(ServiceHallStyleTwoFragment())
        fragments.add(UserHomeFragment())

        // With this behavior only the visible page reaches RESUMED; the other pages stay STARTED.
        adapter = TabFragmentAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        adapter.setNewData(fragments)
        mainViewPager.adapter = adapter
        // The limit equals the page count (5), so every page stays alive and switching tabs does
        // not recreate them.
        mainViewPager.offscreenPageLimit = fragments.size

        var version = intent.getIntExtra("isAgainOpenV2", 0)
        // 0, the default, loads HOME_PAGE_ALERT; 1 loads the second alert slot; any other value
        // loads no ad.
        when(version){
            0->{
                AdRepository.loadAd(this, AdPosition.HOME_PAGE_ALERT.value, {
                    // Only a ResIdResult leads to an interaction ad, using its adCode; fragment
                    // results are ignored here.
                    if (it is AdRepository.AdResult.ResIdResult) {
                        requestInteractionAd(it.adCode)
                    }
                })
            }
            1->{
                AdRepository.loadAd(this, AdPosition.HOME_PAGE_ALERT_SECOND.value, {
                    if (it is AdRepository.AdResult.ResIdResult) {
                        requestInteractionAd(it.adCode)
                    }
                })
            }
        }

    }

    override fun initListener() {
        //移除默认的Item选中长按toast
        removeNavViewToast()
        // Matches the background that the travel tab sets, since that tab is page 0.
        bgImageView.background = resources.getDrawable(BackgroundConfig.getHomeResId())
        fab.setOnClickListener {
            mainViewPager.currentItem = 2
            // Setting selectedItemId also runs the navigation_qr_code branch below, which resizes
            // and reskins bgImageView.
            nav_view.selectedItemId = R.id.navigation_qr_code
        }

    }

    private fun removeNavViewToast() {
        // Returning true consumes the long click, so no default hint appears for the item.
        nav_view.findViewById<View>(R.id.navigation_travel).setOnLongClickListener { true }
        nav_view.findViewById<View>(R.id.navigation_lead).setOnLongClickListener { true }
        nav_view.findViewById<View>(R.id.navigation_qr_code).setOnLongClickListener { true }
        nav_view.findViewById<View>(R.id.navigation_news).setOnLongClickListener { true }
        nav_view.findViewById<View>(R.id.navigation_user).setOnLongClickListener { true }
        //取消选中的背景
        nav_view.findViewById<View>(R.id.navigation_qr_code).background = null
    }

    /**
     * Returning true marks the item as selected; an unknown id returns false and leaves the
     * selection as it was.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navigation_travel -> {
                mainViewPager.currentItem = 0
                // The qr_code branch is the only one that skips this call.
                setWindowBrightness(this,2f)
                (bgImageView.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentHeight = 0.22f

                // Assigning the same params again requests a new layout, so the changed percent
                // height (0.22 of the parent) is applied.
                bgImageView.layoutParams = bgImageView.layoutParams
                bgImageView.background = resources.getDrawable(BackgroundConfig.getHomeResId())
                return true
            }
            R.id.navigation_lead -> {
                mainViewPager.currentItem = 1
                setWindowBrightness(this,2f)
                bgImageView.setBackgroundColor(resources.getColor(R.color.colorPrimary))
                return true
            }
            R.id.navigation_qr_code -> {
                mainViewPager.currentItem = 2
                (bgImageView.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentHeight = 0.3f
                // Same re-assignment trick, here applying 0.3 so the ticket tab gets a taller
                // background than the travel tab's 0.22.
                bgImageView.layoutParams = bgImageView.layoutParams

                bgImageView.background = resources.getDrawable(BackgroundConfig.getUserTicketResId())


                return true
            }
            R.id.navigation_news -> {
                // This branch leaves bgImageView untouched, so the previous tab's size and
                // background stay visible.
                mainViewPager.currentItem = 3
                setWindowBrightness(this,2f)
                return true
            }
            R.id.navigation_user -> {
                mainViewPager.currentItem = 4
                setWindowBrightness(this,2f)
                // The height is not reset here, so it keeps whichever percent the travel or
                // qr_code tab set last.
                bgImageView.background = resources.getDrawable(BackgroundConfig.getUserHomeResId())
                return true
            }
        }
        return false
    }

}
