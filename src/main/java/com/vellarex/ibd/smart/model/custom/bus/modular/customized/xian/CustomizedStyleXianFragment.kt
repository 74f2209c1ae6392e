/*
 * Shows the line cards for a page in two requests. The page-list reply arrives through this
 * fragment's PageListCallback and is filtered and kept in pageMenuList. The first card of type "1"
 * then supplies the card id for a line-list request. pageLineListPresenter is observed with a
 * lambda that flattens the line groups into the recycler. The search button reuses pageMenuList to
 * open the recruit screen from the type "8" card. initChildView must create delegationAdapter
 * before any line reply arrives, because the observer writes to it.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.xian

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.vellarex.customize.bus.http.bean.DynamicCarLinesResponse
import com.vellarex.customize.bus.http.bean.PageCardInfo
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.presenter.custom.line.PageLineListPresenter
import com.vellarex.customize.bus.http.presenter.custom.line.PageListPresenter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.recruit.RecruitLineFragment
import com.google.gson.Gson
import com.kevin.delegationadapter.DelegationAdapter
import kotlinx.android.synthetic.main.custom_fragment_home_customized_xian.*

class CustomizedStyleXianFragment : BaseFragment() , PageListPresenter.PageListCallback {

    private lateinit var delegationAdapter: DelegationAdapter
    private lateinit var pageListPresenter: PageListPresenter
    private lateinit var pageLineListPresenter: PageLineListPresenter

    // Only pageListSuccess fills this list. Until the first successful page load it is empty, so
    // the search button does nothing.
    private val pageMenuList = ArrayList<PageCardInfo>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageListPresenter = PageListPresenter()
        pageListPresenter.bindView(this)
        pageLineListPresenter = PageLineListPresenter()
        // Only code 0 updates the list; any other code leaves the current rows in place. Groups
        // with a null lineArray add nothing, so groups holding 2, null and 3 lines give 5 rows.
        pageLineListPresenter.observe(this, {
            if (it.code == 0) {
                val result = arrayListOf<DynamicCarLinesResponse>()
                it.data.forEach { data ->
                    data.lineArray?.let { list -> result.addAll(list) }
                }
                delegationAdapter.setDataItems(result)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases both presenters, pairing the bindView and observe calls in onCreate.
        pageListPresenter.unBindView()
        pageLineListPresenter.unBindView()
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater!!.inflate(R.layout.custom_fragment_home_customized_xian, container, false)
    }

    override fun initChildView() {
        delegationAdapter = DelegationAdapter().apply { addDelegate(LineInfoXiAnStyleAdapter()) }
        recyclerView.adapter = delegationAdapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Starts the chain; the reply lands in pageListSuccess.
        pageListPresenter.getPageList()
    }

    override fun initListener() {
        btn_custom_search_line.setOnClickListener {
            // Only the first card of type "8" is used; if there is none, the click does nothing.
            for (info in pageMenuList) {
                if (info.cardType == "8") {
                    //跳转至线路招募。
                    val bundle = Bundle().apply {
                        putString("cardName", "线路招募")
                        putString("pageCard", Gson().toJson(info))
                    }
                    val ctx = context!!
                    // A fast second tap opens nothing, but the loop still stops at this card.
                    if (!BtnClickUtils.isFastDoubleClick()) {
                        openFragment(ctx, RecruitLineFragment::class.java.name, "线路招募", bundle)
                    }
                    break
                }
            }
        }
    }


    override fun pageListSuccess(data: ResultBean<List<PageCardInfo>>) {
        if (data.code == 0) {
            // Clearing first keeps repeat loads from adding the same cards twice. The list holds
            // what filterPageFromLogin returns, not the raw reply.
            pageMenuList.clear()
            pageMenuList.addAll(pageListPresenter.filterPageFromLogin(data.data))
            //查线路
            for (info in pageMenuList) {
                if (info.cardType == "1") {
                    pageLineListPresenter.getLineInfoList(info.cardId)
                    break
                }
            }
        }
    }

    // Begin, finish and failure have no effect here, so after a failure the list keeps what it
    // showed.
    override fun onRequestBegin(presenter: Any?) {
    }

    override fun onRequestFinish(presenter: Any?) {
    }

    override fun onFail(presenter: Any?, msg: String?) {
    }

}
