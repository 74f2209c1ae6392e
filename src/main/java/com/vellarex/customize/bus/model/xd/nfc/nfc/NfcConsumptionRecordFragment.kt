/*
 * Shows card transaction records, passed in as a fragment argument, in a RecyclerView.
 * initRootView inflates the binding; initChildView then hides the toolbar, wires a
 * DelegationAdapter with one ConsumptionRecordDelegate, parses the "record" argument and either
 * shows the empty page or hands the list to the adapter. Parse failures never surface; they fall
 * back to the empty state.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kevin.delegationadapter.DelegationAdapter
import com.vellarex.customize.bus.http.bean.NfcConsumptionRecordResponse
import com.vellarex.customize.bus.model.xd.nfc.databinding.XdFragmentNfcConsumptionRecordBinding
import com.vellarex.ibd.base.model.base.BaseFragment

/**
 * 交易记录：显示读卡时从卡片读出的交易记录。
 * The records arrive as a JSON list under "record" (NfcConsumptionRecordResponse); nothing is
 * requested from the server.
 */
class NfcConsumptionRecordFragment : BaseFragment() {

    /**
     * lateinit: reading it before initRootView has run throws
     * UninitializedPropertyAccessException, so initChildView depends on that call order.
     */
    private lateinit var binding: XdFragmentNfcConsumptionRecordBinding

    private val delegationAdapter = DelegationAdapter()

    override fun initRootView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = XdFragmentNfcConsumptionRecordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initChildView() {
        super.initChildView()
        // The hosting page already shows the title, so the layout's own toolbar is not needed.
        binding.toolbar.visibility = View.GONE

        delegationAdapter.addDelegate(ConsumptionRecordDelegate())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        binding.recyclerView.adapter = delegationAdapter

        // arguments is null when the fragment was created without a bundle; the safe call passes
        // null on, and parseRecords turns that into an empty list.
        val records = parseRecords(arguments?.getString("record"))
        // Empty covers no argument, an empty string, malformed JSON, a JSON null and []: all of
        // them show the empty page instead of a blank list.
        if (records.isEmpty()) {
            showPageEmptyStatus()
        } else {
            delegationAdapter.setDataItems(records)
        }
    }

    /**
     * A missing, empty or unreadable record string gives an empty list.
     */
    private fun parseRecords(json: String?): MutableList<NfcConsumptionRecordResponse> {
        // Short-circuits before Gson is created: null or "" returns a fresh empty list without
        // parsing.
        if (json.isNullOrEmpty()) return mutableListOf()
        return try {
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
            // builds NfcConsumptionRecordResponse objects rather than maps; the elvis covers Gson
            // returning null for input such as the literal null.
            Gson().fromJson<MutableList<NfcConsumptionRecordResponse>>(
                json, object : TypeToken<MutableList<NfcConsumptionRecordResponse>>() {}.type
            ) ?: mutableListOf()
        } catch (e: Exception) {
            // Any parse error, such as malformed JSON or a field of the wrong type, is swallowed
            // here and shown as no records.
            mutableListOf()
        }
    }
}
