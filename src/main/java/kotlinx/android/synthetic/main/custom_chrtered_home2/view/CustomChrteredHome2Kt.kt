/*
 * Exposes the views of one layout as extension properties on View, so code holding the inflated
 * root can write root.tvTime instead of calling findViewById itself. Every property passes its
 * receiver, an id from the imported R class and the expected widget class to
 * KaceViewUtils.findViewById, and returns that result. None has a backing field, so each read runs
 * the lookup again, and a caller that touches a view many times may keep the result in a local.
 * The JvmName gives Java callers a named facade class for these top-level properties.
 */
@file:JvmName("CustomChrteredHome2Kt")

package kotlinx.android.synthetic.main.custom_chrtered_home2.view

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

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kanyun.kace.KaceViewUtils

/**
 * The id and the class argument both mirror the layout, so renaming or retyping a view there means
 * editing both here.
 */
val View.vp_information: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.vp_information, FrameLayout::class.java)

val View.cl: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl, ConstraintLayout::class.java)

val View.rg: RadioGroup
    get() = KaceViewUtils.findViewById(this, R.id.rg, RadioGroup::class.java)

val View.rbChartered: RadioButton
    get() = KaceViewUtils.findViewById(this, R.id.rbChartered, RadioButton::class.java)

val View.rbBus: RadioButton
    get() = KaceViewUtils.findViewById(this, R.id.rbBus, RadioButton::class.java)

val View.scrollView2: ScrollView
    get() = KaceViewUtils.findViewById(this, R.id.scrollView2, ScrollView::class.java)

val View.tvStartStation: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvStartStation, TextView::class.java)

/**
 * Separator views are typed as plain View, so callers get only the base View API for them.
 */
val View.divider7: View
    get() = KaceViewUtils.findViewById(this, R.id.divider7, View::class.java)

val View.linearLayout: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.linearLayout, LinearLayout::class.java)

val View.divider10: View
    get() = KaceViewUtils.findViewById(this, R.id.divider10, View::class.java)

val View.tvEndStation: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvEndStation, TextView::class.java)

val View.divider8: View
    get() = KaceViewUtils.findViewById(this, R.id.divider8, View::class.java)

/**
 * ivAddStation is declared as FloatingActionButton, and the class argument matches that declared
 * type.
 */
val View.ivAddStation: FloatingActionButton
    get() = KaceViewUtils.findViewById(this, R.id.ivAddStation, FloatingActionButton::class.java)

val View.tv1: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv1, TextView::class.java)

val View.tvTime: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvTime, TextView::class.java)

val View.divider9: View
    get() = KaceViewUtils.findViewById(this, R.id.divider9, View::class.java)

val View.tv2: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv2, TextView::class.java)

val View.reduce_num: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.reduce_num, ImageView::class.java)

val View.et_count: EditText
    get() = KaceViewUtils.findViewById(this, R.id.et_count, EditText::class.java)

val View.iv_add_num: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_add_num, ImageView::class.java)

/**
 * button is a MaterialButton, so callers can use its Material members without a cast.
 */
val View.button: MaterialButton
    get() = KaceViewUtils.findViewById(this, R.id.button, MaterialButton::class.java)
