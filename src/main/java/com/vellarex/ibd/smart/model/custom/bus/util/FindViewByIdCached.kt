package com.vellarex.ibd.smart.model.custom.bus.util

import android.view.View
import com.kanyun.kace.AndroidExtensionsBase

/**
 * 按 id 查找并缓存控件：页面自身作为缓存的持有者，类型取自调用处的类型参数。
 */
inline fun <reified T : View> AndroidExtensionsBase.findViewByIdCached(id: Int): T =
    findViewByIdCached(this, id, T::class.java)
