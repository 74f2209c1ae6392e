/*
 * Shows the app name, three entry buttons and a list of information items, and hands off to
 * another screen once the user agreement is accepted. onCreate inflates the view, registers with
 * EventBus and calls loadInformation, whose presenter reports back through zQInformation to fill
 * llInformation. Acceptance arrives as a UserAgreementEvent, which initialises further SDKs,
 * launches the class named in EXTRA_LOADING_CLASS and closes this page. The EventBus registration
 * and presenter binding made during onCreate are both released in onDestroy.
 */
package com.vellarex.ibd.model.widget

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.vellarex.customize.bus.http.bean.InformationRequest
import com.vellarex.customize.bus.http.bean.InformationResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.cache.AppConfigCache
import com.vellarex.customize.bus.http.presenter.user.zqInformation.InformationPresenter
import com.vellarex.ibd.base.model.app.HostApplication
import com.vellarex.ibd.base.model.base.BaseActivity
import com.vellarex.ibd.base.model.event.UserAgreementEvent
import com.vellarex.ibd.base.model.event.UserAgreementRejectEvent
import com.vellarex.ibd.base.model.util.getAppName
import com.vellarex.ibd.base.model.webview.UserAgreementFragmentDialog
import com.vellarex.ibd.model.widget.databinding.WidgetActivityBasicFunctionBinding
import com.vellarex.ibd.model.widget.infomation.ItemInformationListView
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 基础功能页面
 */
class BasicFunctionActivity : BaseActivity(), InformationPresenter.ZQInformationCallback {

    private lateinit var binding: WidgetActivityBasicFunctionBinding
    /**
     * Created in loadInformation and unbound in onDestroy; the safe calls cope with it still being
     * null.
     */
    private var informationPresenter: InformationPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = WidgetActivityBasicFunctionBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Registration lets the @Subscribe handlers below receive events, and it is undone in
        // onDestroy.
        EventBus.getDefault().register(this)

        // 显示应用名称
        binding.tvAppName.text = getAppName()

        // 跳转至实时公交页面
        binding.btnRealTimeBus.setOnClickListener {
            // This button opens the agreement dialog directly, while the two buttons below first
            // show an intro page that opens the same dialog.
            UserAgreementFragmentDialog().show(supportFragmentManager, "myAlert")
        }

        // 定制公交介绍页面
        binding.btnCustomBus.setOnClickListener {
            BasicFunctionIntroActivity.start(this, BasicFunctionIntroActivity.TYPE_CUSTOM_BUS)
        }

        // 商务包车介绍页面
        binding.btnCharterBus.setOnClickListener {
            BasicFunctionIntroActivity.start(this, BasicFunctionIntroActivity.TYPE_CHARTER_BUS)
        }

        // 加载资讯内容
        loadInformation()
    }

    /**
     * 资讯列表加载
     */
    private fun loadInformation() {
        // The presenter is bound to this activity before the request is sent, so its results come
        // back through the callback methods below.
        informationPresenter = InformationPresenter()
        informationPresenter?.bindView(this)
        // A missing extra falls back to DEFAULT_CHANNEL_CODE, so launching without start()
        // requests channel "21".
        val channelCode = intent.getStringExtra(EXTRA_CHANNEL_CODE) ?: DEFAULT_CHANNEL_CODE
        informationPresenter?.getZQInformation(InformationRequest(channelCode, "1"))
    }

    /**
     * 展示资讯列表
     */
    override fun zQInformation(data: ResultBean<ArrayList<InformationResponse>>, channelCode: String) {
        // Only a code of 0 updates the list; any other code leaves the current items on screen.
        if (data.code == 0) {
            // Read counts are hidden only when the config value is exactly "false"; any other
            // returned value shows them.
            val showReadStatus = AppConfigCache.getAppConfigValue("informationReadCountStatus") != "false"
            // Clearing first means a repeated callback replaces the list instead of appending to
            // it.
            binding.llInformation.removeAllViews()
            // One ItemInformationListView is added per response, in list order; an empty list
            // leaves the container empty.
            data.data.forEach { informationResponse ->
                val itemView = ItemInformationListView(this)
                itemView.setInformationInfo(informationResponse, showReadStatus)
                binding.llInformation.addView(itemView)
            }
        }
    }

    /**
     * MAIN delivers the event on the UI thread, so startActivity and finish here run there even if
     * the event was posted from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserAgreementEvent(event: UserAgreementEvent) {
        // 同意用户协议后初始化其他 SDK
        (applicationContext as HostApplication).initOtherSDK()

        // 跳转到相应的 Activity
        val loadingClassName = intent.getStringExtra(EXTRA_LOADING_CLASS)
        // Without a class name no new screen is started, but the page still finishes.
        if (!loadingClassName.isNullOrEmpty()) {
            val intent = Intent(this, Class.forName(loadingClassName)).apply {
                // NEW_TASK with CLEAR_TASK clears the existing task, so the target becomes its
                // root and Back does not return to this page.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            startActivity(intent)
        }

        // finish runs in both branches, so accepting the agreement always leaves this page.
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserAgreementRejectEvent(event: UserAgreementRejectEvent) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops EventBus from delivering to this destroyed activity; the presenter
        // bound in loadInformation is unbound as well.
        EventBus.getDefault().unregister(this)
        informationPresenter?.unBindView()
    }

    override fun onFail(presenter: Any?, msg: String?) {
    }

    override fun onRequestBegin(presenter: Any?) {
    }

    override fun onRequestFinish(presenter: Any?) {
    }

    companion object {

        // 默认渠道号
        private const val DEFAULT_CHANNEL_CODE = "21"

        // 渠道号
        private const val EXTRA_CHANNEL_CODE = "extra_channel_code"

        // 同意用户协议后跳转的 Activity 的类名
        private const val EXTRA_LOADING_CLASS = "extra_loading_class"

        /**
         * @param context 启动界面的 Context
         * @param loadingClassName 同意用户协议后跳转的 Activity 的类名
         * @param channelCode 业务渠道号
         */
        fun start(context: Context, loadingClassName: String, channelCode: String) {
            // The two extras written here are read back in loadInformation and
            // onUserAgreementEvent.
            val intent = Intent(context, BasicFunctionActivity::class.java)
            intent.putExtra(EXTRA_LOADING_CLASS, loadingClassName)
            intent.putExtra(EXTRA_CHANNEL_CODE, channelCode)
            context.startActivity(intent)
        }
    }
}
