/*
 * Loads the user's collected-info record through a presenter and, based on the result code, puts
 * one of two child fragments into the frameLayout container. The presenter is created and bound in
 * onCreate, first fired from initChildView and unbound in onDestroy. Its begin, fail and result
 * callbacks move the page between the loading, error and content states. A UI status callback lets
 * the same request run again.
 */
package com.vellarex.user.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vellarex.customize.bus.http.bean.CollectionUserInfoResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.presenter.user.CollectionUserInfoPresenter
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.base.UiStatusListener
import com.vellarex.user.R

class InfoReportHomeFragment : BaseFragment(), CollectionUserInfoPresenter.CollectionUserInfoCallback,
    UiStatusListener {

    private lateinit var collectionUserInfoPresenter: CollectionUserInfoPresenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding here, before any view setup, means the presenter can call back into this
        // fragment from the first request on.
        collectionUserInfoPresenter = CollectionUserInfoPresenter().also {
            it.bindView(this)
        }
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater!!.inflate(R.layout.user_fragment_info_report_home, parent, false)
    }

    override fun initChildView() {
        // The listener is registered before the first request, so a later status 3 re-issues the
        // same call.
        setUiStatusListener(this)
        collectionUserInfoPresenter.collectionUserInfo()
    }

    override fun CollectionUserInfo(data: ResultBean<CollectionUserInfoResponse>) {
        showPageContentStatus()
        // Code 0 passes the response payload on to PassengerInfoFragment, code 1 opens
        // UserInfoReportFragment with no arguments, and any other code shows the error page.
        when (data.code) {
            0 -> {
                val fragment = PassengerInfoFragment()
                val bundle = Bundle()
                // The payload crosses into the child as a Gson JSON string under this key, so the
                // child must read the same key and type.
                bundle.putString("collectionUserInfoResponse", BaseModelApplication.getGson().toJson(data.data))
                fragment.arguments = bundle
                childFragmentManager.beginTransaction()
                    .replace(
                        R.id.frameLayout,
                        fragment
                    )
                    .commit()
            }
            1 -> {
                childFragmentManager.beginTransaction()
                    .replace(
                        R.id.frameLayout,
                        UserInfoReportFragment()
                    )
                    .commit()
            }
            else -> {
                showPageErrorStatus()
            }
        }
    }

    override fun onFail(from: Any?, msg: String?) {
        showPageErrorStatus()
    }

    override fun onRequestBegin(from: Any?) {
        showPageLoadingStatus()
    }

    override fun onRequestFinish(from: Any?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        collectionUserInfoPresenter.unBindView()
    }

    override fun onUiStatusListener(status: Int) {
        // Only status 3 retries; every other status is ignored.
        if (3 == status) {
            collectionUserInfoPresenter.collectionUserInfo()
        }
    }
}
