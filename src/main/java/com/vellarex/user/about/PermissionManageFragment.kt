/*
 * Shows one button that opens the system application details settings page for this app, where the
 * user can grant or revoke its permissions.
 */
package com.vellarex.user.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.user.R
import kotlinx.android.synthetic.main.fragment_permission_manage.*

/**
 * 权限管理页面Fragment
 * 用于跳转系统应用详情页管理权限设置
 */
class PermissionManageFragment : BaseFragment() {

    override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater!!.inflate(R.layout.fragment_permission_manage, container, false)
    }

    override fun initListener() {
        // 跳转应用详情页去配置权限
        btn_go_settings.setOnClickListener {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The "package" scheme with this app's package name makes the settings intent open
            // this app's own details page rather than another app's.
            val uri = Uri.fromParts("package", requireContext().packageName, null)
            intent.data = uri
            startActivity(intent)
        }
    }
}
