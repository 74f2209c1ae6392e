/*
 * Shows a form for adding a passenger (argument "type" 1) or for editing and deleting an existing
 * one (type 2, with the passenger passed as JSON). initChildView reads the mode, prefills the
 * fields and requests a passenger-type dictionary; the reply builds the type spinner, and picking
 * a type can show grade and class spinners. The chosen type key, grade and class are held in
 * fields that the submit button reads. Adding and deleting go through presenters bound in onCreate
 * that call back into this fragment. An edit is handed to the modify-passenger service, and its
 * progress comes back as ModifyPassengerStatusEvent over EventBus, which is registered in onCreate
 * and unregistered in onDestroy.
 */
package com.vellarex.user.passenger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.vellarex.customize.bus.http.bean.ModifyPassengerInfo
import com.vellarex.customize.bus.http.bean.NewPassengerInfo
import com.vellarex.customize.bus.http.bean.PassengerInfoResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.event.ModifyPassengerInfoEvent
import com.vellarex.customize.bus.http.presenter.user.passenger.AddPassengerPresenter
import com.vellarex.customize.bus.http.presenter.user.passenger.DeletePassengerPresenter
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.event.ModifyPassengerStatus
import com.vellarex.ibd.base.model.event.ModifyPassengerStatusEvent
import com.vellarex.ibd.base.model.util.getAppMetaDataValueBoolean
import com.vellarex.ibd.base.model.weidget.CanClearEditTextView
import com.vellarex.ibd.model.widget.UploadPhotoViewV2
import com.vellarex.user.R
import com.vellarex.user.app.UserApplication
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 修改乘车人信息界面
 */
class EditPassengerFragment : BaseFragment(),AddPassengerPresenter.NewPassengerCallback,DeletePassengerPresenter.DeletePassengerCallback {
    /**
     * Form mode taken from the "type" argument: 1 means add, 2 means edit; submit treats every
     * value other than 1 as an edit.
     */
    private var status = 1

    /**
     * Registered as a field initializer, so it exists before the fragment is created, as the
     * Activity Result API requires; launching it later from a click is then allowed.
     */
    private val pickMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            if (uri != null) {
                // A null uri means the picker was closed without a choice, so the photo view is
                // left as it was; the lambda runs when the view reports a failed upload.
                rootView.findViewById<UploadPhotoViewV2>(R.id.iv_certificate_photo).setImageView(uri){
                    showLongToast("上传失败!")
                }
            }
        }


    /**
     * Set only when the mode is not add, from the "passenger" JSON argument; it supplies the
     * prefill values, the uuid for an edit and the target of a delete.
     */
    private var passenger: PassengerInfoResponse? = null

    // 乘车人类型数据
    private val passengerTypeList: MutableList<PassengerTypeItem> = mutableListOf()

    // 当前选中的乘车人类型
    private var currentPassengerTypeKey: String = "0"

    // 当前选中的年级
    private var currentGrade: String = ""

    // 当前选中的班级
    private var currentClass: String = ""

    // 标志是否正在恢复数据，避免触发不必要的更新
    private var isRestoringData = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lateinit presenters declared at the bottom of the class are assigned here, so
        // nothing may use them before onCreate.
        addPassengerPresenter = AddPassengerPresenter()
        addPassengerPresenter.bindView(this)

        deletePassengerPresenter = DeletePassengerPresenter()
        deletePassengerPresenter.bindView(this)

        // Needed so modifyPassengerStatusEvent receives the results of edits sent through the
        // modify-passenger service.
        EventBus.getDefault().register(this)
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater!!.inflate(R.layout.user_fragment_edit_passenger, container, false)

    }

    override fun initChildView() {
        // Falls back to 1 (add mode) when the arguments carry no "type" entry.
        status = arguments?.getInt("type",1)!!

        // The manifest meta-data flag defaults to true; when false, the type cannot be changed and
        // the upload-card block is hidden.
        val passenger_switch = getAppMetaDataValueBoolean(requireContext(),"com.vellarex.user.passenger.switch",true);

        // 设置乘车人类型下拉框
        rootView.findViewById<Spinner>(R.id.spinner_passenger_type).isEnabled = passenger_switch

        if (!passenger_switch) {
            rootView.findViewById<LinearLayout>(R.id.ll_upload_user_card).visibility = View.GONE
        }

        if(status != 1){
            passenger = BaseModelApplication.getGson().fromJson(arguments?.getString("passenger"),PassengerInfoResponse::class.java)
        }

        // The reply is handled inside a coroutine; the spinner it builds is matched against
        // currentPassengerTypeKey, which the edit branch below fills from the passenger.
        requestPassengerType()

        if (status == 1){
            rootView.findViewById<Button>(R.id.btn_delete).visibility = View.GONE
        }else if (status == 2){
            rootView.findViewById<Button>(R.id.btn_delete).visibility = View.VISIBLE
            rootView.findViewById<CanClearEditTextView>(R.id.cdt_user_name).setContentUneditable(false)
            rootView.findViewById<CanClearEditTextView>(R.id.cdt_user_id_card).setContentUneditable(false)

            passenger?.let {
                rootView.findViewById<CanClearEditTextView>(R.id.cdt_user_name).setContentText(it.passengerName)
                rootView.findViewById<CanClearEditTextView>(R.id.cdt_user_id_card).setContentText(it.passengerIdCard)
                rootView.findViewById<CanClearEditTextView>(R.id.cdt_user_address).setContentText(it.address)
                rootView.findViewById<CanClearEditTextView>(R.id.cdt_user_phone).setContentText(it.phoneNumber)
                rootView.findViewById<UploadPhotoViewV2>(R.id.iv_certificate_photo).loadImageUrl(it.passengerPhotoNo)

                // 保存乘车人类型信息
                currentPassengerTypeKey = it.linkManType
                // A null grade or class becomes an empty string, which the grade and class
                // spinners read as nothing to restore.
                currentGrade = it.gradeName ?: ""
                currentClass = it.className ?: ""
            }
        }
    }


    override fun initListener() {
        rootView.findViewById<UploadPhotoViewV2>(R.id.iv_certificate_photo).setLifecycleOwner(this)
        rootView.findViewById<UploadPhotoViewV2>(R.id.iv_certificate_photo).setOnClickListener {
            // Launch the photo picker and allow the user to choose only images.
            pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }

        rootView.findViewById<Button>(R.id.btn_submit).setOnClickListener {
            // All four fields are read when the button is clicked, but only the name is checked;
            // an empty ID card, address or phone is sent as it is.
            val userName = rootView.findViewById<CanClearEditTextView>(R.id.cdt_user_name).contentText
            val userIdCard = rootView.findViewById<CanClearEditTextView>(R.id.cdt_user_id_card).contentText
            val userAddress = rootView.findViewById<CanClearEditTextView>(R.id.cdt_user_address).contentText
            val userPhone = rootView.findViewById<CanClearEditTextView>(R.id.cdt_user_phone).contentText

            if (userName.isEmpty()) {
                showLongToast("姓名为不能为空")
                return@setOnClickListener
            }

            if (status == 1) {
                val photoPath = rootView.findViewById<UploadPhotoViewV2>(R.id.iv_certificate_photo).getFilePath()
                // The type key, grade and class come from the fields kept up to date by the
                // spinner listeners, not from the views at this moment.
                val newPassengerInfo = NewPassengerInfo(
                    "", userAddress, currentClass, currentGrade,userIdCard, userPhone,
                    userName, photoPath, currentPassengerTypeKey)
                this@EditPassengerFragment.addPassengerPresenter.addPassenger(newPassengerInfo)
            } else {
                // An empty uuid is sent when no passenger was parsed. The ID card and name read
                // above are not part of ModifyPassengerInfo.
                val uuid = passenger?.passengerUuid ?: ""
                val photoPath = rootView.findViewById<UploadPhotoViewV2>(R.id.iv_certificate_photo).getFilePath()
                val modifyPassengerInfo = ModifyPassengerInfo("", userAddress, currentClass, currentGrade,
                  userPhone,
                    photoPath, uuid, currentPassengerTypeKey
                )
                // The result does not return to this listener; it arrives later as
                // ModifyPassengerStatusEvent events handled below.
                UserApplication.getModifyPassengerService().onModifyEvent(ModifyPassengerInfoEvent(modifyPassengerInfo))
            }
        }

        rootView.findViewById<Button>(R.id.btn_delete).setOnClickListener {
            // Does nothing if no passenger was parsed, which is the case in add mode where the
            // button is also hidden.
            passenger?.let {
                this@EditPassengerFragment.deletePassengerPresenter.deletePassenger(it)
            }
        }
    }

    override fun deletePassengerSuccess(data: ResultBean<String>) {
        // Code 0 means success and closes the screen; any other code shows the server message and
        // keeps the form open.
        if (data.code == 0) {
            showLongToast("已删除")
            finishThis()
        } else {
            showLongToast(data.message)
        }
    }


    /**
     * Delivered on the main thread, so the toasts and finishThis are allowed here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun modifyPassengerStatusEvent(event: ModifyPassengerStatusEvent) {
        when (event.status) {
            ModifyPassengerStatus.OnStart -> onRequestBegin("1")
            ModifyPassengerStatus.OnFinish -> onRequestFinish("1")
            // event.content holds the error text in this case, but the reply JSON in the OnSuccess
            // case.
            ModifyPassengerStatus.OnError -> onFail("1", event.content)
            ModifyPassengerStatus.OnSuccess -> {
                // The anonymous TypeToken subclass keeps the generic ResultBean<Any?> type, so
                // Gson can build a ResultBean and read its code and message.
                val data = Gson().fromJson<ResultBean<Any?>>(
                    event.content,
                    object : TypeToken<ResultBean<Any?>>() {}.type
                );
                if(data.code==0){
                    showLongToast("修改成功")
                    finishThis()
                }else{
                    showLongToast(data.message);
                }
            }
        }
    }

    /**
     * Left empty, so request start and finish, including those forwarded from the modify events,
     * change nothing on screen.
     */
    override fun onRequestBegin(presenter: Any?) {

    }

    override fun onRequestFinish(presenter: Any?) {

    }

    override fun addPassengerSuccess(data: ResultBean<String>) {
        if (data.code == 0) {
            showLongToast("添加成功")
            finishThis()
        } else {
            showLongToast(data.message)
        }
    }

    override fun onFail(presenter: Any?, msg: String?) {
        showLongToast(msg)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unbinding both presenters and leaving EventBus keeps late replies and events from
        // reaching a destroyed fragment.
        addPassengerPresenter.unBindView();
        deletePassengerPresenter.unBindView()
        EventBus.getDefault().unregister(this)
    }

    private lateinit var deletePassengerPresenter: DeletePassengerPresenter
    private lateinit var addPassengerPresenter: AddPassengerPresenter

    /**
     * 请求乘车人类型列表
     */
    private fun requestPassengerType() {
        lifecycleScope.launch {
            // A non-zero code leaves the list and spinner untouched, so the type spinner gets no
            // adapter.
            val response = safeRequest { requestPassengerTypeDictionary() }
            if (response.code == 0) {
                // 处理数据
                passengerTypeList.clear()
                // Each dictionary entry's value becomes the key that is submitted, and its remark
                // becomes the shown name, with "普通人" used when the remark is null. A null data
                // list leaves the list empty, and the spinner setup then returns early.
                response.data?.forEach { item ->
                    passengerTypeList.add(
                        PassengerTypeItem(
                            item.value,
                            item.remark ?: "普通人"
                        )
                    )
                }
                // 初始化下拉框
                initPassengerTypeSpinner()
            }
        }
    }

    /**
     * 初始化乘车人类型下拉框
     */
    private fun initPassengerTypeSpinner() {
        if (passengerTypeList.isEmpty()) {
            return
        }

        // 将数据转换为字符串数组
        val typeNames = passengerTypeList.map { it.name }.toTypedArray()

        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            typeNames
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // Setting an adapter makes the Spinner report its first selection through onItemSelected
        // after layout, so the type listener below also runs on first display.
        rootView.findViewById<Spinner>(R.id.spinner_passenger_type).adapter = adapter

        rootView.findViewById<Spinner>(R.id.spinner_passenger_type).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The shown list and passengerTypeList share one order, so the position indexes
                // straight into the list. For example, position 2 in a list whose third key is
                // "1002" sets the key to "1002".
                currentPassengerTypeKey = passengerTypeList[position].key
                
                // 在新增模式下直接触发UI更新
                // 在修改模式下，如果正在恢复数据则跳过更新
                if (status == 1 || !isRestoringData) {
                    updateUIByPassengerType()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // 未选择
            }
        }

        // 恢复之前选中的选项
        restorePassengerTypeSelection()
    }

    /**
     * 恢复乘车人类型选择
     */
    private fun restorePassengerTypeSelection() {
        // Only edit mode restores a type; in add mode the spinner starts at its first entry and
        // the listener picks it up.
        if (status == 2 && passengerTypeList.isNotEmpty()) {
            isRestoringData = true
            // indexOfFirst returns -1 when the saved key is not in the dictionary; the selection
            // and the grade and class views are then left alone.
            val position = passengerTypeList.indexOfFirst { it.key == currentPassengerTypeKey }
            if (position >= 0) {
                rootView.findViewById<Spinner>(R.id.spinner_passenger_type).setSelection(position)
                // Called directly, because isRestoringData is true and the listener skips its own
                // update while the flag is set.
                updateUIByPassengerType()
            }
            isRestoringData = false
        }
    }

    /**
     * 根据乘车人类型更新UI
     */
    private fun updateUIByPassengerType() {
        // Keys that match no branch leave the grade and class containers as they were and keep the
        // saved grade and class.
        when (currentPassengerTypeKey) {
            "1001" -> {
                // 学前班 (LinkManType == 1001) - 大中小班
                rootView.findViewById<LinearLayout>(R.id.ll_grade_container).visibility = View.VISIBLE
                rootView.findViewById<LinearLayout>(R.id.ll_class_container).visibility = View.VISIBLE
                initGradeSpinner(arrayOf("大班", "中班", "小班"))
            }
            "1002" -> {
                // 小学生 (LinkManType == 1002) - 1-6年级
                rootView.findViewById<LinearLayout>(R.id.ll_grade_container).visibility = View.VISIBLE
                rootView.findViewById<LinearLayout>(R.id.ll_class_container).visibility = View.VISIBLE
                val gradeArray = arrayOf("一年级", "二年级", "三年级", "四年级", "五年级", "六年级")
                initGradeSpinner(gradeArray)
            }
            "1003" -> {
                // 初中生 (LinkManType == 1003) - 初一、初二、初三
                rootView.findViewById<LinearLayout>(R.id.ll_grade_container).visibility = View.VISIBLE
                rootView.findViewById<LinearLayout>(R.id.ll_class_container).visibility = View.VISIBLE
                initGradeSpinner(arrayOf("初一", "初二", "初三"))
            }
            "1004" -> {
                // 高中生 (LinkManType == 1004) - 高一、高二、高三
                rootView.findViewById<LinearLayout>(R.id.ll_grade_container).visibility = View.VISIBLE
                rootView.findViewById<LinearLayout>(R.id.ll_class_container).visibility = View.VISIBLE
                initGradeSpinner(arrayOf("高一", "高二", "高三"))
            }
            "1005" -> {
                // 大学生 (LinkManType == 1005) - 大一、大二、大三、大四、大五
                rootView.findViewById<LinearLayout>(R.id.ll_grade_container).visibility = View.VISIBLE
                rootView.findViewById<LinearLayout>(R.id.ll_class_container).visibility = View.VISIBLE
                initGradeSpinner(arrayOf("大一", "大二", "大三", "大四", "大五"))
            }
            "0" -> {
                // 普通人 (LinkManType == 0) - 既不是学前班也不是学生
                rootView.findViewById<LinearLayout>(R.id.ll_grade_container).visibility = View.GONE
                rootView.findViewById<LinearLayout>(R.id.ll_class_container).visibility = View.GONE
                // Cleared so that a passenger saved as type "0" sends no grade or class, even if
                // one was chosen under an earlier type.
                currentGrade = ""
                currentClass = ""
            }
        }
    }

    /**
     * 初始化年级下拉框
     */
    private fun initGradeSpinner(grades: Array<String>) {
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            grades
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        rootView.findViewById<Spinner>(R.id.spinner_grade).adapter = adapter

        // 如果有保存的年级信息，则设置到对应位置
        if (currentGrade.isNotEmpty()) {
            // Restores a saved grade only if it exists in this type's list. For example, "三年级"
            // under "1002" gives index 2; a grade saved under another type gives -1, the spinner
            // stays on entry 0, and its listener then overwrites currentGrade with that entry.
            val gradeIndex = grades.indexOf(currentGrade)
            if (gradeIndex >= 0) {
                rootView.findViewById<Spinner>(R.id.spinner_grade).setSelection(gradeIndex)
            }
        }

        rootView.findViewById<Spinner>(R.id.spinner_grade).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Each grade change rebuilds the class spinner, which restores currentClass again.
                currentGrade = grades[position]
                // 初始化班级下拉框
                initClassSpinner()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // 初始化班级下拉框
        initClassSpinner()
    }

    /**
     * 初始化班级下拉框
     */
    private fun initClassSpinner() {
        // 生成1-100班的列表
        val classList = Array(100) { "${it + 1}班" }

        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            classList
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        rootView.findViewById<Spinner>(R.id.spinner_class).adapter = adapter

        // 如果有保存的班级信息，则设置到对应位置
        if (currentClass.isNotEmpty()) {
            // For example, a saved "12班" gives index 11. A value not in the list gives -1, and the
            // spinner keeps entry 0, which its listener then stores as currentClass.
            val classIndex = classList.indexOf(currentClass)
            if (classIndex >= 0) {
                rootView.findViewById<Spinner>(R.id.spinner_class).setSelection(classIndex)
            }
        }

        rootView.findViewById<Spinner>(R.id.spinner_class).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                currentClass = classList[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * 乘车人类型数据类
     */
    data class PassengerTypeItem(val key: String, val name: String)
}
