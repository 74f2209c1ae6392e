/*
 * Shows a bottom dialog that lets the user pick an appointment date from a left list and a time
 * slot from a right list. The choices come from a JSON array passed in the "object" argument. Each
 * date entry holds its time entries in `item`. The two click listeners keep one checked date and
 * one checked time in step through `dateChose` and `timeChose`. Confirming hands the pair to
 * `callback` only when the time's status is "0"; otherwise it shows a toast.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.appointment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.vellarex.customize.bus.http.bean.AppointmentPlanDate
import com.vellarex.ibd.base.model.adapter.RecyclerViewClickListenerImpl
import com.vellarex.ibd.base.model.adapter.RecyclerViewOnItemClickListener
import com.vellarex.ibd.base.model.util.ToastUtil
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.gson.Gson
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.google.gson.reflect.TypeToken
import com.kevin.delegationadapter.DelegationAdapter
import kotlinx.android.synthetic.main.custom_fragment_booking_alert_pick.*

class AppointmentAlertPickFragment : DialogFragment(), AndroidExtensions by AndroidExtensionsImpl() {
    // Holds the date rows, which are the parsed `srcList` entries.
    private val dateDelegate = DelegationAdapter()
    // Holds the time rows of the selected date. Each one is a new list of the same entry objects,
    // so `checked` flags set here also change `srcList`.
    private val timeDelegate = DelegationAdapter()
    // Indices of the selected date and of the selected time within that date; both start at 0 to
    // match the preselected first entries.
    private var dateChose = 0
    private var timeChose = 0
    // Set by the caller before the dialog is shown; if it is null, confirming only dismisses the
    // dialog.
    var callback: Callback? = null
    override fun getTheme() = R.style.MyDialogStyle

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog?.window
        val params = window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The window gets two thirds of the screen height, e.g. 1920 px gives 2 * 1920 / 3 = 1280
        // px.
        params?.height = 2 * resources.displayMetrics.heightPixels / 3
        window?.attributes = params
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        ): View {
        return inflater.inflate(R.layout.custom_fragment_booking_alert_pick, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        alert_title.text = "请选择预约时间"

        // The argument must be a non-empty JSON array, since `first()` below throws on an empty
        // list.
        val srcList: ArrayList<AppointmentPlanDate> = Gson().fromJson(
            arguments?.getString("object"),
            object : TypeToken<ArrayList<AppointmentPlanDate>>() {}.type
        )

        dateDelegate.addDelegate(AppointmentPlanDateAdapter(0))
        left_recyclerView.adapter = dateDelegate
        left_recyclerView.layoutManager = LinearLayoutManager(context)
        dateDelegate.setDataItems(srcList)
        /**
         * 默认第一个
         * 保留选中的日期和具体时间
         */
        srcList.first().checked =true
        // Preselects the first date and its first time, so the first date needs at least one time
        // entry.
        srcList.first().item.first().checked = true
        left_recyclerView
            .addOnItemTouchListener(RecyclerViewClickListenerImpl(
                left_recyclerView,
                object : RecyclerViewOnItemClickListener {
                    override fun onItemClick(view: View?, position: Int) {
                        // Tapping the selected date again keeps its current time choice.
                        if (position == dateChose) {
                            return
                        }
                        (dateDelegate.dataItems as List<AppointmentPlanDate>)[dateChose].checked = false
                        (dateDelegate.dataItems as List<AppointmentPlanDate>)[dateChose].item[timeChose].checked =
                            false

                        // The old time is unchecked through the date data before the index
                        // changes, because the time entries are the same objects.
                        dateChose = position
                        (dateDelegate.dataItems as List<AppointmentPlanDate>)[dateChose].checked = true
                        dateDelegate.notifyDataSetChanged()

                        // A new date always starts at its first time, so every date needs at least
                        // one time entry or `tempData[0]` throws.
                        timeChose = 0
                        val tempData = srcList[dateChose].item.toMutableList()
                        tempData[timeChose].checked = true
                        timeDelegate.setDataItems(tempData)
                    }

                    override fun onItemLongClick(view: View?, position: Int) {
                    }

                }))


        timeDelegate.addDelegate(AppointmentPlanDateAdapter(1))
        right_recyclerView.adapter = timeDelegate
        right_recyclerView.layoutManager = LinearLayoutManager(context)
        // The time list starts with the first date's times, matching `dateChose` = 0.
        timeDelegate.setDataItems(srcList.first().item.toMutableList())
        right_recyclerView
            .addOnItemTouchListener(RecyclerViewClickListenerImpl(
                right_recyclerView,
                object : RecyclerViewOnItemClickListener {
                    override fun onItemClick(view: View?, position: Int) {
                        // Unchecks only the previous time, so exactly one time of the current date
                        // stays checked.
                        if (position == timeChose) {
                            return
                        }
                        (timeDelegate.dataItems as List<AppointmentPlanDate>)[timeChose].checked = false
                        timeChose = position
                        (timeDelegate.dataItems as List<AppointmentPlanDate>)[timeChose].checked = true
                        timeDelegate.notifyDataSetChanged()
                    }

                    override fun onItemLongClick(view: View?, position: Int) {

                    }

                }))

        alert_cancel.setOnClickListener {
            dismiss()
        }
        alert_ok.setOnClickListener {
            // Reads from `srcList` rather than the adapter; this works because both share the same
            // entry objects.
            val child = srcList[dateChose].item[timeChose]
            // Only status "0" counts as bookable; any other status, including null, keeps the
            // dialog open.
            if (null != child && child.status == "0") {
                callback?.callback(srcList[dateChose], child)
                dismiss()
            } else {
                ToastUtil.showLongToast(context, "无法预约当前时间")
            }
        }
    }

    // Receives the chosen date entry and the chosen time entry, which is one of that date's `item`
    // elements.
    interface Callback {
        fun callback(date: AppointmentPlanDate, time: AppointmentPlanDate)
    }
}
