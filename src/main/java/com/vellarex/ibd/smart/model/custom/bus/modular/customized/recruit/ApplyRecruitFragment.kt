/*
 * Form for requesting a line launch: the user picks a boarding time, an optional second time and a
 * passenger count, then submits them with the line and station ids from the arguments. onCreate
 * binds both presenters and starts the time dictionary fetch. A successful fetch fills timeList,
 * which switches both time fields from a free time picker to a list of dictionary options. The
 * submit handler sends the tags stored on the time fields. A success result posts
 * CloseLineStationEvent and closes the page, and onDestroy unbinds both presenters.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.recruit

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import com.vellarex.customize.bus.http.bean.ApplyLaunchQRequest
import com.vellarex.customize.bus.http.bean.DataDictionaryRequest
import com.vellarex.customize.bus.http.bean.DictionaryInfo
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.presenter.card.DataDictionaryPresenter
import com.vellarex.customize.bus.http.presenter.card.DataDictionaryPresenter.DataDictionaryCallback
import com.vellarex.customize.bus.http.presenter.custom.recruit.ApplyLaunchPresenter
import com.vellarex.customize.bus.http.presenter.custom.recruit.ApplyLaunchPresenter.ApplyLaunchCallback
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.toIntSafely
import com.vellarex.ibd.base.model.util.TimePickerHelper
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.config.getNumList
import com.vellarex.ibd.smart.model.custom.bus.event.CloseLineStationEvent

import kotlinx.android.synthetic.main.custom_fragment_apply_recruit.*

import org.greenrobot.eventbus.EventBus

//申请发起包租线路
class ApplyRecruitFragment : BaseFragment(), ApplyLaunchCallback, DataDictionaryCallback {

    /**
     * Created and bound in onCreate, and read by the submit click and by onDestroy.
     */
    private lateinit var applyLaunchPresenter: ApplyLaunchPresenter

    private val dictionaryPresenter: DataDictionaryPresenter = DataDictionaryPresenter()

    /**
     * Comes from the "lineUuid" argument and is empty when that key is missing.
     */
    private var lineUuid = ""

    /**
     * Empty until the dictionary succeeds. While it is empty, the time fields open
     * TimePickerHelper instead of an options dialog.
     */
    private val timeList: ArrayList<DictionaryInfo> = ArrayList()

    override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater!!.inflate(R.layout.custom_fragment_apply_recruit, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyLaunchPresenter = ApplyLaunchPresenter()
        applyLaunchPresenter.bindView(this)
        dictionaryPresenter.bindView(this)
        // the time options, as the launch page asks for them
        dictionaryPresenter.getDictionaryInfo(DataDictionaryRequest("RL001"))
    }

    override fun initChildView() {
        if (arguments == null) {
            showLongToast("参数错误，请重新获取线路信息")
            finishThis()
        }
        lineUuid = requireArguments().getString("lineUuid","")
    }

    override fun initListener() {
        btn.setOnClickListener {

            if (ed_time1.text.toString().isEmpty()) {
                showLongToast("请选择乘车时间")
                return@setOnClickListener
            }

            if (ed_number.text.toString().isEmpty()) {
                showLongToast("请选择乘车人数")
                return@setOnClickListener
            }

            val upStationId = requireArguments().getString("upStationId", "")
            val downStationId = requireArguments().getString("downStationId", "")
            // The second time is optional, so a missing tag becomes an empty string.
            val time2 = ed_time2.getTag()?.toString() ?: ""
            // The tag is set together with the text in every picker path, so the non-empty text
            // check above covers this tag.
            val time1 = ed_time1.getTag().toString()
            val number = ed_number.text.toString()
            // Arguments are positional: time2, downStationId, time1, lineUuid, upStationId,
            // number.
            applyLaunchPresenter.ApplyLaunch(ApplyLaunchQRequest(time2, downStationId!!, time1, lineUuid, upStationId!!, number))
        }

        //没有字典数据时用时间选择器，否则从字典选项中选择
        ed_time1.setOnClickListener {
            if (timeList.isEmpty()) {
                TimePickerHelper.showTimePicker(requireContext()) { hourOfDay: Int, minute: Int, time: String ->
                    ed_time1.text = time
                    ed_time1.setTag(time)
                }
                return@setOnClickListener
            }
            // The dialog shows each entry's key, but the tag keeps its remark, so the request
            // sends the remark, not the displayed text.
            val strs = timeList.map { i -> i.key }.toTypedArray()
            val dialog = AlertDialog.Builder(requireContext())
                    .setTitle("请选择")
                    .setSingleChoiceItems(strs, 0) { di: DialogInterface?, i: Int ->
                        ed_time1.text = timeList[i].key
                        ed_time1.setTag(timeList[i].remark)
                        di?.dismiss()
                    }.create()
            dialog.setCancelable(true)
            dialog.show()
        }
        ed_time2.setOnClickListener {
            if (timeList.isEmpty()) {
                TimePickerHelper.showTimePicker(requireContext()) { hourOfDay: Int, minute: Int, time: String ->
                    ed_time2.text = time
                    ed_time2.setTag(time)
                }
                return@setOnClickListener
            }
            val strs = timeList.map { i -> i.key }.toTypedArray()
            val dialog = AlertDialog.Builder(requireContext())
                    .setTitle("请选择")
                    .setSingleChoiceItems(strs, 0) { di: DialogInterface?, i: Int ->
                        ed_time2.text = timeList[i].key
                        ed_time2.setTag(timeList[i].remark)
                        di?.dismiss()
                    }.create()
            dialog.setCancelable(true)
            dialog.show()

        }

        // Read once when the listeners are set, with 5 used when the argument is absent.
        val requestRecruitNum = requireArguments().getInt("allowSingleMaxNum", 5)

        //选择乘车人数
        ed_number.setOnClickListener {
            val dialog = AlertDialog.Builder(requireContext())
                    .setTitle("选择乘车人数")
                    .setSingleChoiceItems(getNumList(requestRecruitNum), 0) { di: DialogInterface?, i: Int ->
                        val defaultValue = getNumList(requestRecruitNum)[i].toIntSafely(1)
                        ed_number.text = defaultValue.toString()
                        di?.dismiss()
                    }.create()
            // The dialog cannot be cancelled, so it closes only when the user picks a count.
            dialog.setCancelable(false)
            dialog.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        applyLaunchPresenter.unBindView()
        dictionaryPresenter.unBindView()
    }

    //发起申请的结果
    override fun launchRecruit(data: ResultBean<String>) {
        // Code 0 means success: show the message, post CloseLineStationEvent for its subscribers,
        // and close the page. The return stops the message from being shown twice.
        if (data.code == 0) {
            showLongToast(data.message)
            EventBus.getDefault().post(CloseLineStationEvent())
            finishThis()
            return
        }
        // Any other code shows the server message and leaves the form open for another try.
        showLongToast(data.message)
    }

    /**
     * Both presenters report failures here, so a failed dictionary fetch also shows a toast.
     */
    override fun onFail(presenter: Any?, msg: String?) {
        showLongToast(msg)
    }

    //时间选项字典数据
    override fun onDataDictionarySuccess(data: ResultBean<ArrayList<DictionaryInfo>>) {
        // A non-zero code keeps the earlier list, so the time fields stay in their current mode.
        if (data.code == 0) {
            timeList.clear()
            timeList.addAll(data.data)
        }
    }

    /**
     * Called for requests from either presenter, including the dictionary fetch at startup.
     */
    override fun onRequestBegin(presenter: Any?) {
        buildDialog()
    }

    /**
     * Closes the dialog that onRequestBegin opened.
     */
    override fun onRequestFinish(presenter: Any?) {
        closedDialog()
    }
}
