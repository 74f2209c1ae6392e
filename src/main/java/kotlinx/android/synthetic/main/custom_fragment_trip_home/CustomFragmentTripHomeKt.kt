/*
 * Gives Activity and Fragment receivers direct properties for the six views of the
 * custom_fragment_trip_home layout. Each view has a private property on AndroidExtensionsBase that
 * asks findViewByIdCached for its id and class. It also has two public properties that cast the
 * Activity or Fragment to AndroidExtensionsBase and read that private property. All lookup logic
 * therefore sits in the private getters, and the public pairs only route to them.
 */
package kotlinx.android.synthetic.main.custom_fragment_trip_home

import android.app.Activity
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The getter has no backing field. Each read calls findViewByIdCached with the receiver, the id
 * and the class.
 */
private val AndroidExtensionsBase.root_layout: ConstraintLayout
    get() = findViewByIdCached(this,
            R.id.root_layout, ConstraintLayout::class.java)

/**
 * The as cast is checked only at run time. An Activity or Fragment that does not implement
 * AndroidExtensionsBase throws ClassCastException on the first read of any of these properties.
 */
public val Activity.root_layout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).root_layout

public val Fragment.root_layout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).root_layout

private val AndroidExtensionsBase.scan_icon: AppCompatImageView
    get() = findViewByIdCached(this,
            R.id.scan_icon, AppCompatImageView::class.java)

public val Activity.scan_icon: AppCompatImageView
    get() = (this as AndroidExtensionsBase).scan_icon

public val Fragment.scan_icon: AppCompatImageView
    get() = (this as AndroidExtensionsBase).scan_icon

private val AndroidExtensionsBase.fragment_home_search_text: MaterialButton
    get() = findViewByIdCached(this,
            R.id.fragment_home_search_text, MaterialButton::class.java)

public val Activity.fragment_home_search_text: MaterialButton
    get() = (this as AndroidExtensionsBase).fragment_home_search_text

public val Fragment.fragment_home_search_text: MaterialButton
    get() = (this as AndroidExtensionsBase).fragment_home_search_text

private val AndroidExtensionsBase.map_icon: AppCompatImageView
    get() = findViewByIdCached(this,
            R.id.map_icon, AppCompatImageView::class.java)

public val Activity.map_icon: AppCompatImageView
    get() = (this as AndroidExtensionsBase).map_icon

public val Fragment.map_icon: AppCompatImageView
    get() = (this as AndroidExtensionsBase).map_icon

private val AndroidExtensionsBase.frameLayout: FrameLayout
    get() = findViewByIdCached(this,
            R.id.frameLayout, FrameLayout::class.java)

public val Activity.frameLayout: FrameLayout
    get() = (this as AndroidExtensionsBase).frameLayout

public val Fragment.frameLayout: FrameLayout
    get() = (this as AndroidExtensionsBase).frameLayout

private val AndroidExtensionsBase.fl_banner: FrameLayout
    get() = findViewByIdCached(this,
            R.id.fl_banner, FrameLayout::class.java)

public val Activity.fl_banner: FrameLayout
    get() = (this as AndroidExtensionsBase).fl_banner

public val Fragment.fl_banner: FrameLayout
    get() = (this as AndroidExtensionsBase).fl_banner
