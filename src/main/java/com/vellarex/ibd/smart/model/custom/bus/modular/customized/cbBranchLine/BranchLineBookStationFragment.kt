/*
 * Shows a Compose screen where the user picks boarding and alighting stations for one branch line
 * departure, built from Gson-encoded fragment arguments. initRootView parses the arguments, hands
 * them to the view model, and wires the screen's callbacks. Those callbacks open an agreement web
 * page, the confirmation page, or a map navigation popup. The EventBus registration made when the
 * view is built is undone in onDestroyView, and a CloseBranchLineBookEvent closes the page.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.vellarex.customize.bus.http.bean.BranchLineDeparture
import com.vellarex.customize.bus.http.bean.BranchLineInfo
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.webview.WebViewFragment
import com.vellarex.ibd.base.model.weidget.navigation.NavigationPopupWindow
import com.vellarex.ibd.smart.model.custom.bus.event.CloseBranchLineBookEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BranchLineBookStationFragment : BaseFragment() {

    companion object {
        const val KEY_SELECTED_DATE = "selectedDate"
        const val KEY_BRANCH_LINE = "branchLine"
        const val KEY_DEPARTURE = "departure"
        private const val PACKAGE = "com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine"
    }

    /**
     * Scoped to the fragment by viewModels(), so it outlives a view rebuild, yet init runs again
     * each time initRootView builds the view.
     */
    private val viewModel: BranchLineBookStationViewModel by viewModels()

    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registering here pairs with the unregister in onDestroyView; EventBus throws if the same
        // subscriber is registered twice without unregistering between.
        EventBus.getDefault().register(this)
        val gson = BaseModelApplication.getGson()
        val defaultBranchLine = ""
        val defaultDeparture = ""
        val defaultSelectedDate = ""
        val branchLineInfo = gson.fromJson(requireArguments().getString(KEY_BRANCH_LINE, defaultBranchLine), BranchLineInfo::class.java)
        val departure = gson.fromJson(requireArguments().getString(KEY_DEPARTURE, defaultDeparture), BranchLineDeparture::class.java)
        val selectedDate = requireArguments().getString(KEY_SELECTED_DATE, defaultSelectedDate)
        val ticketAgreement = requireArguments().getString("ticketAgreement", defaultSelectedDate)
        // If either JSON argument does not parse to an object, init is skipped but the screen is
        // still built.
        if (branchLineInfo != null && departure != null) {
            viewModel.init(branchLineInfo, departure, selectedDate, ticketAgreement)
        }
        return ComposeView(requireContext()).apply {
            setContent {
                BranchLineBookStationScreen(
                    viewModel = viewModel,
                    onShowSubscriberSheet = { url ->
                        if (url.isNotEmpty()) {
                            // The agreement address goes through getFullPath before being passed
                            // to WebViewFragment under the "url" key.
                            val fullUrl = url.getFullPath()
                            val args = Bundle().apply {
                                putString("url", fullUrl)
                            }
                            // isFastDoubleClick keeps a quick double tap from opening the page
                            // twice.
                            if (!BtnClickUtils.isFastDoubleClick()) {
                                openFragment(requireContext(), WebViewFragment::class.java.name, "预约协议", args)
                            }
                        } else {
                            showLongToast("未获取到预约协议,请稍后重试")
                        }
                    },
                    onConfirmSelection = { _, _, _, boardUuid, alightUuid ->
                        val boardStation = branchLineInfo?.stationList?.firstOrNull { it.lineStationUuid == boardUuid }
                        val alightStation = branchLineInfo?.stationList?.firstOrNull { it.lineStationUuid == alightUuid }

                        if (branchLineInfo != null && departure != null && boardStation != null && alightStation != null) {
                            // The line and departure are re-serialized along with the two chosen
                            // stations, all as JSON strings, and the date is passed as received;
                            // ticketAgreement is not forwarded.
                            val args = Bundle().apply {
                                putString(KEY_BRANCH_LINE, gson.toJson(branchLineInfo))
                                putString(KEY_DEPARTURE, gson.toJson(departure))
                                putString("boardStation", gson.toJson(boardStation))
                                putString("alightStation", gson.toJson(alightStation))
                                putString(KEY_SELECTED_DATE, selectedDate)
                            }
                            if (!BtnClickUtils.isFastDoubleClick()) {
                                // By name, as the other pages of this package open theirs.
                                openFragment(requireContext(), "$PACKAGE.BranchLineConfirmFragment", "预约信息确认", args)
                            }
                        }
                    },
                    onViewStationOnMap = { lat,lng,_ ->
                       try {
                           // Latitude and longitude go in as a two-element array; any exception
                           // while building or showing the popup ends in the install-a-map-app
                           // toast.
                           NavigationPopupWindow(requireActivity(), null, doubleArrayOf(lat,lng),"2").show()
                       }catch (e:Exception){
                           showLongToast("请安装地图应用后重试")
                       }
                    }
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN delivery runs finishThis on the UI thread whatever thread posts the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseBranchLineBook(event: CloseBranchLineBookEvent) {
        finishThis()
    }
}
