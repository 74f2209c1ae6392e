/*
 * Builds a single centred TextView in code as the whole page; when the arguments carry a class
 * name under CLASSNAME, it appears on a second line below the not-found message.
 */
package com.vellarex.ibd.base.model.easy

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.config.CLASSNAME

/**
 * 找不到要打开的页面时显示的提示页
 */
class ErrorInfoFragment : BaseFragment() {

    override fun initRootView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val name = arguments?.getString(CLASSNAME).orEmpty()
        return TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            text = if (name.isEmpty()) "页面不存在" else "页面不存在\n$name"
        }
    }
}
