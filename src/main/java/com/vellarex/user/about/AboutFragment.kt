/*
 * Shows the app's about screen: version name, app name, a company name taken from the fragment
 * arguments, and two switches that mirror flags in AppConfig. onCreate creates a
 * DataDictionaryPresenter and binds this fragment as its callback. Tapping the version button
 * sends a dictionary request, and the reply comes back through onDataDictionarySuccess, which
 * compares the remote version code with the installed one. onDestroy unbinds the presenter. Other
 * buttons open the agreement page, the privacy dialog and the permission page, and a long press on
 * the app name toggles a panel of cached location details.
 */
package com.vellarex.user.about

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.vellarex.customize.bus.http.bean.DataDictionaryRequest
import com.vellarex.customize.bus.http.bean.DictionaryInfo
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.presenter.card.DataDictionaryPresenter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.cache.AppConfig
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.getAppName
import com.vellarex.ibd.base.model.util.getVersionCode
import com.vellarex.ibd.base.model.util.getVersionName
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.toIntSafely
import com.vellarex.ibd.base.model.util.getTimeToString
import com.vellarex.ibd.base.model.webview.UserAgreementFragmentDialog
import com.vellarex.ibd.base.model.webview.WebViewFragment
import com.vellarex.user.R
import com.google.gson.Gson
import kotlinx.android.synthetic.main.fragment_about.*

class AboutFragment : BaseFragment(),
    DataDictionaryPresenter.DataDictionaryCallback {


    // Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
    private lateinit var dataDictionaryPresenter: DataDictionaryPresenter
    // The inflater is force-unwrapped, so a null inflater throws a NullPointerException here.
    override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater!!.inflate(R.layout.fragment_about, container, false)

    override fun initChildView() {
        // Prefixes the installed version name with "v", so version name 2.3.1 shows as "v2.3.1".
        tv_version_name.text = "v${getVersionName(requireContext())}"
        version_btn.setOnClickListener {
            // Asks for the dictionary group "YDDV"; the answer is handled in
            // onDataDictionarySuccess.
            dataDictionaryPresenter.getDictionaryInfo(DataDictionaryRequest("YDDV"))
        }
        about_fg_test_btn.text = getAppName(requireContext())
        // With no arguments or no "companyName" key this sets null, which leaves the TextView
        // empty.
        tv_company_name.text = arguments?.getString("companyName")
        
        // 初始化Switch状态
        switch_personal_content.isChecked = AppConfig.isPersonalContentEnabled
        // Reads the stored flags so each switch opens in its saved state.
        switch_personal_ad.isChecked = AppConfig.isPersonalAdEnabled
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataDictionaryPresenter = DataDictionaryPresenter()
        dataDictionaryPresenter.bindView(this)
    }

    override fun initListener() {
        user_book_btn.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("url", getFullPath("/file/agreement/userPrivacyAgreement.html"))
            val context = requireContext()
            // A second tap inside the fast-click window returns here without opening a second
            // page.
            if (BtnClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            openFragment(context, WebViewFragment::class.java.name, "用户协议", bundle)
        }
        user_private_btn.setOnClickListener {

            // Shown on the activity's fragment manager under the tag "myAlert".
            UserAgreementFragmentDialog().show(
                requireActivity().supportFragmentManager, "myAlert"
            )
        }
        
        // 权限管理按钮点击事件
        permission_manage_btn.setOnClickListener {
            val context = requireContext()
            // The permission page takes no arguments, so an empty bundle is passed.
            val bundle = Bundle()
            if (BtnClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            openFragment(context, PermissionManageFragment::class.java.name, "权限管理", bundle)
        }

        // 设置Switch状态监听
        switch_personal_content.setOnCheckedChangeListener { _, isChecked ->
            AppConfig.isPersonalContentEnabled = isChecked
        }
        // Each toggle writes straight to AppConfig, with no confirmation step.
        switch_personal_ad.setOnCheckedChangeListener { _, isChecked ->
            AppConfig.isPersonalAdEnabled = isChecked
        }

        about_fg_test_btn.setOnLongClickListener {
            if (test_info.visibility == View.VISIBLE){
                test_info.visibility = View.GONE
            }else{
                test_info.visibility = View.VISIBLE
                // Lines are joined with "<br>" and rendered by Html.fromHtml. The city center is
                // read at indexes 0 and 1, so it must hold at least two values. When there is no
                // cached location, the safe calls make each location field print as "null", and
                // the time falls back to 0L before formatting.
                test_info.text = Html.fromHtml(  "设置城市名称 = " + UserLocationCache.getCityName()
                    +"<br>"+"设置城市code = " + UserLocationCache.getCityCode()
                    +"<br>"+"设置城市默认中心 = " + UserLocationCache.getCityCenter()[0]+","+UserLocationCache.getCityCenter()[1]
                    +"<br>"+"定位当前城市code = " + UserLocationCache.getLocation() ?.cityCode
                    +"<br>"+"定位当前城市名称 = " + UserLocationCache.getLocation() ?.city
                    +"<br>"+"定位当前城市位置= " + UserLocationCache.getLocation() ?.latitude +","+UserLocationCache.getLocation() ?.longitude
                    +"<br>"+"当前的Poi点信息=" + Gson().toJson(UserLocationCache.getLocationPoiInfo())
                    +"<br>"+"定位当前城市地址= " + UserLocationCache.getLocation() ?.address + " "
                    +"<br>"+"详细信息 = " + UserLocationCache.getLocation() ?.errorInfo
                    +"<br>"+"当前定位时间 = " + (UserLocationCache.getLocation()?.time ?: 0L).getTimeToString()
                )
            }
            // Returning true consumes the long press, so it is not also handled as a normal click.
            true
        }
    }

    override fun onDataDictionarySuccess(data: ResultBean<ArrayList<DictionaryInfo>>) {
        // Only a reply with code 0 is read; any other code is ignored.
        if (data.code == 0) {
            var versionName = "1.0" //版本名字
            var downloadUrl = "" //下载地址
            var explanation = "" //更新说明
            // If the reply has no "versionCode" entry this stays "0", which is never greater than
            // an installed version code of 0 or more, so no toast is shown.
            var versionCode = "0" //版本号
            for (item in data.data) {
                // Entries are matched on value and their remark is kept; unknown keys are skipped,
                // and a repeated key keeps the last remark.
                when (item.value) {
                    "versionName" -> versionName = item.remark
                    "downloadUrl" -> downloadUrl = item.remark
                    "versionCode" -> versionCode = item.remark
                    "explanation" -> explanation = item.remark
                }
            }
            // The toast shows only when the remote code is greater than the installed version
            // code. For example, remote "13" against installed 12 shows it.
            if (versionCode.toIntSafely() > getVersionCode(requireContext())) {
                showLongToast("请前往应用商店检查更新")
            }
        }
    }

    // The begin, finish and failure callbacks are empty, so a failed version check shows nothing
    // to the user.
    override fun onRequestBegin(presenter: Any?) {
    }

    override fun onRequestFinish(presenter: Any?) {
    }

    override fun onFail(presenter: Any?, msg: String?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the binding made in onCreate.
        dataDictionaryPresenter.unBindView()
    }


}
