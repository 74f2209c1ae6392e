/*
 * Gives an Activity or Fragment typed access to the views of one screen layout, each looked up by
 * its R.id. Every view has a private extension on AndroidExtensionsBase that calls
 * findViewByIdCached with the id and the expected class. Each also has public Activity and
 * Fragment extensions that cast their receiver to AndroidExtensionsBase and read that private
 * property. The receiver must implement AndroidExtensionsBase, and the class passed for each id
 * must fit the widget the layout declares.
 */
package kotlinx.android.synthetic.main.custom_chrtered_home2

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Kotlin synthetic accessor properties for accessing views by id
 */

private val AndroidExtensionsBase.vp_information: FrameLayout
	get() = findViewByIdCached(this, R.id.vp_information, FrameLayout::class.java)

/**
 * Kotlin's as cast throws ClassCastException at the moment of access if this Activity does not
 * implement AndroidExtensionsBase; there is no fallback lookup.
 */
public val Activity.vp_information: FrameLayout
	get() = (this as AndroidExtensionsBase).vp_information

/**
 * The Fragment gets the same cast, so the Fragment class itself, not its host Activity, must
 * implement AndroidExtensionsBase.
 */
public val Fragment.vp_information: FrameLayout
	get() = (this as AndroidExtensionsBase).vp_information

/**
 * Kotlin runs a custom get() on every read and these properties have no backing field, so each
 * access calls findViewByIdCached again rather than reading a stored view.
 */
private val AndroidExtensionsBase.cl: ConstraintLayout
	get() = findViewByIdCached(this, R.id.cl, ConstraintLayout::class.java)

/**
 * The type ConstraintLayout is written separately in the private property and in both public
 * accessors, so a change of widget type for cl must be made in all three places.
 */
public val Activity.cl: ConstraintLayout
	get() = (this as AndroidExtensionsBase).cl

public val Fragment.cl: ConstraintLayout
	get() = (this as AndroidExtensionsBase).cl

/**
 * The id rg yields a RadioGroup. rbChartered and rbBus are separate lookups by their own ids, and
 * none of these accessors links the group to its buttons.
 */
private val AndroidExtensionsBase.rg: RadioGroup
	get() = findViewByIdCached(this, R.id.rg, RadioGroup::class.java)

public val Activity.rg: RadioGroup
	get() = (this as AndroidExtensionsBase).rg

public val Fragment.rg: RadioGroup
	get() = (this as AndroidExtensionsBase).rg

private val AndroidExtensionsBase.rbChartered: RadioButton
	get() = findViewByIdCached(this, R.id.rbChartered, RadioButton::class.java)

public val Activity.rbChartered: RadioButton
	get() = (this as AndroidExtensionsBase).rbChartered

public val Fragment.rbChartered: RadioButton
	get() = (this as AndroidExtensionsBase).rbChartered

private val AndroidExtensionsBase.rbBus: RadioButton
	get() = findViewByIdCached(this, R.id.rbBus, RadioButton::class.java)

public val Activity.rbBus: RadioButton
	get() = (this as AndroidExtensionsBase).rbBus

public val Fragment.rbBus: RadioButton
	get() = (this as AndroidExtensionsBase).rbBus

/**
 * The id scrollView2 is looked up as a ScrollView.
 */
private val AndroidExtensionsBase.scrollView2: ScrollView
	get() = findViewByIdCached(this, R.id.scrollView2, ScrollView::class.java)

public val Activity.scrollView2: ScrollView
	get() = (this as AndroidExtensionsBase).scrollView2

public val Fragment.scrollView2: ScrollView
	get() = (this as AndroidExtensionsBase).scrollView2

private val AndroidExtensionsBase.tvStartStation: TextView
	get() = findViewByIdCached(this, R.id.tvStartStation, TextView::class.java)

public val Activity.tvStartStation: TextView
	get() = (this as AndroidExtensionsBase).tvStartStation

public val Fragment.tvStartStation: TextView
	get() = (this as AndroidExtensionsBase).tvStartStation

/**
 * divider7 is typed as plain View, so only View members are reachable without a further cast;
 * divider8, divider9 and divider10 are typed the same way.
 */
private val AndroidExtensionsBase.divider7: View
	get() = findViewByIdCached(this, R.id.divider7, View::class.java)

public val Activity.divider7: View
	get() = (this as AndroidExtensionsBase).divider7

public val Fragment.divider7: View
	get() = (this as AndroidExtensionsBase).divider7

private val AndroidExtensionsBase.linearLayout: LinearLayout
	get() = findViewByIdCached(this, R.id.linearLayout, LinearLayout::class.java)

/**
 * If an Activity declares its own member named linearLayout, Kotlin resolves the name to that
 * member, and this extension is silently not used.
 */
public val Activity.linearLayout: LinearLayout
	get() = (this as AndroidExtensionsBase).linearLayout

/**
 * The same member-over-extension rule applies to any Fragment that declares a linearLayout member.
 */
public val Fragment.linearLayout: LinearLayout
	get() = (this as AndroidExtensionsBase).linearLayout

private val AndroidExtensionsBase.divider10: View
	get() = findViewByIdCached(this, R.id.divider10, View::class.java)

public val Activity.divider10: View
	get() = (this as AndroidExtensionsBase).divider10

public val Fragment.divider10: View
	get() = (this as AndroidExtensionsBase).divider10

private val AndroidExtensionsBase.tvEndStation: TextView
	get() = findViewByIdCached(this, R.id.tvEndStation, TextView::class.java)

public val Activity.tvEndStation: TextView
	get() = (this as AndroidExtensionsBase).tvEndStation

public val Fragment.tvEndStation: TextView
	get() = (this as AndroidExtensionsBase).tvEndStation

private val AndroidExtensionsBase.divider8: View
	get() = findViewByIdCached(this, R.id.divider8, View::class.java)

public val Activity.divider8: View
	get() = (this as AndroidExtensionsBase).divider8

public val Fragment.divider8: View
	get() = (this as AndroidExtensionsBase).divider8

/**
 * ivAddStation is typed as the Material FloatingActionButton, so callers get its methods without
 * casting.
 */
private val AndroidExtensionsBase.ivAddStation: FloatingActionButton
	get() = findViewByIdCached(this, R.id.ivAddStation, FloatingActionButton::class.java)

public val Activity.ivAddStation: FloatingActionButton
	get() = (this as AndroidExtensionsBase).ivAddStation

public val Fragment.ivAddStation: FloatingActionButton
	get() = (this as AndroidExtensionsBase).ivAddStation

/**
 * tv1 and tv2 are separate TextView lookups with no link between them beyond their names.
 */
private val AndroidExtensionsBase.tv1: TextView
	get() = findViewByIdCached(this, R.id.tv1, TextView::class.java)

public val Activity.tv1: TextView
	get() = (this as AndroidExtensionsBase).tv1

public val Fragment.tv1: TextView
	get() = (this as AndroidExtensionsBase).tv1

private val AndroidExtensionsBase.tvTime: TextView
	get() = findViewByIdCached(this, R.id.tvTime, TextView::class.java)

public val Activity.tvTime: TextView
	get() = (this as AndroidExtensionsBase).tvTime

public val Fragment.tvTime: TextView
	get() = (this as AndroidExtensionsBase).tvTime

private val AndroidExtensionsBase.divider9: View
	get() = findViewByIdCached(this, R.id.divider9, View::class.java)

public val Activity.divider9: View
	get() = (this as AndroidExtensionsBase).divider9

public val Fragment.divider9: View
	get() = (this as AndroidExtensionsBase).divider9

private val AndroidExtensionsBase.tv2: TextView
	get() = findViewByIdCached(this, R.id.tv2, TextView::class.java)

public val Activity.tv2: TextView
	get() = (this as AndroidExtensionsBase).tv2

public val Fragment.tv2: TextView
	get() = (this as AndroidExtensionsBase).tv2

/**
 * reduce_num is typed as ImageView, as is iv_add_num below it.
 */
private val AndroidExtensionsBase.reduce_num: ImageView
	get() = findViewByIdCached(this, R.id.reduce_num, ImageView::class.java)

public val Activity.reduce_num: ImageView
	get() = (this as AndroidExtensionsBase).reduce_num

public val Fragment.reduce_num: ImageView
	get() = (this as AndroidExtensionsBase).reduce_num

/**
 * et_count is an EditText, so its text property returns an Editable rather than a String.
 */
private val AndroidExtensionsBase.et_count: EditText
	get() = findViewByIdCached(this, R.id.et_count, EditText::class.java)

public val Activity.et_count: EditText
	get() = (this as AndroidExtensionsBase).et_count

public val Fragment.et_count: EditText
	get() = (this as AndroidExtensionsBase).et_count

private val AndroidExtensionsBase.iv_add_num: ImageView
	get() = findViewByIdCached(this, R.id.iv_add_num, ImageView::class.java)

public val Activity.iv_add_num: ImageView
	get() = (this as AndroidExtensionsBase).iv_add_num

public val Fragment.iv_add_num: ImageView
	get() = (this as AndroidExtensionsBase).iv_add_num

/**
 * The id button resolves to a MaterialButton, and both accessors below repeat that type.
 */
private val AndroidExtensionsBase.button: MaterialButton
	get() = findViewByIdCached(this, R.id.button, MaterialButton::class.java)

public val Activity.button: MaterialButton
	get() = (this as AndroidExtensionsBase).button

/**
 * This is the last Fragment accessor here. A new view for this layout needs the same set of three
 * declarations: the private lookup plus the Activity and Fragment forms.
 */
public val Fragment.button: MaterialButton
	get() = (this as AndroidExtensionsBase).button
