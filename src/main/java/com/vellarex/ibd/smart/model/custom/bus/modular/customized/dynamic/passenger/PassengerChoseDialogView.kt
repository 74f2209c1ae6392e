/*
 * Shows a passenger-count picker with an adult and a child numeric selector whose combined total
 * is capped at maxNumberOfPeople. The init block inflates the layout, sets the starting counts and
 * wires both selectors. A change in either selector rechecks the total and enables or disables
 * both "+" buttons together. The confirm button checks the total again and passes both counts to
 * the callback from setOnAffirmClick. Callbacks are read when a click happens, so they can be
 * registered after construction.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.passenger

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.vellarex.ibd.base.model.util.ToastUtil
import com.vellarex.ibd.base.model.util.toIntSafely
import com.vellarex.ibd.base.model.weidget.NumericalView
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomViewPassengerChoseDialogBinding

class PassengerChoseDialogView(
    context: Context,
    val defaultNumberOfAdultTickets: Int,
    val defaultNumberOfChildTickets: Int,
    val whetherToEnableChildTickets: Boolean,
    val flexiableChildPassagerDes: String,
    val maxNumberOfPeople: Int
) : FrameLayout(context) {
    /**
     * Stays null until setOnAffirmClick is called; a confirm tap that passes the limit check then
     * does nothing.
     */
    private var btnAffirmCallback: ((Int, Int) -> Unit)? = null
    private var closeCallback: (() -> Unit)? = null
    private lateinit var binding: CustomViewPassengerChoseDialogBinding

    init {
        binding = CustomViewPassengerChoseDialogBinding.inflate(LayoutInflater.from(context), this, false)

        addView(binding.root)
        binding.icClose.setOnClickListener {
            closeCallback?.invoke()
        }
        binding.textView16.text = flexiableChildPassagerDes
        //设置初始值
        setInitialValues(defaultNumberOfAdultTickets, defaultNumberOfChildTickets)

        //设置值改变监听
        setupNumberListener(binding.nvPassengerNum, binding.nvPassengerNumChildren)
        // Registered in both directions so a change in either selector is checked against the
        // other's current value; e.g. with a cap of 5 and 1 child, moving adults from 3 to 4 gives
        // 5, which is not below 5, so both "+" buttons are disabled.
        setupNumberListener(binding.nvPassengerNumChildren, binding.nvPassengerNum)

        //确定按钮的逻辑
        binding.btnAffirm.setOnClickListener {
            val adultCount = binding.nvPassengerNum.getValue()
            val childCount = binding.nvPassengerNumChildren.getValue()
            // A total equal to the cap is accepted; only a larger total shows the toast. With a
            // cap of 5, 3+2 is confirmed and 4+2 is rejected.
            if (adultCount + childCount <= maxNumberOfPeople) {
                btnAffirmCallback?.let { it(adultCount, childCount) }
            } else {
                ToastUtil.showLongToast(context, "最多选择${maxNumberOfPeople}人")
            }
        }
        //判断是否显示儿童票
        binding.group.visibility = if (!whetherToEnableChildTickets) View.INVISIBLE else View.VISIBLE
    }

    private fun setInitialValues(adults: Int, children: Int) {
        binding.nvPassengerNum.setValueSetting(adults.toString())
        binding.nvPassengerNumChildren.setValueSetting(children.toString(),"0")
    }

    private fun setupNumberListener(firstSelector: NumericalView, secondSelector: NumericalView) {
        firstSelector.numberLisenter {
            val count2 = secondSelector.getValue()
            // The new value of firstSelector arrives as text and is converted with toIntSafely
            // before summing.
            checkAndUpdateAddViewEnabled(it.toIntSafely(), count2)
        }
    }

    /**
     * 两个选择器的人数之和未达上限时，才允许继续点击"+"增加
     */
    private fun checkAndUpdateAddViewEnabled(count1:Int, count2: Int) {
        val isEnable = count1 + count2 < maxNumberOfPeople
        binding.nvPassengerNum.setAddViewIsEnabled(isEnable)
        binding.nvPassengerNumChildren.setAddViewIsEnabled(isEnable)
        //达到上限时提醒
        if (!isEnable) {
            ToastUtil.showLongToast(context, "已到选择人数上限")
        }
    }

    fun setOnAffirmClick(callback: (Int, Int) -> Unit) {
        btnAffirmCallback = callback
    }

    fun setOnCloseClick(callback: () -> Unit) {
        closeCallback = callback
    }
}
