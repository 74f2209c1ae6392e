/*
 * Place picker that lists recent history, live POI search results, the current location, a map
 * pick and saved home/company shortcuts. Typing a non-empty query sends it to PoiSearchPresenter,
 * and its results or failure replace the list. Clearing the text brings back the history from
 * PoiDao. Every way of choosing a place ends by posting a SearchPoiEvent that carries posMode.
 * This fragment subscribes to that event and closes on any of them, so nested copies opened to set
 * a shortcut close together. An addressCode of 103 or 104 in the arguments makes a pick also save
 * the home or company shortcut.
 */
package com.vellarex.ibd.base.model.poi

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.maps.MapsInitializer
import com.vellarex.ibd.base.model.R
import com.vellarex.ibd.base.model.base.BaseMvpFragment
import com.vellarex.ibd.base.model.bean.PoiInfo
import com.vellarex.ibd.base.model.bean.QuickAddress
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.ibd.base.model.poi.PoiSearchPresenter.PoiSearchCallback
import com.vellarex.ibd.base.model.poi.dao.PoiDao
import com.vellarex.ibd.base.model.poi.event.SearchPoiEvent
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.showAlertDialog
import com.kevin.delegationadapter.DelegationAdapter

import kotlin.Pair

import kotlinx.android.synthetic.main.base_fragment_search_line.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PoiSearchFragment : BaseMvpFragment<PoiSearchCallback, PoiSearchPresenter>(),
    PoiSearchCallback {

    override fun getTabName(): String? {
        return "Poi热点检索"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and unregistered in onDestroy, so events still reach this
        // fragment while a nested picker or the map page is on top.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private val delegationAdapter: DelegationAdapter by lazy { DelegationAdapter() }
    /**
     * Taken from the arguments and passed on unchanged in every posted event and nested bundle. It
     * also picks the map page title, where 0 means the starting point.
     */
    private var posMode = 0
    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater!!.inflate(R.layout.base_fragment_search_line, container, false)
    }

    override fun initChildView() {
        posMode = arguments?.getInt("posMode", 0) ?: 0
        // The shortcut row shows unless the caller passes isShowHome=false, which setAddress does
        // for its nested picker.
        if (arguments?.getBoolean("isShowHome",true) == true) {
            group_search.visibility = View.VISIBLE
            val home = UserLoginCache.getQuickAddress("quick_address_home")
            tv_home_address.text = home?.name ?: "去设置"
            val company = UserLoginCache.getQuickAddress("quick_address_company")
            tv_home_company.text = company?.name ?: "去设置"
        }
        val poiHistoryDelegate = PoiHistoryDelegate()
        // After deleting an entry, the list is reloaded from PoiDao so the removed row disappears.
        poiHistoryDelegate.itemCancelCallback = {
            PoiDao.deleteItem(it)
            showHistory()
        }
        // A clicked entry is moved into history, saved as a shortcut when addressCode asks for it,
        // and then broadcast.
        poiHistoryDelegate.setOnItemClick { poiInfo, _ ->
            PoiDao.savePoiHistory(poiInfo)
            // 103 saves the home shortcut and 104 saves the company shortcut. Any other value,
            // including a missing argument (read as 0), only posts the event.
            when (arguments?.getInt("addressCode") ?: 0) {
                103 -> {
                    val quickAddress = QuickAddress("", poiInfo.name, poiInfo.lat, poiInfo.lng)
                    UserLoginCache.setQuickAddress(quickAddress, "quick_address_home")
                }
                104 -> {
                    val quickAddress = QuickAddress("", poiInfo.name, poiInfo.lat, poiInfo.lng)
                    UserLoginCache.setQuickAddress(quickAddress, "quick_address_company")
                }
            }
            EventBus.getDefault().post(SearchPoiEvent(posMode, poiInfo))
        }
        fg_route_search_poi_recycler.layoutManager = LinearLayoutManager(requireContext())
        delegationAdapter.addDelegate(poiHistoryDelegate)
        fg_route_search_poi_recycler.adapter = delegationAdapter
        // History fills the list first, until the user types.
        showHistory()
    }

    override fun initListener() {
        fg_route_search_point_edt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    // Every edit with non-empty text sends a new search. A null value is ignored.
                    if (s.length > 0) {
                        // The map privacy flags are set again before each searchPoi call.
                        MapsInitializer.updatePrivacyShow(
                            this@PoiSearchFragment.context,
                            true,
                            true
                        )
                        MapsInitializer.updatePrivacyAgree(
                            this@PoiSearchFragment.context,
                            true
                        )
                        // Results come back through onPoiSearched, and failures through onFail.
                        presenter.searchPoi(s.toString())
                    } else {
                        showHistory()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        fg_route_search_point_current_view.setOnClickListener {
            // This needs a cached location, because poiInfo is dereferenced with !! below.
            val poiInfo = UserLocationCache.getLocationPoiInfo()
            when (arguments?.getInt("addressCode") ?: 0) {
                103 -> {
                    val quickAddress = QuickAddress("", poiInfo!!.name, poiInfo.lat, poiInfo.lng)
                    UserLoginCache.setQuickAddress(quickAddress, "quick_address_home")
                }
                104 -> {
                    val quickAddress = QuickAddress("", poiInfo!!.name, poiInfo.lat, poiInfo.lng)
                    UserLoginCache.setQuickAddress(quickAddress, "quick_address_company")
                }
            }

            EventBus.getDefault().post(SearchPoiEvent(posMode, poiInfo!!))
            finishThis()
        }
        fg_route_search_point_map_view.setOnClickListener {
            val title = if (posMode == 0) {
                "请选择出发地"
            } else {
                "请选择目的地点"
            }
            val context = requireContext()
            // The caller's arguments are passed to the map page unchanged, so it gets the same
            // posMode and addressCode.
            val bundle = requireArguments()
            // The double-click check runs after the context and arguments are read, so a quick
            // second tap opens no second page.
            if (BtnClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            openFragment(
                context,
                PoiMapFragment::class.java.name,
                title,
                bundle
            )
        }
        // The icon and its label share the same click and long-click actions. Long clicks return
        // true to consume the touch.
        fg_home.setOnClickListener {
            setAddress("quick_address_home", 103)
        }
        tv_home_address.setOnClickListener {
            setAddress("quick_address_home", 103)
        }
        fg_home.setOnLongClickListener {
            removeQuickAddress("quick_address_home")
            true
        }
        tv_home_address.setOnLongClickListener {
            removeQuickAddress("quick_address_home")
            true
        }
        fg_company.setOnClickListener {
            setAddress("quick_address_company", 104)
        }
        tv_home_company.setOnClickListener {
            setAddress("quick_address_company", 104)
        }
        fg_company.setOnLongClickListener {
            removeQuickAddress("quick_address_company")
            true
        }
        tv_home_company.setOnLongClickListener {
            removeQuickAddress("quick_address_company")
            true
        }
    }

    /**
     * Same logic as the label setup in initChildView. It runs after a removal so the label goes
     * back to its placeholder.
     */
    private fun showQuickAddress(){
        if (arguments?.getBoolean("isShowHome",true) == true) {
            group_search.visibility = View.VISIBLE
            val home = UserLoginCache.getQuickAddress("quick_address_home")
            tv_home_address.text = home?.name ?: "去设置"
            val company = UserLoginCache.getQuickAddress("quick_address_company")
            tv_home_company.text = company?.name ?: "去设置"
        }
    }

    /**
     * If no shortcut is stored, this opens a nested picker with the shortcut row hidden and
     * addressCode set. For example, with home unset, code 103 goes into the bundle, and the nested
     * pick saves home and posts the event, which closes both pickers. If a shortcut is stored, it
     * is posted at once and this screen closes.
     */
    private fun setAddress(address: String, addressCode: Int) {
        val quickAddress = UserLoginCache.getQuickAddress(address)
        if (quickAddress == null) {
            val bundle = Bundle()
            bundle.putBoolean("isShowHome", false)
            bundle.putInt("posMode", posMode)
            bundle.putInt("addressCode", addressCode)
            val context = requireContext()
            if (BtnClickUtils.isFastDoubleClick()) {
                return
            }
            openFragment(
                context,
                PoiSearchFragment::class.java.name,
                "选择地址",
                bundle
            )
        } else {
            // The PoiInfo is rebuilt from only the stored name and coordinates.
            EventBus.getDefault().post(SearchPoiEvent(posMode, PoiInfo(quickAddress.name, "", quickAddress.lat, quickAddress.lng)))
            finishThis()
        }
    }

    /**
     * Cancel only dismisses the dialog. Confirm receives the Int that showAlertDialog passes in.
     */
    private fun showRemoveConfirmationDialog(onConfirm: (Int) -> Unit) {
        showAlertDialog(
            message = "是否移除当前地址?",
            ok = Pair("移除", onConfirm),
            cancel = Pair("取消") {
            }
        )
    }

    /**
     * A confirmation dialog appears only when that shortcut is actually stored; otherwise a long
     * click does nothing.
     */
    private fun removeQuickAddress(address: String) {
        when (address) {
            "quick_address_home" -> {
                if (UserLoginCache.getQuickAddress("quick_address_home") != null) {
                    // On confirm, the stored shortcut is removed and the labels are refreshed.
                    showRemoveConfirmationDialog { shouldRemove ->
                        UserLoginCache.setRemoveQuickAddress(address)
                        showQuickAddress()
                    }
                }
            }

            "quick_address_company" -> {
                if (UserLoginCache.getQuickAddress("quick_address_company") != null) {
                    showRemoveConfirmationDialog { shouldRemove ->
                        UserLoginCache.setRemoveQuickAddress(address)
                        showQuickAddress()
                    }
                }
            }


        }
    }


    override fun initPresenter(): PoiSearchPresenter {
        return PoiSearchPresenter()
    }

    override fun onPoiSearched(result: List<PoiInfo>, queryString: String) {
        // Each result set fully replaces the list, history included.
        delegationAdapter.setDataItems(result.toMutableList())
    }

    override fun onFail(presenter: Any?, msg: String?) {
        // A failure clears the list rather than going back to history.
        val arrayList = ArrayList<PoiInfo>()
        delegationAdapter.setDataItems(arrayList)
    }

    override fun onRequestBegin(presenter: Any?) {

    }

    override fun onRequestFinish(presenter: Any?) {

    }

    /**
     * Any SearchPoiEvent closes this fragment, whether it was posted here, by a nested picker or
     * by the map page. It is handled on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun searchLineResult(event: SearchPoiEvent) {
        finishThis()
    }

    private fun showHistory() {
        // History fully replaces whatever the list was showing.
        delegationAdapter.setDataItems(PoiDao.getPoiHistory())
    }


}
