/*
 * Shows a salesman for the user's account and lets the user bind one. The "salesmanUuid" argument
 * picks the mode in initChildView: when it is empty, the already-bound salesman is fetched and the
 * page moves through loading, error and content states; otherwise the bind button is shown and the
 * salesman's details are requested through requestSalesmanInfo, which is handed this fragment.
 * bindSalesman sends the bind request behind a dialog and closes the screen on success.
 */
package com.vellarex.user.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.userApiService
import com.vellarex.ibd.base.domain.request.BindSalesmanRequest
import com.vellarex.ibd.base.domain.response.SalesmanInfoResponse
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.user.databinding.UserFragmentExtensionOfficerBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExtensionOfficerFragment : BaseFragment() {

    /**
     * Assigned in initRootView, so reading it before that throws.
     */
    lateinit var binding: UserFragmentExtensionOfficerBinding

    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = UserFragmentExtensionOfficerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initChildView() {
        super.initChildView()
        // The "" default also covers a missing key, so an absent argument falls into the empty
        // branch; requireArguments throws if the fragment was created without arguments.
        val salesmanUuid = requireArguments().getString("salesmanUuid", "")!!
        // Without a salesman argument, show the one already bound to the account
        if (salesmanUuid.isEmpty()) {
            binding.button.visibility = View.GONE
            getBindSalesman()
        } else {
            binding.button.visibility = View.VISIBLE
            getSalesmanInfo(salesmanUuid)
        }
    }

    private fun getBindSalesman() {
        // Launched in lifecycleScope, so the request is cancelled when the fragment's lifecycle
        // ends.
        lifecycleScope.launch(Dispatchers.Main) {
            safeRequest(
                call = {
                    userApiService.getBindSalesman()
                },
                loadingDialogShow = {
                    showPageLoadingStatus()
                },
                loadingDialogDismiss = {},
                onError = {
                    showPageErrorStatus()
                },
                onSuccess = { info, _ ->
                    showPageContentStatus()
                    binding.tvName.text = info.salesmanName
                },
            )
        }
    }

    private fun getSalesmanInfo(salesmanUuid: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            requestSalesmanInfo(salesmanUuid, this@ExtensionOfficerFragment)
        }
    }

    fun bindSalesman(salesman: SalesmanInfoResponse) {
        // The first field is sent as an empty string; only the uuid and name come from the chosen
        // salesman.
        val request = BindSalesmanRequest("", salesman.salesmanUuid, salesman.salesmanName)
        lifecycleScope.launch(Dispatchers.Main) {
            safeRequest(
                call = {
                    userApiService.bindSalesman(request)
                },
                loadingDialogShow = {
                    buildDialog()
                },
                loadingDialogDismiss = {
                    closedDialog()
                },
                onError = {
                    showLongToast(it)
                },
                onSuccess = { _, msg ->
                    showLongToast(msg)
                    finishThis()
                },
            )
        }
    }
}
