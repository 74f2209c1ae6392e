/*
 * Exposes the icon button layout's title text, right-side image and subtitle text as properties of
 * Activity and androidx Fragment. Every public getter casts to AndroidExtensionsBase and delegates
 * to a private inline helper, whose body is copied into the getter. That helper calls
 * findViewByIdCached with the id and the expected class.
 */
package kotlinx.android.synthetic.main.base_view_icon_btn

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.base.model.R
import com.kanyun.kace.AndroidExtensionsBase

// Activities and fragments are expected to implement AndroidExtensionsBase, which caches the looked-up views
private inline val AndroidExtensionsBase.view_icon_btn_title_tv:TextView
    get() = findViewByIdCached(this, R.id.view_icon_btn_title_tv, TextView::class.java)
val Activity.view_icon_btn_title_tv:TextView
    get() = (this as AndroidExtensionsBase).view_icon_btn_title_tv
val Fragment.view_icon_btn_title_tv:TextView
    get() = (this as AndroidExtensionsBase).view_icon_btn_title_tv
/**
 * The class argument must agree with the declared ImageView type, since the helper's result is
 * returned as that type.
 */
private inline val AndroidExtensionsBase.view_icon_btn_right_iv:ImageView
    get() = findViewByIdCached(this, R.id.view_icon_btn_right_iv, ImageView::class.java)
val Activity.view_icon_btn_right_iv:ImageView
    get() = (this as AndroidExtensionsBase).view_icon_btn_right_iv
val Fragment.view_icon_btn_right_iv:ImageView
    get() = (this as AndroidExtensionsBase).view_icon_btn_right_iv
private inline val AndroidExtensionsBase.view_icon_btn_sub_tv:TextView
    get() = findViewByIdCached(this, R.id.view_icon_btn_sub_tv, TextView::class.java)
val Activity.view_icon_btn_sub_tv:TextView
    get() = (this as AndroidExtensionsBase).view_icon_btn_sub_tv
val Fragment.view_icon_btn_sub_tv:TextView
    get() = (this as AndroidExtensionsBase).view_icon_btn_sub_tv
