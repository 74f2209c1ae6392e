/*
 * A line-search screen: the search button or the keyboard's search or Enter action hides the soft
 * keyboard and sends the typed text to LineSearchPresenter. The presenter answers through the
 * LineSearchCallback methods. A successful answer carries a list of line UUIDs, and these are fed
 * into a second coroutine request, dynamicCarLines. That call's result list replaces the rows of
 * one RecyclerView, which renders them through a DelegationAdapter holding three item delegates.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.search

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.customize.bus.http.bean.DynamicCarLinesRequest
import com.vellarex.customize.bus.http.bean.LineSearchRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.customize.bus.http.presenter.custom.line.LineSearchPresenter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.line.DynamicLineInfoAdapter
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.line.FixedLineAdapter
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.line.RecruitAdapter
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.kevin.delegationadapter.DelegationAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchCustomLineFragment : BaseFragment(), LineSearchPresenter.LineSearchCallback, AndroidExtensions by AndroidExtensionsImpl() {

    /**
     * Results come back to this fragment through onSearchSuccess and onFail; bindView and
     * unBindView tie the presenter to the fragment's create and destroy lifecycle.
     */
    private val searchPresenter = LineSearchPresenter()
    /**
     * One adapter for all result rows, filled only from the dynamicCarLines response in
     * requestCalLines.
     */
    private val delegationAdapter = DelegationAdapter()

    private val lineTypeArrays = arrayListOf("3100", "5001")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchPresenter.bindView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        searchPresenter.unBindView()
    }

    override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater?.inflate(R.layout.custom_fragment_search_custom_bus, container, false)
    }

    override fun initChildView() {
        super.initChildView()

        // Without a layout manager the RecyclerView lays out no rows.
        findViewByIdCached(this, R.id.search_recyclerView, RecyclerView::class.java).layoutManager = LinearLayoutManager(context)

        //动态查车请求
        delegationAdapter.addDelegate(DynamicLineInfoAdapter())
        //招募请求
        delegationAdapter.addDelegate(RecruitAdapter())
        //定制线路请求
        delegationAdapter.addDelegate(FixedLineAdapter())

        // The adapter is attached only after all three delegates are registered.
        findViewByIdCached(this, R.id.search_recyclerView, RecyclerView::class.java).adapter = delegationAdapter

    }

    override fun initListener() {
        findViewByIdCached(this, R.id.tv_btn_main_search, TextView::class.java).setOnClickListener {
            search()
        }

        findViewByIdCached(this, R.id.tv_btn_main_search_cancel, ImageView::class.java).setOnClickListener {
            finishThis()
        }

        findViewByIdCached(this, R.id.edt_search, EditText::class.java).setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The search action starts a search with or without a KeyEvent; IME_NULL only
                // with one, else it is left unconsumed so the editor's default handling runs.
                if (event == null && actionId == EditorInfo.IME_NULL) return@setOnEditorActionListener false
                // A hardware Enter comes down and up: only the down searches.
                if (event == null || event.action == KeyEvent.ACTION_DOWN) search()
                // Returning true for both the down and the up of a hardware Enter consumes the
                // pair, so the up reaches no default handling while only the down searches.
                return@setOnEditorActionListener true
            }
            // Other editor actions are left to the default handling.
            return@setOnEditorActionListener false
        }
    }

    private fun search() {
        // The keyboard is hidden before the text is checked, so it closes even when the field is
        // empty.
        val imm: InputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        val words = findViewByIdCached(this, R.id.edt_search, EditText::class.java).text.toString()
        // Only a zero-length string is rejected; a whitespace-only entry such as " " still goes to
        // the presenter.
        if (words.isNotEmpty()) {
            searchPresenter.searchLine(LineSearchRequest(words))
        } else {
            showLongToast("请输入您要查询的线路或站点名称")
        }
    }

    /**
     * Second step of a search: turns the line UUIDs from onSearchSuccess into displayable line
     * data.
     */
    private fun requestCalLines(lineUuid: List<String>) {
        // lifecycleScope cancels the request when the fragment's lifecycle is destroyed, and
        // Dispatchers.Main keeps the toasts and adapter updates on the UI thread.
        lifecycleScope.launch(Dispatchers.Main) {
            // Error and failure show the same not-found toast, and the adapter keeps its old rows;
            // on success the whole list is replaced.
            safeRequest(request = {
                customBusApiService.dynamicCarLines(DynamicCarLinesRequest(lineUuid))
            }, error = {
                showLongToast("未找到您搜索的信息")
            }, failure = {
                showLongToast("未找到您搜索的信息")
            }, action = { list, _ ->
                delegationAdapter.setDataItems(list.toMutableList())
            })
        }
    }

    override fun onSearchSuccess(data: ResultBean<List<String>>) {
        // For example, code 0 with ["a","b"] requests both UUIDs, while code 0 with [] or code 1
        // with ["a"] only toasts. The null test runs first, so the !! below cannot throw.
        if (data.data == null || data.data?.isEmpty() == true || data.code != 0) {
            showLongToast("未找到您搜索的信息")
        } else {
            requestCalLines(data.data!!)
        }
    }

    override fun onFail(presenter: Any?, msg: String?) {
        // A null message falls back to a generic error text.
        showLongToast(msg ?: "未知错误")
    }

    /**
     * No loading state is shown around presenter requests.
     */
    override fun onRequestBegin(presenter: Any?) {}

    override fun onRequestFinish(presenter: Any?) {}

}
