/*
 * Exposes the views of one layout as extension properties on Activity and Fragment. Each id has
 * three pieces: a private inline getter on AndroidExtensionsBase that calls findViewByIdCached
 * with the receiver, the R.id constant and the view class, plus public Activity and Fragment
 * properties that cast their receiver to AndroidExtensionsBase and reuse that getter. The compiler
 * accepts the cast, but at run time reading any of these properties from an Activity or Fragment
 * that does not implement AndroidExtensionsBase throws ClassCastException. These properties hold
 * no state of their own.
 */
package kotlinx.android.synthetic.main.customized_fragment_customized_home_xian

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Because this getter is private and inline, its body is copied into the two public properties
 * below, and it cannot be seen outside this file.
 */
private inline val AndroidExtensionsBase.banner: ViewPager
    get() = this.findViewByIdCached(this, R.id.banner, ViewPager::class.java)

val Activity.banner: ViewPager
    get() = (this as AndroidExtensionsBase).banner

/**
 * For a Fragment, the cast applies to the Fragment object itself, not to its host Activity or its
 * root view, so the Fragment class must implement AndroidExtensionsBase.
 */
val Fragment.banner: ViewPager
    get() = (this as AndroidExtensionsBase).banner

private inline val AndroidExtensionsBase.point_ll: LinearLayout
    get() = this.findViewByIdCached(this, R.id.point_ll, LinearLayout::class.java)

val Activity.point_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).point_ll

val Fragment.point_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).point_ll

private inline val AndroidExtensionsBase.rg_evaluation_type: RadioGroup
    get() = this.findViewByIdCached(this, R.id.rg_evaluation_type, RadioGroup::class.java)

val Activity.rg_evaluation_type: RadioGroup
    get() = (this as AndroidExtensionsBase).rg_evaluation_type

val Fragment.rg_evaluation_type: RadioGroup
    get() = (this as AndroidExtensionsBase).rg_evaluation_type

/**
 * The getters run in the order rb1, rb4, rb2, rb3, but each one is independent, so this order has
 * no effect on any lookup.
 */
private inline val AndroidExtensionsBase.rb1: RadioButton
    get() = this.findViewByIdCached(this, R.id.rb1, RadioButton::class.java)

val Activity.rb1: RadioButton
    get() = (this as AndroidExtensionsBase).rb1

val Fragment.rb1: RadioButton
    get() = (this as AndroidExtensionsBase).rb1

private inline val AndroidExtensionsBase.rb4: RadioButton
    get() = this.findViewByIdCached(this, R.id.rb4, RadioButton::class.java)

val Activity.rb4: RadioButton
    get() = (this as AndroidExtensionsBase).rb4

val Fragment.rb4: RadioButton
    get() = (this as AndroidExtensionsBase).rb4

private inline val AndroidExtensionsBase.rb2: RadioButton
    get() = this.findViewByIdCached(this, R.id.rb2, RadioButton::class.java)

val Activity.rb2: RadioButton
    get() = (this as AndroidExtensionsBase).rb2

val Fragment.rb2: RadioButton
    get() = (this as AndroidExtensionsBase).rb2

private inline val AndroidExtensionsBase.rb3: RadioButton
    get() = this.findViewByIdCached(this, R.id.rb3, RadioButton::class.java)

val Activity.rb3: RadioButton
    get() = (this as AndroidExtensionsBase).rb3

val Fragment.rb3: RadioButton
    get() = (this as AndroidExtensionsBase).rb3

private inline val AndroidExtensionsBase.container: FrameLayout
    get() = this.findViewByIdCached(this, R.id.container, FrameLayout::class.java)

val Activity.container: FrameLayout
    get() = (this as AndroidExtensionsBase).container

val Fragment.container: FrameLayout
    get() = (this as AndroidExtensionsBase).container
