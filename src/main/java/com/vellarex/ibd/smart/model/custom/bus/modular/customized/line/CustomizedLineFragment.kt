/*
 * Shows a scrolling list of line cards built from the PageTagInfo passed in the fragment's
 * arguments, and adds recruit details to some of those lines. newInstances stores the info as
 * JSON, and initChildView parses it back, keeps only lines of three type codes and hands them to a
 * DelegationAdapter with one delegate per type. When any kept line has type "1100", the presenter
 * requests recruit info for those lines. onRecruitLineSuccess then copies each result onto the
 * item with the same lineUuid and redraws the list. The presenter is created and bound in onCreate
 * and unbound in onDestroy, so requests are only made between those two calls.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.line

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.customize.bus.http.bean.DynamicCarLinesResponse
import com.vellarex.customize.bus.http.bean.PageTagInfo
import com.vellarex.customize.bus.http.bean.RecruitLineInfoResponse
import com.vellarex.customize.bus.http.bean.RecruitLineRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.presenter.custom.recruit.RecruitLineInfoPresenter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.gson.Gson
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.kevin.delegationadapter.DelegationAdapter

class CustomizedLineFragment : BaseFragment() ,RecruitLineInfoPresenter.RecruitLineInfoCallback,
    AndroidExtensions by AndroidExtensionsImpl() {

    companion object {
        /**
         * Writes the info as JSON under the key "obj"; initChildView reads the same key, so the
         * two must stay in step.
         */
        fun newInstances(info: PageTagInfo): CustomizedLineFragment {
            val fragment = CustomizedLineFragment()
            val bundle = Bundle()
            bundle.putString("obj", Gson().toJson(info))
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Created and bound in onCreate; it must be bound before initChildView can issue a request.
     */
    private lateinit var recruitPresenter: RecruitLineInfoPresenter

    private var pageTagInfo: PageTagInfo? = null

    private val delegationAdapter = DelegationAdapter()

    /**
     * Only these type codes reach the list, and each is claimed by one delegate: "1100" by
     * RecruitAdapter, "3100" by FixedLineAdapter and "5001" by DynamicLineInfoAdapter.
     */
    private val lineTypeArrays = arrayListOf("1100", "3100", "5001")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        recruitPresenter = RecruitLineInfoPresenter()
        recruitPresenter.bindView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        recruitPresenter.unBindView()
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater!!.inflate(R.layout.custom_fragment_line, container, false)
    }

    override fun initChildView() {
        // Throws if the fragment has no arguments, so it must be created through newInstances.
        pageTagInfo = Gson().fromJson(arguments!!.getString("obj"), PageTagInfo::class.java)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(context)
        delegationAdapter.addDelegate(RecruitAdapter())
        delegationAdapter.addDelegate(FixedLineAdapter())
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = delegationAdapter
        val list = arrayListOf<DynamicCarLinesResponse>()
        // If pageTagInfo or its lineArray is null, this block is skipped: the dynamic delegate is
        // never added, no data is set and list stays empty, so no request follows.
        pageTagInfo?.lineArray?.apply {
            for (bean in this) {
                // Input order is kept; for types "1100", "4000", "5001" the first and third lines
                // are kept.
                if (lineTypeArrays.contains(bean.lineType)) {
                    list.add(bean)
                }
            }
            // Lines with status "0" are left out of the id list handed to the dynamic line items
            val lineUuids = list.filter { it.lineStatus != "0" }
                .joinToString(",") { it.lineUuid }
            // The string covers kept lines of all three types, not only "5001" ones; for lines a
            // (status "1"), b (status "0") and c it is "a,c".
            delegationAdapter.addDelegate(DynamicLineInfoAdapter(lineUuids))
            delegationAdapter.dataItems = list
        }

        // Only recruit lines are sent; with none, no request is made and onRecruitLineSuccess is
        // never reached.
        val lineUuids = arrayListOf<String>()
        for (bean in list) {
            if (bean.lineType == "1100") {
                lineUuids.add(bean.lineUuid)
            }
        }
        if (lineUuids.isNotEmpty()) {
            recruitPresenter.getRecuritLineInfo(RecruitLineRequest(lineUuids))
        }

    }

    override fun onRequestBegin(presenter: Any?) {
    }

    override fun onRequestFinish(presenter: Any?) {
    }

    /**
     * Ignores any reply whose code is not 0. For each item, the first result with the same
     * lineUuid wins, and the loop stops there. Items with no match keep their current recruit
     * value. The whole list is then rebound.
     */
    override fun onRecruitLineSuccess(data: ResultBean<ArrayList<RecruitLineInfoResponse>>) {
        if (data.code == 0) {
            for (bean1 in delegationAdapter.dataItems) {
                (bean1 as? DynamicCarLinesResponse)?.apply {
                    for (bean in data.data) {
                        if (bean.lineUuid == lineUuid) {
                            recruit = bean
                            break
                        }
                    }
                }

            }
            delegationAdapter.notifyDataSetChanged()
        }
    }

    /**
     * On failure nothing changes, so recruit lines show without recruit data.
     */
    override fun onFail(presenter: Any?, msg: String?) {

    }

}
