/*
 * Shows a form for rating a bus service: a time, a line name, a bus plate, an event description
 * and one EvaluationView per evaluation type fetched from the user API. initRootView must run
 * first, because it assigns the binding that every other method reads. initChildView reads the
 * "busplatenumber" argument; with a plate it loads the types and the plate's line together, and
 * without one it loads only the types. Either load closes the screen if it fails. submit checks
 * the text fields, gathers the items from every EvaluationView in llContent and posts them in one
 * SaveEvaluationRequest.
 */
package com.vellarex.user.customerservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.vellarex.customize.bus.http.config.asyncSafeRequest
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.getUserApiService
import com.vellarex.ibd.base.domain.request.LineByPlateNumberRequest
import com.vellarex.ibd.base.domain.request.SaveEvaluationRequest
import com.vellarex.ibd.base.domain.response.UnsatisfiedItem
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.TimePickerHelper
import com.vellarex.ibd.base.model.util.getCurrentDate
import com.vellarex.ibd.base.model.util.getTimeToString
import com.vellarex.user.R
import com.vellarex.user.customerservice.widget.EvaluationView
import com.vellarex.user.databinding.UserFragmentServiceEvaluationBinding
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import kotlinx.coroutines.launch

class ServiceEvaluationFragment : BaseFragment(),AndroidExtensions by AndroidExtensionsImpl() {

    /**
     * Assigned only in initRootView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: UserFragmentServiceEvaluationBinding

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, so the inflater and
        // container parameters go unused.
        binding = UserFragmentServiceEvaluationBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun initChildView() {
        super.initChildView()
        binding.edTime.setText(getTimeToString())
        requireActivity().findViewById<Toolbar?>(R.id.toolbar)?.title = "服务评价"
        // A missing key yields the "" default, so an absent argument and an empty one both take
        // the else branch.
        val busplatenumber = requireArguments().getString("busplatenumber", "")
        if (busplatenumber.isNotEmpty()) {
            binding.edBusNumber.setText(busplatenumber)
            // getData also loads the evaluation types, so llContent is filled on both branches.
            getData(busplatenumber)
        }else{
            getEvaluationTypeList()
        }
    }

    override fun initListener() {
        super.initListener()
        binding.btnSubmit.setOnClickListener {
            submit()
        }
        binding.edTime.setOnClickListener {
            val now = System.currentTimeMillis()
            // The time picker opens only after a date is chosen, and the field becomes "<date>
            // <time>" from the two pickers' string results.
            TimePickerHelper.showDatePicker(requireContext(),now,0,getCurrentDate()) { year, month, day, date ->
                TimePickerHelper.showTimePicker(requireContext()){hours, minute, time ->
                    binding.edTime.setText("$date ${time}")
                }
            }
        }
    }
    private fun getEvaluationTypeList(){
        lifecycleScope.launch {
            buildDialog()
            val result = safeRequest { getUserApiService().getEvaluationTypeList() }
            // The dialog is closed before the result is checked, so it goes away on success and on
            // failure alike.
            closedDialog()
            if(result.isSuccessful()){
                // A null data list adds no views but still leaves the screen open.
                result.data?.forEach {
                    binding.llContent.addView(EvaluationView(requireContext()).apply {
                        setData(it.typeName,it.unsatisfiedItems)
                    })
                }
            }else{
                showLongToast(result.message)
                finishThis()
            }
        }
    }
    private fun getData(busplatenumber:String){
        lifecycleScope.launch {
            buildDialog()
            // Both requests start before either is awaited, so they run together and the wait is
            // the longer of the two, not their sum.
            val getEvaluationTypeListDeferred = asyncSafeRequest { getUserApiService().getEvaluationTypeList() }
            val getLineByPlateNumberDeferred = asyncSafeRequest { getUserApiService().getLineByPlateNumber(LineByPlateNumberRequest(busplatenumber)) }
            val getEvaluationTypeListResult = getEvaluationTypeListDeferred.await()
            val getLineByPlateNumberResult = getLineByPlateNumberDeferred.await()
            closedDialog()
            // Both requests must succeed; if only one does, its data is discarded and the screen
            // closes.
            if (getEvaluationTypeListResult.isSuccessful() && getLineByPlateNumberResult.isSuccessful()) {
                getEvaluationTypeListResult.data?.forEach {
                    binding.llContent.addView(EvaluationView(requireContext()).apply {
                        setData(it.typeName,it.unsatisfiedItems)
                    })
                }
                getLineByPlateNumberResult.data?.let {
                    binding.edLineName.setText(it.lineName)
                }
            } else {
                // Each failed request shows its own message, so two failures show two toasts
                // before finishing.
                if (!getEvaluationTypeListResult.isSuccessful()) showLongToast(getEvaluationTypeListResult.message)
                if (!getLineByPlateNumberResult.isSuccessful()) showLongToast(getLineByPlateNumberResult.message)
                finishThis()
            }
        }
    }
    private fun submit(){
        // The fields are checked in the order time, line, plate, and only the first empty one is
        // reported; the event text may be empty.
        if (binding.edTime.text.isEmpty()){
            showLongToast("请填写评价时间")
            return
        }
        val lineName = binding.edLineName.text
        if (lineName.isEmpty()){
            showLongToast("请填写线路名称")
            return
        }
        val busNumber = binding.edBusNumber.text
        if (busNumber.isEmpty()){
            showLongToast("请填写车牌号")
            return
        }
        val event = binding.etEvent.text
        val list = mutableListOf<UnsatisfiedItem>()
        // Only EvaluationView children contribute, in layout order; any other child view is
        // skipped.
        repeat(binding.llContent.childCount) { index ->
            val view = binding.llContent.getChildAt(index)
            if (view is EvaluationView){
                list.addAll(view.getData())
            }
        }
        // Field texts are read here, before the coroutine starts, so edits made during the request
        // are not sent.
        val saveEvaluationRequest = SaveEvaluationRequest(busNumber.toString(),binding.edTime.text.toString(),event.toString(),lineName.toString(),list)
        lifecycleScope.launch {
            buildDialog()
            val result = safeRequest { getUserApiService().saveEvaluation(saveEvaluationRequest) }
            closedDialog()
            // On failure no message is shown and the form stays open with its input, so it can be
            // submitted again.
            if(result.isSuccessful()){
                showLongToast(result.message)
                finishThis()
            }
        }
    }

}
