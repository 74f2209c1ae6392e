/*
 * Renders one booking form row and collects its answer, with behaviour chosen by the node's
 * fieldType. setNodeInfo must run first. It stores the node, fills the title and hint, and wires a
 * row click for the type: a single-choice dialog for "1", a time picker for "2", a date picker for
 * "3", or a date picker followed by a time picker for "4". Any other type leaves a plain editable
 * field. Picked values are written into the row's text field, and dialog picks are also kept in
 * choseBean and may post an AppointmentChangedEvent. getChoseBean later reads the answer back from
 * choseBean or from the text.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.appointment

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.vellarex.customize.bus.http.bean.BookingInputNodeInfo
import com.vellarex.ibd.base.model.util.TimePickerHelper
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.event.AppointmentChangedEvent
import kotlinx.android.synthetic.main.custom_fragment_booking_item.view.*
// Aliased: View.getRootView() (the top of the hierarchy) would win over the row's R.id.rootView.
import kotlinx.android.synthetic.main.custom_fragment_booking_item.view.rootView as rowRootView
import org.greenrobot.eventbus.EventBus

class ItemAppointmentInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    init {
        inflate(context, R.layout.custom_fragment_booking_item, this)
    }

    //真实预约信息
    var bean: BookingInputNodeInfo? = null

    //当前选择
    var choseBean: BookingInputNodeInfo? = null


    /**
     * Exposes bean under the JVM name getBeanValue, because the property's own generated getter
     * already takes the name getBean on the JVM.
     */
    @JvmName("getBeanValue")
    fun getBean() = bean

    fun setNodeInfo(bean: BookingInputNodeInfo) {
        this.bean = bean
        updata_car_title.text = bean.treeName
        updata_car_editText_tips.hint = bean.fieldMessage
        when (bean.fieldType) {
            "1" -> {//弹窗
                // The field is filled by the dialog, so focus in touch mode is turned off and
                // tapping it does not put it into typing mode.
                updata_car_editText_tips.isFocusableInTouchMode = false
                rowRootView.setOnClickListener {
                    val length = bean.childNodes!!.size
                    val ss = arrayOfNulls<String>(length)
                    for (i in 0 until length) {
                        ss[i] = this.bean!!.childNodes!![i].treeName
                    }

                    // Item 0 is shown as checked when the dialog opens, but choseBean is only set
                    // once an item is actually tapped.
                    val builder = AlertDialog.Builder(context)
                            .setTitle(bean.fieldMessage)
                            .setSingleChoiceItems(ss, 0) { dialog: DialogInterface?, which: Int ->
                                updata_car_editText_tips.setText(ss[which])
                                val chosenNode = bean.childNodes!![which]
                                // An event is posted only when an earlier pick exists, that
                                // earlier pick has relateTimeMark "1", and the new node's treeUuid
                                // differs. For example, the first pick never posts, and picking A
                                // then B posts B only if A is marked.
                                if (choseBean != null) {
                                    if (choseBean!!.relateTimeMark == "1") {//相关联
                                        if (choseBean!!.treeUuid != chosenNode.treeUuid) {//选择数据有改变，需要刷新时间控件
                                            EventBus.getDefault().post(AppointmentChangedEvent(chosenNode))
                                        }
                                    }
                                }

                                choseBean = chosenNode

                                dialog?.dismiss()
                            }
                            .create()
                    // Not cancelable, so a back press or an outside tap does not close the dialog;
                    // choosing an item is the path that dismisses it.
                    builder.setCancelable(false)
                    builder.show()
                }
            }
            "2" -> {//时间段
                updata_car_editText_tips.isFocusableInTouchMode = false
                rowRootView.setOnClickListener {
                    TimePickerHelper.showTimePicker(context) { _, _, show ->
                        updata_car_editText_tips.setText(show)
                    }
                }
            }
            "3" -> {//日期
                updata_car_editText_tips.isFocusableInTouchMode = false
                rowRootView.setOnClickListener {
                    TimePickerHelper.showDatePicker(context) { _, _, _, show ->
                        updata_car_editText_tips.setText(show)
                    }
                }
            }
            "4" -> {//日期+具体时间
                updata_car_editText_tips.isFocusableInTouchMode = false
                rowRootView.setOnClickListener {
                    // The time picker opens only after a date is chosen, and the field gets both
                    // values joined as "date time".
                    TimePickerHelper.showDatePicker(context) { _, _, _, date ->
                        TimePickerHelper.showTimePicker(context) { _, _, show ->
                            updata_car_editText_tips.setText("$date $show")
                        }
                    }

                }
            }
            else -> {//正常输入框
                // Plain input rows hide the icon and widen the field to 300dp.
                updata_car_imag.visibility = View.INVISIBLE
                val params = updata_car_editText_tips.layoutParams as ConstraintLayout.LayoutParams
                params.width = dp2px(context, 300f).toInt()
                updata_car_editText_tips.layoutParams = params
                // Any textType other than "1" switches the field's input type to 0x02.
                if (bean.textType != "1") {
                    updata_car_editText_tips.inputType = 0x02
                }
            }
        }


    }
    //返回被选中的bean值
    @JvmName("getChoseBeanValue")
    fun getChoseBean(): BookingInputNodeInfo? {
        // Requires setNodeInfo to have run, because bean is force-unwrapped. Dialog rows answer
        // with the tapped child node, or null if no item was tapped.
        if (bean!!.fieldType == "1") return choseBean

        val value = updata_car_editText_tips.text.toString()
        // Empty text counts as no answer.
        if (TextUtils.isEmpty(value)) return null

        // For every other row type, the text is wrapped in a new node as the last constructor
        // argument, with the other fields blank or null.
        return BookingInputNodeInfo("", null, "", "", "", "", "", "", value)
    }
}
