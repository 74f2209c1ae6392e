package kotlinx.android.synthetic.main.item_share_view

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.base.model.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * These ids come from com.vellarex.ibd.base.model.R, not the bus module's R. The Activity and
 * Fragment getters throw ClassCastException unless the host is an AndroidExtensionsBase.
 */
private inline val AndroidExtensionsBase.iv_icon : ImageView
	get() = findViewByIdCached(this, R.id.iv_icon, ImageView::class.java)
val Activity.iv_icon : ImageView
	get() = (this as AndroidExtensionsBase).iv_icon
val Fragment.iv_icon : ImageView
	get() = (this as AndroidExtensionsBase).iv_icon
private inline val AndroidExtensionsBase.tv_name : TextView
	get() = findViewByIdCached(this, R.id.tv_name, TextView::class.java)
val Activity.tv_name : TextView
	get() = (this as AndroidExtensionsBase).tv_name
val Fragment.tv_name : TextView
	get() = (this as AndroidExtensionsBase).tv_name
