/*
 * Hosts a Compose screen for picking an operation area and returns the pick to the calling
 * activity. onCreateView reads pageName and lineUuid from the arguments and builds a ComposeView
 * that shows SwitchAreaScreen inside AppTheme. The screen uses the fragment-scoped view model and
 * takes lineUuid as its initial selection. Once a selection is made, the callback sets the
 * activity result and finishes the activity.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.model.common.data.ui.theme.AppTheme
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.OperationAreaAdapterV2
import com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.switchArea.SwitchAreaScreen
import com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.switchArea.SwitchAreaViewModel
import com.google.gson.Gson
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.kevin.delegationadapter.DelegationAdapter
import androidx.compose.ui.platform.ComposeView

/**
 * Compose screen for switching the operation area; the chosen line is returned
 * to the host activity as JSON.
 */
class SwitchAreaFragment: BaseFragment(),AndroidExtensions by AndroidExtensionsImpl()  {
    /**
     * viewModels() scopes the view model to this fragment, so the screen keeps its state across
     * configuration changes.
     */
    val viewModel: SwitchAreaViewModel by viewModels()
    private val delegationAdapter = DelegationAdapter()
    val delegate = OperationAreaAdapterV2()

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        TODO("Not yet implemented")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing key yields an empty string, and requireArguments throws if the fragment was
        // created without a bundle.
        val pageName = requireArguments().getString("pageName","")
        val lineUuid = requireArguments().getString("lineUuid","")
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // The selected value is sent back as Gson JSON under lineInfo, with
                    // onResultType set to SwitchOperationArea. The result code -1 is the value of
                    // Activity.RESULT_OK.
                    SwitchAreaScreen(
                        viewModel = viewModel,
                        pageName = pageName!!,
                        initialSelected = lineUuid,
                        selectStationCallback = {
                            val intent = Intent()
                            intent.putExtra("lineInfo", Gson().toJson(it))
                            intent.putExtra("onResultType", "SwitchOperationArea")
                            requireActivity().setResult(-1, intent)
                            requireActivity().finish()
                        }
                    )
                }
            }
        }
    }

    override fun initListener() {
    }
}
