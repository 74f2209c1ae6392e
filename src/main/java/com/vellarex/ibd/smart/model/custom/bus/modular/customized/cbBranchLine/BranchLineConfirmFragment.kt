/*
 * Shows the confirmation step for booking a branch line as a Compose screen. It rebuilds the line,
 * departure, boarding stop and alighting stop from Gson JSON in the fragment arguments, and hands
 * them to BranchLineConfirmViewModel with the selected date. One-off effects from the view model
 * are collected here and become toasts or navigation. Paying, whether from the screen or from an
 * effect, opens the order detail page, posts an event to close the booking page and finishes this
 * fragment.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.vellarex.customize.bus.http.bean.BranchLineDeparture
import com.vellarex.customize.bus.http.bean.BranchLineInfo
import com.vellarex.customize.bus.http.bean.BranchLineStation
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.order.details.OrderDetailManagerFragment
import kotlinx.coroutines.launch

/**
 * 支线 - 确认页面，纯 Compose 实现
 */
class BranchLineConfirmFragment : BaseFragment() {

    /**
     * Argument keys. The first four carry JSON strings and KEY_SELECTED_DATE carries a plain date
     * string.
     */
    companion object {
        const val KEY_BRANCH_LINE = "branchLine"
        const val KEY_DEPARTURE = "departure"
        const val KEY_BOARD_STATION = "boardStation"
        const val KEY_ALIGHT_STATION = "alightStation"
        const val KEY_SELECTED_DATE = "selectedDate"
    }

    override fun initRootView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModel: BranchLineConfirmViewModel by viewModels()

        val gson = com.vellarex.ibd.base.model.app.BaseModelApplication.getGson()
        val args = requireArguments()

        // A missing key falls back to an empty string, which Gson turns into null rather than an
        // exception. The null check below depends on this.
        val branchLine = gson.fromJson(args.getString(KEY_BRANCH_LINE, ""), BranchLineInfo::class.java)
        val departure = gson.fromJson(args.getString(KEY_DEPARTURE, ""), BranchLineDeparture::class.java)
        val boardStation = gson.fromJson(args.getString(KEY_BOARD_STATION, ""), BranchLineStation::class.java)
        val alightStation = gson.fromJson(args.getString(KEY_ALIGHT_STATION, ""), BranchLineStation::class.java)
        val selectedDate = args.getString(KEY_SELECTED_DATE, "")

        // All four objects must parse. If any is null, init is skipped and the screen still
        // renders with a view model that was never initialized.
        if (branchLine != null && departure != null && boardStation != null && alightStation != null) {
            viewModel.init(branchLine, departure, boardStation, alightStation, selectedDate!!)
        }

        // Collection is tied to the fragment's lifecycleScope, so it stops when the fragment is
        // destroyed.
        lifecycleScope.launch {
            viewModel.effect.collect { effect ->
                when (effect) {
                    is ConfirmEffect.ShowToast -> showLongToast(effect.message)
                    is ConfirmEffect.NavigateToOrder -> navigateToOrder(effect)
                }
            }
        }

        return ComposeView(requireContext()).apply {
            setContent {
                BranchLineConfirmScreen(
                    viewModel = viewModel,
                    onBack = { finishThis() },
                    onPay = { effect -> navigateToOrder(effect) }
                )
            }
        }
    }

    private fun navigateToOrder(effect: ConfirmEffect.NavigateToOrder) {
        val bundle = Bundle().apply {
            putString("orderUuid", effect.orderUuid)
        }
        val context = requireContext()
        // The fast-double-click check only suppresses opening the detail page. The close event and
        // finishThis still run either way.
        if (!com.vellarex.ibd.base.model.util.BtnClickUtils.isFastDoubleClick()) {
            openFragment(
                context,
                OrderDetailManagerFragment::class.java.name,
                "订单详情",
                bundle
            )
        }
        // 通知预订页关闭
        org.greenrobot.eventbus.EventBus.getDefault().post(
            com.vellarex.ibd.smart.model.custom.bus.event.CloseBranchLineBookEvent()
        )
        // Finishes after posting the event, so both the booking page and this page close together.
        finishThis()
    }
}
