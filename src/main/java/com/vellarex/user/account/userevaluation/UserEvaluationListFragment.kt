/*
 * Shows a month's user evaluations in a list and opens a detail screen for a tapped entry.
 * initChildView sets up the RecyclerView with a DelegationAdapter holding one
 * UserEvaluationAdapter, wires the month picker, writes the current month onto btnDate and loads
 * that month; initListener makes btnQuery reload. Every load goes through getUserEvaluationList,
 * which takes a "year-MM" string, and the text on btnDate is the only place the chosen month is
 * kept.
 */
package com.vellarex.user.account.userevaluation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.userApiService
import com.vellarex.ibd.base.domain.request.UserEvaluationReq
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.YearMonthPicker
import com.vellarex.user.customerservice.UserEvaluationResultFragment
import com.vellarex.user.databinding.UserFragmentEvaluationListBinding
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.kevin.delegationadapter.DelegationAdapter
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Locale

class UserEvaluationListFragment : BaseFragment(), AndroidExtensions by AndroidExtensionsImpl() {

    private lateinit var binding: UserFragmentEvaluationListBinding
    private val delegationAdapter = DelegationAdapter()

    override fun initRootView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = UserFragmentEvaluationListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initChildView() {
        super.initChildView()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.apply {
            addItemDecoration(
                DividerItemDecoration(
                    binding.recyclerView.context,
                    LinearLayoutManager.VERTICAL
                )
            )
        }
        val userEvaluationAdapter = UserEvaluationAdapter()
        // A tap serializes the tapped item to JSON with the app's Gson under the key
        // "userEvaluation" and opens UserEvaluationResultFragment with it; the fast-double-click
        // check keeps a quick second tap from opening it twice.
        userEvaluationAdapter.setOnItemClick { _, data, _ ->
            val params = Bundle()
            params.putString("userEvaluation", BaseModelApplication.getGson().toJson(data))
            val context = requireContext()
            if (!BtnClickUtils.isFastDoubleClick()) {
                context.openFragment(
                    UserEvaluationResultFragment::class.java.name,
                    "详情",
                    params
                )
            }
        }
        delegationAdapter.addDelegate(userEvaluationAdapter)
        binding.recyclerView.adapter = delegationAdapter
        binding.btnDate.setOnClickListener {
            // The picked date is written as the year and a zero-padded month, for example month 7
            // becomes "07", the same form getCurrentYearMonth returns, so btnQuery can later send
            // the button text again.
            YearMonthPicker.pick(requireActivity()) { year, month, _ ->
                val yearMonth = String.format(Locale.CHINA, "%d-%02d", year, month)
                binding.btnDate.text = yearMonth
                getUserEvaluationList(yearMonth)
            }
        }
        binding.btnDate.text = getCurrentYearMonth()
        getUserEvaluationList(getCurrentYearMonth())
    }

    override fun initListener() {
        super.initListener()
        binding.btnQuery.setOnClickListener {
            // Resends whatever month text btnDate currently shows.
            getUserEvaluationList(binding.btnDate.text.toString())
        }
    }

    private fun getUserEvaluationList(yearMon: String) {
        lifecycleScope.launch {
            // Both buttons stay disabled until safeRequest returns, so they cannot start another
            // load in the meantime; they are re-enabled whether or not the response succeeded.
            binding.btnDate.isEnabled = false
            binding.btnQuery.isEnabled = false
            val response =
                safeRequest { userApiService.getUserEvaluationList(UserEvaluationReq(yearMon)) }
            binding.btnDate.isEnabled = true
            binding.btnQuery.isEnabled = true
            // On an unsuccessful response the list keeps its previous items; on success a null or
            // empty data list clears it.
            if (response.isSuccessful()) {
                val dataItems = response.data
                if (dataItems != null && dataItems.isNotEmpty()) {
                    delegationAdapter.setDataItems(dataItems.toMutableList())
                } else {
                    delegationAdapter.setDataItems(mutableListOf())
                }
            }
        }
    }

    private fun getCurrentYearMonth(): String {
        return Calendar.getInstance().let {
            // 获取日历中的当前年
            val year = it[Calendar.YEAR]
            // 获取日历中的当前月（注意：Calendar.MONTH的值从0开始，所以需要加1）
            val month = it[Calendar.MONTH] + 1
            String.format("%d-%02d", year, month)
        }
    }
}
