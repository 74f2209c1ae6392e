/*
 * A search screen that fills one list from several sources: typing loads matching keywords, an
 * empty box shows either history or all lines, and a submitted query is saved to history and sent
 * as a search-all request. When that request finishes, a POI search runs and appends nearby
 * hotspots below the results. Taps on list items come back as EventBus events and are routed to
 * line details, a station page or transfer planning. Presenters and the EventBus registration are
 * set up in onCreate and released in onDestroy. The single DelegationAdapter is shared by every
 * path, and each path either replaces its items or appends to them.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.maps.MapsInitializer
import com.vellarex.customize.bus.http.bean.SearchAllResult
import com.vellarex.customize.bus.http.bean.SearchAllSeq
import com.vellarex.customize.bus.http.bean.SearchLineReq
import com.vellarex.customize.bus.http.bean.SearchStation
import com.vellarex.customize.bus.http.presenter.real.SearchAllPresenter
import com.vellarex.customize.bus.http.presenter.real.SearchLinePresenter
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.bean.PoiInfo
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.poi.PoiSearchPresenter
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.model.common.data.ad.AdPosition
import com.vellarex.ibd.model.common.data.ad.AdRepository
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.app.CustomBusApplication
import com.vellarex.ibd.smart.model.custom.bus.dao.KeyWordDao
import com.vellarex.ibd.smart.model.custom.bus.dao.SearchHistoryDao
import com.vellarex.ibd.smart.model.custom.bus.dao.SearchKeyWordLibrary
import com.vellarex.ibd.smart.model.custom.bus.modular.home.trip.openLineDetailsPage
import com.vellarex.ibd.smart.model.custom.bus.modular.real.station.StationFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.real.transfer.PlanManagerFragment
import com.google.gson.Gson
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.kevin.delegationadapter.DelegationAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the callback target for all three presenters and for the POI search, and meets
 * AndroidExtensions by handing view lookups to androidExtensionsImpl.
 */
class SearchFragment : BaseFragment(),BaseCallback, PoiSearchPresenter.PoiSearchCallback, AndroidExtensions {
    private val searchAllPresenter : SearchAllPresenter = SearchAllPresenter()
    private val searchLinePresenter : SearchLinePresenter = SearchLinePresenter()
    /**
     * Holds all list content; the delegates added in initChildView render its items.
     */
    private val delegationAdapter = DelegationAdapter()
    private val poiSearchPresenter: PoiSearchPresenter = PoiSearchPresenter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        searchLinePresenter.bindView(this)
        // Results here come from the line lookup started by a type "0" keyword event; code 0 means
        // success.
        searchLinePresenter.observe(this){
            if (it.code == 0){
                openLineDetailsPage(requireContext(),it.data)
            }else{
                showLongToast(it.message)
            }
        }
        searchAllPresenter.bindView(this)
        // On success the whole list is replaced with a header row plus the results; data must be
        // non-null when code is 0, or the !! throws.
        searchAllPresenter.observe(this){
            if (it.code == 0){
                delegationAdapter.setDataItems(arrayListOf(SearchAllResult(searchType = "0",title = "搜索结果")))
                delegationAdapter.addDataItems(it.data!!.toMutableList())
            }else{
                showLongToast(it.message)
            }
        }
        poiSearchPresenter.bindView(this)
    }

    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.custom_activity_search,container,false)
    }

    /**
     * Releases every binding made in onCreate, along with the EventBus registration.
     */
    override fun onDestroy() {
        super.onDestroy()
        searchAllPresenter.unBindView()
        searchLinePresenter.unBindView()
        poiSearchPresenter.unBindView()
        EventBus.getDefault().unregister(this)
    }

    override fun initChildView() {
        requireView().findViewById<RecyclerView>(R.id.search_recyclerView).layoutManager = LinearLayoutManager(context)
        delegationAdapter.addDelegate(KeyWordAdapter())
        delegationAdapter.addDelegate(SearchAdapter())
        requireView().findViewById<RecyclerView>(R.id.search_recyclerView).adapter = delegationAdapter
        // arg1 picks the starting mode: 0 or absent shows search history, and any other value
        // shows all lines. The text watcher repeats this test when the box is emptied.
        if (requireArguments().getInt("arg1",0) == 0){
            showHistory()
        }else{
            showAllLines()
        }
        // Only a fragment ad is placed, into the vp_information container.
        AdRepository.loadAd(requireContext(), AdPosition.SEARCH.value, { ad ->
            when (ad) {
                is AdRepository.AdResult.FragmentResult -> onAddChildFragment(R.id.vp_information, ad.fragment)
                // a resource-id ad needs no child fragment here
                is AdRepository.AdResult.ResIdResult -> {}
            }
        })
    }

    override fun initListener() {
        requireView().findViewById<ImageView>(R.id.tv_btn_main_search_cancel).setOnClickListener {
            finishThis()
        }
        requireView().findViewById<TextView>(R.id.tv_btn_main_search).setOnClickListener {
            search()
        }
        // The search key, or an unspecified action such as Enter, runs the same search as the
        // button. True is returned for these actions even on key-up, but the search runs only on
        // ACTION_DOWN or when no KeyEvent is given, so it fires once per press.
        requireView().findViewById<EditText>(R.id.tv_btn_main_near_search).setOnEditorActionListener { textView, i, keyEvent ->
            if(i == EditorInfo.IME_ACTION_UNSPECIFIED || i == EditorInfo.IME_ACTION_SEARCH){
                if (keyEvent == null || keyEvent.action == KeyEvent.ACTION_DOWN) {
                    val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    val view = requireActivity().currentFocus
                    imm.hideSoftInputFromWindow(view?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    search()
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        requireView().findViewById<TextView>(R.id.tv_clear_history).setOnClickListener {
            // After clearing, showHistory redraws the list and sets the clear button's visibility
            // from what remains.
            AlertDialog.Builder(requireContext()).setMessage("是否清除记录?")
                    .setPositiveButton("清除"){
                        _,_ ->
                        SearchHistoryDao.clearHistory()
                        showHistory()
                    }.setNegativeButton("取消",null).show()

        }
        requireView().findViewById<EditText>(R.id.tv_btn_main_near_search).addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit hides the clear-history button; only showHistory can make it visible
                // again.
                requireView().findViewById<TextView>(R.id.tv_clear_history).visibility = View.GONE
                // When the box is emptied in history mode, the list is cleared rather than
                // reloaded with history; in all-lines mode the line list is reloaded.
                if (s == null || s.isEmpty()){
                    if (requireArguments().getInt("arg1",0) == 0){
                        delegationAdapter.setDataItems(mutableListOf())
                    }else{
                        showAllLines()
                    }
                    return
                }
                // Otherwise each keystroke queries matching keywords, and the list is replaced
                // when the callback returns.
                KeyWordDao.getLike(s.toString(),object :KeyWordDao.SearchLikeCallback{
                    override fun callback(src: List<SearchKeyWordLibrary>) {
                        delegationAdapter.setDataItems(src.toMutableList())
                    }
                })
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun search() {
        val text1 = requireView().findViewById<EditText>(R.id.tv_btn_main_near_search).text
        if (text1 == null || text1.isEmpty()){
            showLongToast("请输入关键字")
            return
        }
        // Type "10" is neither "0" nor "1", so if this entry comes back through onKeyWordEvent it
        // falls into the free-text branch.
        val library = SearchKeyWordLibrary()
        library.key = ""
        library.name = requireView().findViewById<EditText>(R.id.tv_btn_main_near_search).text.toString()
        library.type = "10"
        library.businessType = ""
        library.lineType = ""
        SearchHistoryDao.savePoiHistory(library)
        // The POI hotspot search does not start here; it is chained in onRequestFinish once this
        // request ends.
        searchAllPresenter.get(SearchAllSeq(requireView().findViewById<EditText>(R.id.tv_btn_main_near_search).text.toString()))
    }

    /**
     * Any exception is only printed, which leaves the list and the button as they were.
     */
    private fun showHistory(){
        try {
            val history = SearchHistoryDao.getHistory()
            if (history.isEmpty()) requireView().findViewById<TextView>(R.id.tv_clear_history).visibility = View.GONE else requireView().findViewById<TextView>(R.id.tv_clear_history).visibility = View.VISIBLE
            delegationAdapter.setDataItems(history)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    private fun showAllLines(){
        KeyWordDao.getSearchAllLine(object :KeyWordDao.SearchLikeCallback{
            override fun callback(src: List<SearchKeyWordLibrary>) {
                // An empty result changes nothing, so the list and the clear button keep their
                // previous state.
                if (src.size > 0){
                    requireView().findViewById<TextView>(R.id.tv_clear_history).visibility = View.GONE
                    delegationAdapter.setDataItems(src.toMutableList())
                }
            }

        })
    }
    override fun onRequestBegin(presenter: Any?) {

    }

    /**
     * AMap needs privacy consent recorded before its search APIs are used, so both flags are set
     * just before searching. The query is whatever text the box holds when the request finishes.
     */
    override fun onRequestFinish(presenter: Any?) {
        if (presenter is SearchAllPresenter){
            MapsInitializer.updatePrivacyShow(context,true,true)
            MapsInitializer.updatePrivacyAgree(context,true)
            poiSearchPresenter.searchPoi(requireView().findViewById<EditText>(R.id.tv_btn_main_near_search).text.toString(), 10)
        }
    }

    /**
     * Only appends, so these rows follow the search-all results: one header of searchType "0",
     * then one type "3" row per POI. An empty result still adds the header.
     */
    override fun onPoiSearched(result: List<PoiInfo>, queryString: String) {
        val list = ArrayList<SearchAllResult>()
        list.add(SearchAllResult(searchType = "0",title = "相关热点"))
        for (bean in result){
            list.add(SearchAllResult(searchType = "3",poi = bean))
        }
        delegationAdapter.addDataItems(list)
    }

    override fun onFail(presenter: Any?, msg: String?) {
        showLongToast(msg)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKeyWordEvent(event: SearchKeyWordLibrary){
        // Type "0" looks up a line using the event's key, businessType and lineType plus the
        // user's position (index 0 and then 1, passed as strings). Type "1" opens the station, and
        // anything else runs a free-text search on the name.
        when(event.type){
            "0"->{
                searchLinePresenter.get(SearchLineReq(event.businessType,event.key,event.lineType,UserLocationCache.getRealPosition()[0].toString(),UserLocationCache.getRealPosition()[1].toString()))
            }
            "1"->{
                openMapStationFragment(SearchStation(event.name,event.lat,event.lng,event.key))
            }
            else->{
                // setText fires the text watcher, so the list briefly shows keyword matches for
                // the name until the search-all result replaces it.
                requireView().findViewById<EditText>(R.id.tv_btn_main_near_search).setText(event.name)
                searchAllPresenter.get(SearchAllSeq(event.name))
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchResultEvent(event: SearchAllResult){
        // Header rows use searchType "0" and are ignored here. Types "1", "2" and "3" need their
        // line, station or poi field to be non-null, or the !! throws.
        when(event.searchType){
            "1"->openLineDetailsPage(requireContext(),event.line!!)
            "2"->openMapStationFragment(event.station!!)
            "3"->openTransferLines(event.poi!!)
        }
    }
    private fun openMapStationFragment(bean: SearchStation) {
        val bundle = Bundle()
        bundle.putString("object", Gson().toJson(bean))
        bundle.putInt("srcType", 1)
        // The double-click guard comes after the bundle is built, so a quick second tap builds one
        // but opens nothing.
        if (BtnClickUtils.isFastDoubleClick()) return
        openFragment(requireContext(), StationFragment::class.java.name, bean.stationName,bundle)
    }
    private fun openTransferLines(endPoi:PoiInfo){
        // The route starts at the user's cached location as a POI and ends at the tapped POI, both
        // passed as JSON strings.
        val start = CustomBusApplication.getGson().toJson(UserLocationCache.getLocationPoiInfo())
        val end = CustomBusApplication.getGson().toJson(endPoi)
        val bundle = Bundle()
        bundle.putString("start",start)
        bundle.putString("end",end)
        if (BtnClickUtils.isFastDoubleClick()) return
        openFragment(requireContext(),PlanManagerFragment::class.java.name,"线路详情",bundle)

    }

    /**
     * All cached view lookups go through the single androidExtensionsImpl instance.
     */
    override fun <T : View?> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T {
        return androidExtensionsImpl.findViewByIdCached(owner, id, viewClass)
    }

    private val androidExtensionsImpl : AndroidExtensionsImpl = AndroidExtensionsImpl()

}
