/*
 * Collects a lost-item report from a form and submits it through SubLostPresenter, which calls
 * back into onRequestBegin, onRequestFinish, subLost and onFail. Each of the three upload slots
 * opens an image picker with its own request code, and onActivityResult uses that code to put the
 * chosen file's path into the matching slot. On submit, the text fields are checked in order, the
 * slots' file names are gathered, and a SubLostRequest carrying the radio-group type is sent.
 */
package com.vellarex.user.customerservice

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.SubLostRequest
import com.vellarex.customize.bus.http.presenter.user.SubLostPresenter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.PermissionXUtils
import com.vellarex.ibd.base.model.util.RealPathFromUriUtils
import com.vellarex.ibd.base.model.util.TimePickerHelper
import com.vellarex.user.R
import kotlinx.android.synthetic.main.fragment_add_lost_thing.*

class AddLostThingFragment :
    BaseFragment(),
    com.vellarex.customize.bus.http.presenter.user.SubLostPresenter.SubLostCallback {

    // Request codes that tie each picker result back to one of the three upload slots in
    // onActivityResult.
    private val REQUEST_PICK_IMAGE1 = 1
    private val REQUEST_PICK_IMAGE2 = 2
    private val REQUEST_PICK_IMAGE3 = 3
    private lateinit var subLostPresenter: com.vellarex.customize.bus.http.presenter.user.SubLostPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound here and unbound in onDestroy, so the presenter survives the view being rebuilt
        // but not the fragment itself.
        subLostPresenter = SubLostPresenter().apply {
            bindView(this@AddLostThingFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases each upload slot when the view goes away; the ?. skips any slot that is already
        // null.
        this@AddLostThingFragment.iv_upload_image1?.destroy()
        this@AddLostThingFragment.iv_upload_image2?.destroy()
        this@AddLostThingFragment.iv_upload_image3?.destroy()
    }

    override fun onDestroy() {
        super.onDestroy()
        subLostPresenter.unBindView()
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater!!.inflate(R.layout.fragment_add_lost_thing, null)

    override fun initListener() {
        iv_upload_image1.setOnClickListener {
            //打开系统相册或相机，
            PermissionXUtils.getInstance().openLocalImage(this@AddLostThingFragment, REQUEST_PICK_IMAGE1);
        }
        iv_upload_image2.setOnClickListener {
            //打开系统相册或相机，
            PermissionXUtils.getInstance().openLocalImage(this@AddLostThingFragment, REQUEST_PICK_IMAGE2);
        }
        iv_upload_image3.setOnClickListener {
            //打开系统相册或相机，
            PermissionXUtils.getInstance().openLocalImage(this@AddLostThingFragment, REQUEST_PICK_IMAGE3);
        }
        // The date picker's callback opens the time picker, so the field is only filled once both
        // are chosen. The value is the date string, a space, the time string and a fixed ":00"
        // seconds suffix.
        publish_info_time.setOnClickListener {
            TimePickerHelper.showDatePicker(requireContext()) { year, month, day, dateStr ->
                TimePickerHelper.showTimePicker(requireContext()){ hour, minute, timeStr -> publish_info_time.setText("$dateStr $timeStr:00") }
            }
        }
        publish_info_ok_btn!!.setOnClickListener {
            val contactName=publish_info_user_edt!!.text.toString()
            val contactMob=publish_info_tel_edt!!.text.toString()
            val desc=publish_info_content_edt!!.text.toString()
            val address=publish_info_address.text.toString()
            val time=publish_info_time.text.toString()
            // Fields are checked in a fixed order, and the first empty one shows its toast and
            // ends the click, so one tap reports only one missing field.
            if (TextUtils.isEmpty(contactName)){
                showLongToast("请输入联系人名字后再试")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(contactMob)){
                showLongToast("请输入联系人电话后再试")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(desc)){
                showLongToast("请输入内容描述后再试")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(address)){
                showLongToast("请填写地点")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(time)){
                showLongToast("请填写时间")
                return@setOnClickListener
            }
            // Only slots that hold a file name are added, in slot order. With slots 1 and 3 filled
            // the list has two entries; with none filled it is empty.
            val imgs=ArrayList<String>()
            if (iv_upload_image1.getFileName().isNullOrEmpty()){
            }else{
                imgs.add(iv_upload_image1.getFileName())
            }
            if (iv_upload_image2.getFileName().isNullOrEmpty()){
            }else{
                imgs.add(iv_upload_image2.getFileName())
            }
            if (iv_upload_image3.getFileName().isNullOrEmpty()){
            }else{
                imgs.add(iv_upload_image3.getFileName())
            }
            subLostPresenter.subLost(SubLostRequest(contactName, contactMob, desc, "", imgs, address, time, getRadioGroupType()))
        }
    }

    /**
     * 失物类型：选中left_rb1时为"2"，否则为"1"
     */
    private fun getRadioGroupType(): String {
        // The left_rb2 branch and the final else both give "1", so a group with nothing checked
        // counts the same as left_rb2.
        return if (left_rb1.isChecked) {
            "2"
        } else if (left_rb2.isChecked) {
            "1"
        } else {
            "1"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Nothing changes unless the result carries a URI that resolves to a non-empty path. The
        // request code then picks the slot, and unknown codes are ignored.
        if (data != null && data.data != null) {
            val path = RealPathFromUriUtils.getRealPathFromUri(context, data.data).orEmpty()
            if (path.isNotEmpty()) {
                if (requestCode == REQUEST_PICK_IMAGE1) {
                    iv_upload_image1.setImageView(3, path)
                } else if (requestCode == REQUEST_PICK_IMAGE2) {
                    iv_upload_image2.setImageView(3, path)
                } else if (requestCode == REQUEST_PICK_IMAGE3) {
                    iv_upload_image3.setImageView(3, path)
                }
            }
        }
    }

    // The loading dialog opens here and closes in onRequestFinish only for SubLostPresenter
    // requests; other sources are ignored.
    override fun onRequestBegin(p: Any) {
        when (p) {
            is com.vellarex.customize.bus.http.presenter.user.SubLostPresenter -> {
                buildDialog()
            }
            else -> {
            }
        }
    }

    override fun onRequestFinish(p: Any) {
        when (p) {
            is com.vellarex.customize.bus.http.presenter.user.SubLostPresenter -> {
                closedDialog()
            }
            else -> {
            }
        }
    }

    override fun subLost(data: ResultBean<String>) {

        // Only code 0 shows the server message and closes the page; any other code leaves the form
        // open without a toast.
        if (data.code==0){
            showLongToast(data.message)
            finishThis()
        }
    }

    // A failure shows the given message and keeps the form filled, so the user can send it again.
    override fun onFail(p: Any, msg: String) {
        showLongToast(msg)
    }
}
