/*
 * Gives Activities and Fragments typed access to the views of one layout. For each id, a private
 * extension on AndroidExtensionsBase calls findViewByIdCached with the receiver, the R.id constant
 * and the widget class. The public Activity and Fragment properties cast their receiver to
 * AndroidExtensionsBase and forward to that extension, so both host types share one lookup path
 * per id. A host that does not implement AndroidExtensionsBase fails with ClassCastException on
 * the first read.
 */
package kotlinx.android.synthetic.main.custom_fragment_home_trip_dt

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private, so callers reach this view only through the Activity and Fragment properties, which
 * take their id and class from here.
 */
private val AndroidExtensionsBase.vp_information: FrameLayout
    get() = findViewByIdCached(this, R.id.vp_information, FrameLayout::class.java)

/**
 * Any Activity compiles against this property because the cast is checked only at runtime; only an
 * Activity that implements AndroidExtensionsBase works.
 */
public val Activity.vp_information: FrameLayout
    get() = (this as AndroidExtensionsBase).vp_information

public val Fragment.vp_information: FrameLayout
    get() = (this as AndroidExtensionsBase).vp_information

private val AndroidExtensionsBase.rv_menu: FrameLayout
    get() = findViewByIdCached(this, R.id.rv_menu, FrameLayout::class.java)

public val Activity.rv_menu: FrameLayout
    get() = (this as AndroidExtensionsBase).rv_menu

public val Fragment.rv_menu: FrameLayout
    get() = (this as AndroidExtensionsBase).rv_menu

private val AndroidExtensionsBase.noticeFragment: FrameLayout
    get() = findViewByIdCached(this, R.id.noticeFragment, FrameLayout::class.java)

public val Activity.noticeFragment: FrameLayout
    get() = (this as AndroidExtensionsBase).noticeFragment

public val Fragment.noticeFragment: FrameLayout
    get() = (this as AndroidExtensionsBase).noticeFragment

private val AndroidExtensionsBase.tv1: TextView
    get() = findViewByIdCached(this, R.id.tv1, TextView::class.java)

public val Activity.tv1: TextView
    get() = (this as AndroidExtensionsBase).tv1

public val Fragment.tv1: TextView
    get() = (this as AndroidExtensionsBase).tv1

private val AndroidExtensionsBase.button: MaterialButton
    get() = findViewByIdCached(this, R.id.button, MaterialButton::class.java)

public val Activity.button: MaterialButton
    get() = (this as AndroidExtensionsBase).button

public val Fragment.button: MaterialButton
    get() = (this as AndroidExtensionsBase).button

/**
 * The view with this id must be a LinearLayout, unlike the FrameLayout containers above, to match
 * the class token and the declared types.
 */
private val AndroidExtensionsBase.fl_info: LinearLayout
    get() = findViewByIdCached(this, R.id.fl_info, LinearLayout::class.java)

public val Activity.fl_info: LinearLayout
    get() = (this as AndroidExtensionsBase).fl_info

public val Fragment.fl_info: LinearLayout
    get() = (this as AndroidExtensionsBase).fl_info
