/*
 * Shows a branch-line order's details by creating a BranchLineOrderViewModel, giving it the order
 * uuid from the fragment arguments, and returning a ComposeView that draws BranchLineOrderScreen
 * from it. The view model reports back through a one-time effect stream, which the fragment turns
 * into toasts, the system dialer, a map navigation popup, or closing the page. Dialing can start
 * from such an effect or straight from the screen's onCallPhone callback, and both paths go
 * through the same callPhone helper.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.weidget.navigation.NavigationPopupWindow
import kotlinx.coroutines.launch

/**
 * 支线订单详情页
 * 界面由 BranchLineOrderScreen 绘制，提示、拨号和导航留在 Fragment 中处理
 */
class BranchLineOrderFragment : BaseFragment() {

    companion object {
        /** 参数键：订单UUID */
        const val KEY_ORDER_UUID = "orderUuid"
    }

    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        // The delegate is scoped to this fragment, so the effect collector and the Compose screen
        // below read the same view model instance.
        val viewModel: BranchLineOrderViewModel by viewModels()

        // Read the order uuid from the arguments
        val orderUuid = requireArguments().getString(KEY_ORDER_UUID, "")
        viewModel.init(orderUuid!!)

        // Collect one-time effects (Toast / CallPhone / NavigateTo / OrderCancelled)
        lifecycleScope.launch {
            // Collection runs in the fragment's lifecycle scope and ends when that scope is
            // cancelled.
            viewModel.effect.collect { effect ->
                when (effect) {
                    is BranchLineOrderEffect.ShowToast ->
                        showLongToast(effect.message)

                    is BranchLineOrderEffect.CallPhone ->
                        callPhone(effect.phone)

                    is BranchLineOrderEffect.NavigateTo ->
                        navigateTo(effect.lat, effect.lng, effect.name)

                    is BranchLineOrderEffect.OrderCancelled -> {
                        // 订单已取消，关闭当前页面
                        finishThis()
                    }
                    // 弹窗由页面状态驱动
                    else -> {}
                }
            }
        }

        return ComposeView(requireContext()).apply {
            setContent {
                BranchLineOrderScreen(
                    viewModel = viewModel,
                    onBack = {
                        // 直接关闭当前页面
                        finishThis()
                    },
                    onCallPhone = { phone ->
                        // 拨号
                        callPhone(phone)
                    }
                )
            }
        }
    }

    /**
     * 发起拨号
     */
    private fun callPhone(phone: String) {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in, and the user still
            // places the call.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
            startActivity(intent)
        } catch (e: Exception) {
            // Reached when startActivity throws, for example when no app can handle the dial
            // intent.
            showLongToast("拨号失败：$phone")
        }
    }

    /**
     * 弹出地图导航选择窗口
     */
    private fun navigateTo(lat: Double, lng: Double, name: String) {
        try {
            val popupWindow = NavigationPopupWindow(
                requireActivity(),
                null,
                doubleArrayOf(lat, lng),
                "2"
            )
            popupWindow.show()
        } catch (e: Exception) {
            // Any exception while building or showing the popup is reported with the same
            // install-a-map-app message.
            showLongToast("请安装地图应用后重试")
        }
    }

}
