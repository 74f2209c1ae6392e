/*
 * Keeps app-wide settings on the companion object: three plain in-memory fields, plus flags stored
 * through PreferencesUtils under fixed keys using the context from BaseModelApplication. The
 * protocol-dialog flag key joins a fixed prefix with the app's version code, so each new version
 * code reads a fresh key and gets "0" until setIsShowProtocol stores a value. The install and
 * personalisation flags use plain keys and default to true while nothing is stored.
 */
package com.vellarex.ibd.base.model.cache

import android.content.Context

import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.util.PreferencesUtils
import com.vellarex.ibd.base.model.util.getVersionCode

/**
param databaseName     数据库名称
appUpdateFolderName 更新包下载保存文件夹名称
isFirstInstall 是否第一次安装
appLogo app logo icon
 */
class AppConfig {
    companion object {
        var databaseName = "rcBus.db"
        var appUpdateFolderName = "xingtai"
        /**
         * Starts at 0 and is never saved, so it resets on each process start until something
         * assigns it.
         */
        var appLogo  = 0

        /**
         * 协议弹窗是否展示过
         */
        fun getIsShowProtocol(): String {
            // With version code 12 the key is "isShowProtocol12", so a value saved under 11 is not
            // seen after an upgrade.
            return  PreferencesUtils.getString(BaseModelApplication.getContext(),"isShowProtocol"+BaseModelApplication.getContext().getVersionCode(),"0")
        }
        /**
         * 协议弹窗是否展示过
         */
        fun getIsShowProtocol(context:Context): String {
            // Same lookup as the no-argument form, but the given context supplies both the
            // preferences and the version code.
            return  PreferencesUtils.getString(context,"isShowProtocol"+context.getVersionCode(),"0")
        }
        /**
         * Reads preferences on every access; nothing is cached.
         */
        val isShowProtocol: String get() = getIsShowProtocol()

        /**
         * 协议弹窗是否展示过
         */
        fun setIsShowProtocol(type: String) {
            // Writes under the current version-code key only, so older versions' entries stay as
            // they were.
            PreferencesUtils.putString(BaseModelApplication.getContext(),"isShowProtocol"+BaseModelApplication.getContext().getVersionCode(), type)
        }

        /*
         * 获取是否第一次安装，或者卸载重新安装之后
         */
        fun isFirstInstall()= PreferencesUtils.getBoolean(BaseModelApplication.getContext(),"isFirstInstall", true)


        /*
         * 设置是否第一次安装
         */
        fun setFirstInstall(type: Boolean) {
            // isFirstInstall reads this same key and returns true until a value is stored here.
            PreferencesUtils.putBoolean(BaseModelApplication.getContext(), "isFirstInstall", type)
        }

        /**
         * Both personalisation switches read true until a value is explicitly stored.
         */
        var isPersonalContentEnabled: Boolean
            get() = PreferencesUtils.getBoolean(BaseModelApplication.getContext(), "personalContentEnabled", true)
            set(enable) {
                PreferencesUtils.putBoolean(BaseModelApplication.getContext(), "personalContentEnabled", enable)
            }

        var isPersonalAdEnabled: Boolean
            get() = PreferencesUtils.getBoolean(BaseModelApplication.getContext(), "personalAdEnabled", true)
            set(enable) {
                PreferencesUtils.putBoolean(BaseModelApplication.getContext(), "personalAdEnabled", enable)
            }
    }
}
