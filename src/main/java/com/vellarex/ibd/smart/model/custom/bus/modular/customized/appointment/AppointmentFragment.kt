/*
 * Loads booking form items for the appointment name passed in the arguments and shows one
 * ItemAppointmentInfoView per item in item_container. When an item needs a time, the user taps the
 * time row, and the fragment fetches date plans for that item's choice and shows them in a picker
 * dialog. Submitting checks the phone, name, time and form, sends the booking, and closes the
 * fragment on success. Presenters and the EventBus registration are set up in onCreate and
 * released in onDestroy, and an AppointmentChangedEvent clears the chosen time.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.appointment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.vellarex.customize.bus.http.bean.AppointmentPlanDate
import com.vellarex.customize.bus.http.bean.BookingInputNodeInfo
import com.vellarex.customize.bus.http.bean.BookingInputSubmitData
import com.vellarex.customize.bus.http.bean.DynamicFormData
import com.vellarex.customize.bus.http.presenter.custom.appointment.AppointmentPlanPresenter
import com.vellarex.customize.bus.http.presenter.custom.appointment.BookingListPresenter
import com.vellarex.customize.bus.http.presenter.custom.appointment.BookingSubmitPresenter
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.event.AppointmentChangedEvent
import com.google.gson.Gson
import kotlinx.android.synthetic.main.custom_fragment_booking.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AppointmentFragment : BaseFragment(), BaseCallback {

    private lateinit var mBookingListPresenter: BookingListPresenter
    private lateinit var mBookingSubmitPresenter: BookingSubmitPresenter

    //预约码
    private var appointmentUuid: String? = null

    /**
     * Set together only by setAppointmentTime. Only time.planUuid is submitted, and time must be
     * non-null while the time row is visible.
     */
    private var date: AppointmentPlanDate? = null
    private var time: AppointmentPlanDate? = null
    private lateinit var appointmentPlanPresenter: AppointmentPlanPresenter

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater!!.inflate(
            R.layout.custom_fragment_booking,
            container, false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with unregister in onDestroy; without it onAppointmentChangedEvent never fires.
        EventBus.getDefault().register(this)

        mBookingListPresenter = BookingListPresenter()
        mBookingSubmitPresenter = BookingSubmitPresenter()

        mBookingListPresenter.bindView(this)
        mBookingSubmitPresenter.bindView(this)

        // Code 0 means the form items arrived and the form is rebuilt from them; any other code
        // only shows the message.
        mBookingListPresenter.observe(this) {
            if (it.code == 0) {
                createFormItem(it.data)
            } else {
                showLongToast(it.message)
            }
        }

        // The message is shown whether or not the submit succeeded; only code 0 closes the
        // fragment.
        mBookingSubmitPresenter.observe(this) {
            showShortToast(it.message)
            if (it.code == 0) {
                finishThis()
            }
        }

        appointmentPlanPresenter = AppointmentPlanPresenter()
        appointmentPlanPresenter.bindView(this)
        appointmentPlanPresenter.observe(this) {
            if (it.code == 0) {
                val bundle = Bundle()
                // The plan data is handed to the picker as JSON under the "object" key.
                bundle.putString("object", Gson().toJson(it.data))
                AppointmentAlertPickFragment().apply {
                    arguments = bundle
                    show(this@AppointmentFragment.childFragmentManager, "AppointmentAlertPickFragment")

                    // The callback is assigned right after show(), before the user can pick
                    // anything in the dialog.
                    callback = object : AppointmentAlertPickFragment.Callback {
                        override fun callback(
                            date: AppointmentPlanDate,
                            time: AppointmentPlanDate
                        ) {
                            setAppointmentTime(date, time)
                        }

                    }
                }
            } else {
                showLongToast(it.message)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mBookingListPresenter.unBindView()
        mBookingSubmitPresenter.unBindView()
        appointmentPlanPresenter.unBindView()
    }

    override fun initChildView() {
        super.initChildView()

        // A missing argument still sends the request, with an empty name.
        val appointmentName = arguments?.getString("appointmentMenuAction") ?: ""

        val map = HashMap<String, String>()
        map["appointmentName"] = appointmentName
        mBookingListPresenter.get(map)
    }

    override fun initListener() {
        super.initListener()

        submit_booking.setOnClickListener {

            // appointmentUuid stays null until the form list has loaded, so submitting before that
            // is refused.
            if (TextUtils.isEmpty(appointmentUuid)) {
                showLongToast("暂时无法提交")
                return@setOnClickListener
            }

            //todo 校验规则
            val userPhone = tv_user_phone.text.toString()
            val userName = tv_user_name.text.toString()

            // Only the length is checked: "1380013800" has 10 characters and is rejected, but any
            // 11 characters pass.
            if (TextUtils.isEmpty(userPhone) || userPhone.length != 11) {
                showLongToast("请输入联系人电话")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(userName)) {
                showLongToast("请输入联系人")
                return@setOnClickListener
            }

            //校验时间
            if (appointment_time_cl.visibility == View.VISIBLE && time == null) {
                showLongToast("请选择预约时间")
                return@setOnClickListener
            }

            val dynamicForm = buildDynForm()
            if (null == dynamicForm) {
                showLongToast("请完成表单选择")
                return@setOnClickListener
            }

            // With no time row, time is null and an empty plan id is sent.
            val submitData = BookingInputSubmitData(
                appointmentUuid!!,
                dynamicForm,
                userPhone,
                userName,
                time?.planUuid ?: ""
            )

            mBookingSubmitPresenter.submit(submitData)
        }

        //点击日期
        appointment_time_cl.setOnClickListener {
            // The tag holds the index of the item that needs a time. The index matches the child
            // position because createFormItem adds children in list order. With no tag, a tap does
            // nothing.
            if (appointment_time_cl.tag != null) {
                val index = appointment_time_cl.tag as Int
                val child = item_container.getChildAt(index) as ItemAppointmentInfoView

                val choseBean = child.choseBean
                if (null == choseBean) {
                    showLongToast(child.bean!!.fieldMessage)
                    return@setOnClickListener
                }

                // The result arrives in the appointmentPlanPresenter observer, which opens the
                // picker.
                appointmentPlanPresenter.getDatePlan(choseBean.treeUuid)
            }
        }
    }

    /**
     * Failures are not shown to the user here.
     */
    override fun onFail(presenter: Any?, msg: String?) {

    }

    override fun onRequestBegin(presenter: Any?) {

    }

    override fun onRequestFinish(presenter: Any?) {

    }

    private fun createFormItem(src: List<BookingInputNodeInfo>) {

        item_container.removeAllViews()
        // The uuid is taken from the first node only; an empty list makes first() throw.
        appointmentUuid = src.first().appointmentUuid

        src.forEachIndexed { index, nodeInfo ->
            val child = ItemAppointmentInfoView(context!!)

            child.setNodeInfo(nodeInfo)
            item_container.addView(child)

            // Only each item's first child node decides whether a time is needed. If items 0 and 2
            // both have mark "1", the tag ends as 2.
            if (!nodeInfo.childNodes.isNullOrEmpty()) {
                val relateTimeMark =
                    nodeInfo.childNodes?.first()?.relateTimeMark
                //是否需要时间
                if (relateTimeMark == "1") {
                    appointment_time_cl.tag = index
                    appointment_time_cl.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Delivered on the main thread because it writes tv_appointment_time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppointmentChangedEvent(event: AppointmentChangedEvent) {
        setAppointmentTime(null, null)
    }

    private fun setAppointmentTime(
        date: AppointmentPlanDate?,
        time: AppointmentPlanDate?
    ) {
        this.date = date
        this.time = time

        // The date and the interval are joined with a space; if either is null, the text is
        // cleared.
        if (null != date && null != time) {
            tv_appointment_time.text = date.appointmentDate + " " + time.interval
        } else {
            tv_appointment_time.text = null
        }
    }

    /**
     * Returns null as soon as any item has no selection, so a partly filled form is never
     * submitted. An empty container gives an empty list, and entries follow child order.
     */
    private fun buildDynForm(): ArrayList<DynamicFormData>? {
        val dynamicFormList = ArrayList<DynamicFormData>()

        item_container.children.forEach {
            // The cast holds as long as only createFormItem adds children.
            val itemView = it as ItemAppointmentInfoView
            val choseBean = itemView.choseBean
            if (null == choseBean) {
                return null
            }
            val bean = itemView.bean!!

            dynamicFormList.add(
                DynamicFormData(
                    bean.fieldType,
                    bean.treeUuid,
                    choseBean.treeUuid
                )
            )
        }
        return dynamicFormList
    }
}
