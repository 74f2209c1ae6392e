/*
 * Shows the invoice company list and handles the item events posted on the default EventBus.
 * onCreate registers the bus and binds both presenters, and initChildView needs them when it asks
 * for the list; results come back through the callback methods. DELETE asks for confirmation
 * before deleting, MODIFY and ADD reload the list, and CLICK either opens the edit screen or, when
 * useModel is not 0, posts the chosen company as JSON and closes this screen.
 */
package com.vellarex.user.invoice.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.customize.bus.http.bean.InvoiceCompanyInfo
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.presenter.user.invoice.CompanyListPresenter
import com.vellarex.customize.bus.http.presenter.user.invoice.DeleteCompanyPresenter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.router.RouteData
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.user.R
import com.vellarex.user.event.InvoiceEvent
import com.vellarex.user.event.InvoiceStatus
import com.vellarex.user.invoice.company.InvoiceCompanyFragment
import com.google.gson.Gson
import com.kevin.delegationadapter.DelegationAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 发票管理
 */
class InvoiceHomeFragment : BaseFragment(), CompanyListPresenter.CompanyListCallback, DeleteCompanyPresenter.CompanyListCallback {

    /**
     * Read from the arguments in initChildView; only the CLICK branch uses it, where 0 opens
     * editing and any other value hands the company back.
     */
    private var useModel = 0//0个人中心，1电子发票
    private val delegationAdapter = DelegationAdapter()
    private lateinit var presenter: CompanyListPresenter
    private lateinit var deletePresenter: DeleteCompanyPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy; without it this instance would keep receiving
        // InvoiceEvent posts after it is gone.
        EventBus.getDefault().register(this)
        // Both presenters must exist before initChildView runs, since it calls getCompanyList at
        // once.
        presenter = CompanyListPresenter()
        presenter.bindView(this)
        deletePresenter = DeleteCompanyPresenter()
        deletePresenter.bindView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater!!.inflate(R.layout.fragment_user_invoce_home, container, false)

    override fun initChildView() {

        val ll1: RecyclerView = requireView().findViewById(R.id.ll1)
        ll1.layoutManager = LinearLayoutManager(context)
        //注册适配器代理
        delegationAdapter.addDelegate(CompanyInfoAdapter())
        ll1.adapter = this.delegationAdapter

        // The result arrives later in onCompanyListSuccess or onFail.
        presenter.getCompanyList()

        // A missing argument bundle or key gives 0.
        useModel = arguments?.getInt("useModel") ?: 0
    }

    override fun initListener() {
        requireView().findViewById<Button>(R.id.btn_add_new_company).setOnClickListener {
            val bundle = Bundle()
            // modelType 0 opens the company screen empty for adding; 1 goes with a bean for
            // editing.
            bundle.putInt("modelType", 0)
            if (!BtnClickUtils.isFastDoubleClick()) {
                openFragment(requireContext(), InvoiceCompanyFragment::class.java.name, "新增", bundle)
            }
        }
    }

    /**
     * Runs on the main thread because it shows dialogs and opens screens; the events come from
     * item views such as ItemCompanyInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInvoiceStatusEvent(event: InvoiceEvent) {
        when (event.status) {
            InvoiceStatus.DELETE -> {
                // Items post their bean even before one is set, so a null bean is ignored here.
                val bean = event.bean ?: return
                AlertDialog.Builder(requireContext())
                    .setTitle("提醒")
                    .setMessage("是否删除" + bean.companyName)
                    .setPositiveButton("确定") { _, _ ->
                        deletePresenter.deleteCompany(bean)
                    }
                    .setNegativeButton("取消", null)
                    .create()
                    .show()
            }
            // Both statuses refetch the whole list through the presenter rather than changing
            // adapter items.
            InvoiceStatus.MODIFY, InvoiceStatus.ADD -> presenter.getCompanyList()
            InvoiceStatus.CLICK -> {
                val bean = event.bean ?: return
                if (useModel == 0) {
                    val bundle = Bundle()
                    bundle.putInt("modelType", 1)
                    // The company travels as a Gson JSON string under "bean", the same bundle
                    // shape the item's modify button builds.
                    bundle.putString("bean", Gson().toJson(bean))
                    if (!BtnClickUtils.isFastDoubleClick()) {
                        openFragment(requireContext(), InvoiceCompanyFragment::class.java.name, "修改", bundle)
                    }
                } else {
                    //传递到上一个界面
                    EventBus.getDefault().post(RouteData(262, Gson().toJson(bean)))
                    finishThis()
                }
            }
        }
    }


    override fun onDeleteSuccess(data: ResultBean<String>) {
        showLongToast(data.message)
        // The returned message is shown whatever the code; only code 0 reloads the list so the
        // deleted company disappears.
        if (data.code == 0) {
            presenter.getCompanyList()
        }
    }

    override fun onCompanyListSuccess(data: ResultBean<List<InvoiceCompanyInfo>>) {
        if (data.code == 0) {
            // Replaces all items with a mutable copy; a non-zero code leaves the current list
            // unchanged.
            delegationAdapter.setDataItems(data.data?.toMutableList())
        }
    }

    override fun onRequestBegin(presenter: Any?) {

    }

    override fun onRequestFinish(presenter: Any?) {

    }

    /**
     * Shared by both presenters, so list and delete failures look the same to the user.
     */
    override fun onFail(presenter: Any?, msg: String?) {
        showLongToast(msg)
    }

}
