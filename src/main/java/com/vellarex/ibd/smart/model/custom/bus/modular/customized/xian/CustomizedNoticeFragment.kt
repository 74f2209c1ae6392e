/*
 * Shows a list of notice titles fetched through a data-dictionary request and opens each entry's
 * page in a WebViewFragment when tapped. initChildView builds and attaches the adapter before
 * asking the presenter for the dictionary, so the success callback can fill the lateinit adapter.
 * The begin, finish and fail callbacks do nothing here.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.xian

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.customize.bus.http.bean.DataDictionaryRequest
import com.vellarex.customize.bus.http.bean.DictionaryInfo
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.presenter.card.DataDictionaryPresenter
import com.vellarex.customize.bus.http.presenter.card.DataDictionaryPresenter.DataDictionaryCallback
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewAdapter
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.vellarex.ibd.base.model.adapter.RecyclerViewBindDataInterface
import com.vellarex.ibd.base.model.base.BaseMvpFragment
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.webview.WebViewFragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl

class CustomizedNoticeFragment : BaseMvpFragment<DataDictionaryCallback, DataDictionaryPresenter>(), DataDictionaryCallback, AndroidExtensions by AndroidExtensionsImpl(){

    private lateinit var adapter : BaseRecyclerViewAdapter<DictionaryInfo>

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater!!.inflate(R.layout.custom_fragment_notice_customized, container, false)

    override fun initChildView() {
        super.initChildView()
        adapter = BaseRecyclerViewAdapter(object : RecyclerViewBindDataInterface<DictionaryInfo> {
            override fun onBindData(
                bean: DictionaryInfo?,
                holder: BaseRecyclerViewHolder?,
                position: Int,
                type: Int,
                size: Int
            ) {
                // Rows with no data or no holder are left unbound.
                if (bean == null || holder == null)
                    return
                holder.getSubView<TextView>(R.id.tv_message).apply {
                    text = bean.key
                    setOnClickListener {
                        val bundle = Bundle()
                        // The entry's value, expanded by getFullPath, is passed to the web
                        // fragment under the key url.
                        bundle.putString("url", bean.value.getFullPath())
                        // When isFastDoubleClick reports a rapid repeat tap, nothing opens, so a
                        // double tap does not open the page twice.
                        if (BtnClickUtils.isFastDoubleClick()) {
                            return@setOnClickListener
                        }
                        it.context.openFragment(WebViewFragment::class.java.name, "", bundle)
                    }
                }

            }

            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.item_customized_notice_question
            }
        })
        // The adapter must be assigned before the request below, because onDataDictionarySuccess
        // writes to it and would fail on an uninitialised lateinit field.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        presenter.getDictionaryInfo(DataDictionaryRequest("XADZXZ"))
    }

    override fun initPresenter(): DataDictionaryPresenter = DataDictionaryPresenter()

    override fun onDataDictionarySuccess(data: ResultBean<ArrayList<DictionaryInfo>>) {
        // A non-zero code leaves the current list untouched. On code 0, only entries whose status
        // is the string 1 are kept: statuses 1, 0, 1 give a two-row list that replaces the
        // adapter's data.
        if (data.code == 0) {
            val result = ArrayList<DictionaryInfo>()
            data.data.forEach {
                if (it.status == "1") {
                    result.add(it)
                }
            }
            adapter.setNewData(result)
        }
    }

    override fun onRequestBegin(presenter: Any?) {
    }

    override fun onRequestFinish(presenter: Any?) {
    }

    override fun onFail(presenter: Any?, msg: String?) {
    }
}
