/*
 * Shows the user's evaluations as a paged list and opens a result screen when a row is tapped. The
 * presenter is created and observed in onCreate, but the list view is only found in initChildView,
 * which then requests page 1, so responses must arrive after that. Refresh and load-more requests
 * from the list come back through refreshRecycler. On a successful response, the list's loadStatus
 * decides whether the data replaces the list or is appended to it. The BaseCallback hooks switch
 * the list's loading state on and off around each request and show failures as toasts.
 */
package com.vellarex.user.customerservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.vellarex.customize.bus.http.bean.UserEvaluation
import com.vellarex.customize.bus.http.presenter.user.UserEvaluationPresenter
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.vellarex.ibd.base.model.adapter.abstractdapter.AbstractAsyncListDifferBindData
import com.vellarex.ibd.base.model.adapter.abstractdapter.BaseAsyncListDifferAdapter
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.weidget.RecyclerViewRefreshListener
import com.vellarex.ibd.base.model.weidget.RefreshRecyclerView
import com.vellarex.user.R

class UserEvaluationFragment : BaseFragment(), RecyclerViewRefreshListener, BaseCallback {

    /**
     * Assigned in initChildView; the presenter observer reads it, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var refreshRecyclerView: RefreshRecyclerView<UserEvaluation>
    private lateinit var adapter: BaseAsyncListDifferAdapter<UserEvaluation>

    private lateinit var userEvaluationPresenter: UserEvaluationPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        userEvaluationPresenter = UserEvaluationPresenter()
        // This fragment implements BaseCallback and is the object passed here, so onRequestBegin,
        // onRequestFinish and onFail below belong to this binding.
        userEvaluationPresenter.bindView(this)
        userEvaluationPresenter.observe(this) {

            // A code of 0 means success; any other code toasts the message and leaves the list
            // unchanged.
            if (it.code == 0) {

                // 1: refresh, 2: load more
                when (refreshRecyclerView.loadStatus) {
                    // A loadStatus other than 1 or 2 matches no branch, so the response data is
                    // dropped.
                    1 -> {
                        refreshRecyclerView.setNewData(it.data)
                    }
                    2 -> {
                        refreshRecyclerView.setAddData(it.data)
                    }
                }
            } else {
                showLongToast(it.message)
            }
        }

    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment returns this view itself rather than adding
        // it to the container.
        return inflater!!.inflate(R.layout.user_fragment_user_evaluation, container, false)
    }

    override fun initChildView() {

        // This is the view returned by initRootView, so that must run first; if the view is null,
        // the !! throws.
        val root = view

        refreshRecyclerView =
            root!!.findViewById(R.id.refreshRecyclerView)

        refreshRecyclerView.setRefreshListener(this)

        adapter = adapter()

        refreshRecyclerView.setRecyclerView(LinearLayoutManager(context), adapter)

        // Loads the first page; its data replaces the list only if loadStatus is 1 when the
        // response arrives.
        request(1)
    }

    private fun request(pageNumber: Int) {
        // The page number is sent as text, so page 3 becomes "3".
        userEvaluationPresenter.get(pageNumber.toString())
    }

    /**
     * Builds the row adapter: rows are bound from UserEvaluation beans, and diffing treats two
     * items as equal in content when their compId matches.
     */
    private fun adapter() =
        BaseAsyncListDifferAdapter<UserEvaluation>(object :
            AbstractAsyncListDifferBindData<UserEvaluation>() {
            override fun onBindData(
                bean: UserEvaluation?,
                holder: BaseRecyclerViewHolder?,
                position: Int,
                type: Int
            ) {

                // A null bean or holder leaves the row unbound, keeping whatever the recycled
                // views last showed.
                if (null == bean || null == holder) {
                    return
                }

                (holder.getSubView(R.id.tvType) as TextView).text =
                    "评价类型：${bean.firstCompTypeName}"
                // Only compStatus "0" and "1" set an icon; any other value, including null, leaves
                // the ImageView unchanged.
                if (bean.compStatus.equals("0")) {
                    (holder.getSubView(R.id.ivStatus) as ImageView).setImageDrawable(
                        context!!.resources.getDrawable(
                            R.drawable.ic_user_user_evaluation_status2
                        )
                    )
                } else if (bean.compStatus.equals("1")) {
                    (holder.getSubView(R.id.ivStatus) as ImageView).setImageDrawable(
                        context!!.resources.getDrawable(
                            R.drawable.ic_user_user_evaluation_status1
                        )
                    )
                }
                (holder.getSubView(R.id.tvContent) as TextView).text =
                    "评价内容：${bean.compContent}"
                (holder.getSubView(R.id.tvWorkNumber) as TextView).text =
                    "工单号码：${bean.workNumber}"
                (holder.getSubView(R.id.tvCompCreated) as TextView).text =
                    "评价时间：${bean.compCreated}"

                (holder.getSubView(R.id.mcv_root) as ConstraintLayout).setOnClickListener {
                    // The whole bean travels as JSON under the key "userEvaluation" so the result
                    // screen can rebuild it.
                    val data = Bundle()
                    data.putString(
                        "userEvaluation",
                        BaseModelApplication.getGson().toJson(bean)
                    )
                    // The context is read when the click happens, so a detached fragment throws
                    // here.
                    val fragmentContext = context!!
                    // A tap that BtnClickUtils counts as a fast double click opens nothing.
                    if (!BtnClickUtils.isFastDoubleClick()) {
                        openFragment(
                            fragmentContext,
                            UserEvaluationResultFragment::class.java.name,
                            "回执结果",
                            data
                        )
                    }
                }
            }

            override fun getItemLayoutId(viewType: Int): Int =
                R.layout.user_item_user_evaluation

            override fun areContentsTheSame(
                oldItem: UserEvaluation?,
                newItem: UserEvaluation?
            ): Boolean? {
                // Two items whose compIds are both null also compare as equal.
                return oldItem?.compId == newItem?.compId

            }
        })

    /**
     * The status argument is ignored; only pageNumber is forwarded, and the list's own loadStatus
     * later picks replace or append.
     */
    override fun refreshRecycler(status: Int, pageNumber: Int) {
        request(pageNumber)
    }

    override fun onRequestBegin(presenter: Any?) {
        // Switches the list into its loading state while a request is in flight.
        refreshRecyclerView.openLoadStatus()
    }

    override fun onRequestFinish(presenter: Any?) {
        refreshRecyclerView.cancelLoadStatus()
    }

    /**
     * Failure messages are shown as toasts; the list is not changed.
     */
    override fun onFail(presenter: Any?, msg: String?) {
        showLongToast(msg)
    }
}
