/*
 * Loads lines in the same two steps as the customized page. Here it takes the first card of type
 * "9" straight from the page reply, with no login filtering and no stored card list. Each
 * line-list reply switches between recyclerView and tv_hint. Code 0 shows the rows built by
 * loadLineInfo, while any other code, or a failure reported to onFail, shows the hint. These
 * callbacks touch the views, so they rely on the view existing when a reply arrives.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.xian

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.vellarex.customize.bus.http.bean.DynamicCarLinesResponse
import com.vellarex.customize.bus.http.bean.PageCardInfo
import com.vellarex.customize.bus.http.bean.PageTagInfo
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.presenter.custom.line.PageLineListPresenter
import com.vellarex.customize.bus.http.presenter.custom.line.PageListPresenter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kevin.delegationadapter.DelegationAdapter
import kotlinx.android.synthetic.main.custom_fragment_pre_sale_line.*

class PreSaleLineFragmentFragment : BaseFragment(), PageListPresenter.PageListCallback {

    private lateinit var delegationAdapter: DelegationAdapter
    private lateinit var pageListPresenter: PageListPresenter
    private lateinit var pageLineListPresenter: PageLineListPresenter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageListPresenter = PageListPresenter()
        pageListPresenter.bindView(this)
        pageLineListPresenter = PageLineListPresenter()
        // A code-0 reply with no lines still shows the empty recycler rather than the hint.
        pageLineListPresenter.observe(this, {
            if (it.code == 0) {
                tv_hint.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
                loadLineInfo(it.data)
            } else {
                tv_hint.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        pageListPresenter.unBindView()
        pageLineListPresenter.unBindView()
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater!!.inflate(R.layout.custom_fragment_pre_sale_line, container, false)
    }

    override fun initChildView() {
        delegationAdapter = DelegationAdapter().apply { addDelegate(LineInfoXiAnStyleAdapter()) }
        recyclerView.adapter = delegationAdapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Starts the chain; the reply lands in pageListSuccess.
        pageListPresenter.getPageList()
    }

    override fun pageListSuccess(data: ResultBean<List<PageCardInfo>>) {
        if (data.code == 0) {
            //查线路
            for (info in data.data) {
                // If no card has type "9", no line request is made and both views keep the
                // visibility set by the layout.
                if (info.cardType == "9") {
                    pageLineListPresenter.getLineInfoList(info.cardId)
                    break
                }
            }
        }
    }

    override fun onRequestBegin(presenter: Any?) {
    }

    override fun onRequestFinish(presenter: Any?) {
    }

    // Hides the list behind the hint, the same as a non-zero line reply.
    override fun onFail(presenter: Any?, msg: String?) {
        tv_hint.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
    }

    /**
     * 加载线路信息。
     */
    private fun loadLineInfo(src: List<PageTagInfo>) {
        // Flattens each group's lineArray in order and skips null arrays. setDataItems replaces
        // all rows, so groups with 3 and 2 lines give 5 rows.
        val result = arrayListOf<DynamicCarLinesResponse>()
        src.forEach {
            it.lineArray?.let { list -> result.addAll(list) }
        }
        delegationAdapter.setDataItems(result)
    }
}
