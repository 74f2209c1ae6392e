/*
 * Shows the user's notices in a refreshable list and lets the user mark every notice as read from
 * a toolbar menu. Two presenters are created and bound to this fragment in onCreate. They report
 * back through the callback methods it implements, and they are unbound in onDestroy. The first
 * page is requested in initChildView, and later loads come through refreshRecycler. The list
 * view's load status decides whether a result replaces the list or is appended to it.
 */
package com.vellarex.user.notice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.UserNoticeInfo
import com.vellarex.customize.bus.http.bean.UserNoticeRequest
import com.vellarex.customize.bus.http.presenter.user.notice.AppNoticePostAllReadPresenter
import com.vellarex.customize.bus.http.presenter.user.notice.AppNoticePresenter
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.vellarex.ibd.base.model.adapter.abstractdapter.AbstractAsyncListDifferBindData
import com.vellarex.ibd.base.model.adapter.abstractdapter.BaseAsyncListDifferAdapter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.LogUtil
import com.vellarex.ibd.base.model.util.getVersionCode
import com.vellarex.ibd.base.model.weidget.RecyclerViewRefreshListener
import com.vellarex.ibd.base.model.weidget.RefreshRecyclerView
import com.vellarex.user.R
import com.vellarex.user.databinding.UserFragmentNoticeBinding
import com.vellarex.user.widget.CommonDialog
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl

class UserNoticeFragment : BaseFragment(),
    AppNoticePresenter.NoticeListCallback,
    RecyclerViewRefreshListener,
    AppNoticePostAllReadPresenter.PostAllNoticeCallback, AndroidExtensions by AndroidExtensionsImpl() {

    /**
     * Assigned in initRootView, which must run before initChildView because that method reads
     * binding.root.
     */
    private lateinit var binding: UserFragmentNoticeBinding
    private lateinit var noticePresenter: AppNoticePresenter

    private lateinit var mPostAllReadPresenter: AppNoticePostAllReadPresenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding here means both presenters exist before initChildView sends the first request,
        // and their results arrive through this fragment's callbacks.
        noticePresenter = AppNoticePresenter().apply { bindView(this@UserNoticeFragment) }
        mPostAllReadPresenter = AppNoticePostAllReadPresenter().apply { bindView(this@UserNoticeFragment) }
    }

    override fun onDestroy() {
        super.onDestroy()
        noticePresenter.unBindView()
        mPostAllReadPresenter.unBindView()
    }

    override fun initRootView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = UserFragmentNoticeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initChildView() {
        // The toolbar is looked up on the host activity, so that activity's layout must contain
        // R.id.toolbar or the apply block fails on a null receiver.
        requireActivity().setTheme(R.style.AppTheme_ActionBar)
        requireActivity().findViewById<Toolbar>(R.id.toolbar).apply {
            inflateMenu(R.menu.user_menu_notice)
            // Every menu item opens the confirmation dialog, and returning true marks the click as
            // handled.
            setOnMenuItemClickListener {
                alerPositive()
                true
            }
        }
        // Must be assigned before the request below, because onRequestBegin and the result
        // callbacks all use refreshRecyclerView.
        refreshRecyclerView = binding.root.findViewById(R.id.refreshRecyclerView)
        refreshRecyclerView.setRefreshListener(this)
        refreshRecyclerView.setRecyclerView(LinearLayoutManager(context), adapter())
        // The initial load always asks for page "1".
        noticePresenter.getUserNotice(
            UserNoticeRequest(
                "1",
                androidVersion = getVersionCode(requireContext()).toString()
            )
        )
    }

    fun alerPositive() {
        val commonDialog = CommonDialog(context)
        // The dialog asks the user to confirm marking all messages as read. Only the positive
        // button sends the request, and both buttons dismiss the dialog.
        commonDialog.setMessage("确定将消息全部设置为已读？").setNegtive("取消").setPositive("确定")
            .setTitle("提示").setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
                override fun onPositiveClick() {
                    mPostAllReadPresenter.postUserNotice()
                    commonDialog.dismiss()
                }

                override fun onNegtiveClick() {
                    commonDialog.dismiss()
                }

            }).show()
    }

    override fun onUserNoticeListSuccess(data: ResultBean<List<UserNoticeInfo>>) {
        LogUtil.i(data)
        // A load status other than 1 or 2 with code 0 changes nothing. For example, status 2 with
        // three items appends three rows.
        if (data.code == 0) {
            // load status 1 replaces the list, 2 appends to it
            when (refreshRecyclerView.loadStatus) {
                2 -> {
                    refreshRecyclerView.setAddData(data.data.toMutableList())
                }
                1 -> {
                    refreshRecyclerView.setNewData(data.data.toMutableList())
                }
            }
        } else if (refreshRecyclerView.loadStatus == 1) {
            showPageEmptyStatus()
        } else {
            showLongToast(data.message)
        }
    }

    /**
     * The body is empty, so this method gives the user no feedback when a request fails.
     */
    override fun onFail(presenter: Any?, msg: String?) {
    }

    override fun onPostUserAllNoticeSuccess(data: ResultBean<String>) {
        if (data.code == 0) {
            // Reloads page 1 so the list shows the new read state.
            refreshRecycler(1, 1)
        } else {
            showLongToast(data.message)
        }
    }

    /**
     * Both presenters are bound to this fragment, so requests from either one toggle the list's
     * loading state here.
     */
    override fun onRequestBegin(presenter: Any?) {
        refreshRecyclerView.openLoadStatus()
    }

    override fun onRequestFinish(presenter: Any?) {
        refreshRecyclerView.cancelLoadStatus()
    }

    /**
     * Only pageNumber is used, and it is sent as a string; status is ignored.
     */
    override fun refreshRecycler(status: Int, pageNumber: Int) {
        noticePresenter.getUserNotice(
            UserNoticeRequest(
                pageNumber.toString(),
                androidVersion = getVersionCode(requireContext()).toString()
            )
        )
    }

    private fun adapter(): BaseAsyncListDifferAdapter<UserNoticeInfo> {
        return BaseAsyncListDifferAdapter(object : AbstractAsyncListDifferBindData<UserNoticeInfo>() {
            override fun onBindData(
                bean: UserNoticeInfo?,
                holder: BaseRecyclerViewHolder?,
                position: Int,
                type: Int
            ) {
                // Rows with a null bean or holder are left unbound.
                if (null == bean || null == holder) return
                // Hands the notice to the ItemUserNoticeView inside user_item_notice_info_view.
                holder.getSubView<ItemUserNoticeView>(R.id.info_view).setUserNotice(bean)
            }

            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.user_item_notice_info_view
            }
        })
    }

    /**
     * Declared here but assigned only in initChildView.
     */
    private lateinit var refreshRecyclerView: RefreshRecyclerView<UserNoticeInfo>
}
