/*
 * Gives View extension properties for the views of a second layout, each resolving an id from the
 * imported R class through KaceViewUtils.findViewById with the widget class it is declared as.
 * Names such as tv1, tv2 and tvTime also exist in the package above. The two sets live in separate
 * packages and separate JVM facade classes, so a caller picks one set by its import, and importing
 * both same-named properties unqualified into one file makes them ambiguous. Each read repeats the
 * lookup, since no getter stores its result.
 */
@file:JvmName("CustomDeliveryInfoKt")

package kotlinx.android.synthetic.main.custom_delivery_info.view

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.helper.widget.Layer

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.kanyun.kace.KaceViewUtils

val View.bottme_submit: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.bottme_submit, FrameLayout::class.java)

val View.btnSubmit: MaterialButton
    get() = KaceViewUtils.findViewById(this, R.id.btnSubmit, MaterialButton::class.java)

/**
 * Layer comes from the ConstraintLayout helper package, not from android.widget, so this property
 * needs the constraintlayout library on the classpath.
 */
val View.Layer2: Layer
    get() = KaceViewUtils.findViewById(this, R.id.Layer2, Layer::class.java)

val View.tv1: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv1, TextView::class.java)

val View.tv2: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv2, TextView::class.java)

val View.edSendGoods: EditText
    get() = KaceViewUtils.findViewById(this, R.id.edSendGoods, EditText::class.java)

/**
 * Dividers here are plain View as well.
 */
val View.divider15: View
    get() = KaceViewUtils.findViewById(this, R.id.divider15, View::class.java)

val View.tv3: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv3, TextView::class.java)

val View.edSendPhone: EditText
    get() = KaceViewUtils.findViewById(this, R.id.edSendPhone, EditText::class.java)

val View.divider16: View
    get() = KaceViewUtils.findViewById(this, R.id.divider16, View::class.java)

val View.tv4: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv4, TextView::class.java)

val View.edObtainGoods: EditText
    get() = KaceViewUtils.findViewById(this, R.id.edObtainGoods, EditText::class.java)

val View.tv5: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv5, TextView::class.java)

val View.divider17: View
    get() = KaceViewUtils.findViewById(this, R.id.divider17, View::class.java)

val View.edObtainPhone: EditText
    get() = KaceViewUtils.findViewById(this, R.id.edObtainPhone, EditText::class.java)

val View.Layer3: Layer
    get() = KaceViewUtils.findViewById(this, R.id.Layer3, Layer::class.java)

val View.tv6: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv6, TextView::class.java)

val View.tv7: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv7, TextView::class.java)

val View.tvSendPlace: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvSendPlace, TextView::class.java)

val View.tv8: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv8, TextView::class.java)

val View.divider18: View
    get() = KaceViewUtils.findViewById(this, R.id.divider18, View::class.java)

val View.tvObtainPlace: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvObtainPlace, TextView::class.java)

val View.divider19: View
    get() = KaceViewUtils.findViewById(this, R.id.divider19, View::class.java)

val View.tv9: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv9, TextView::class.java)

val View.tvTime: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvTime, TextView::class.java)

val View.divider20: View
    get() = KaceViewUtils.findViewById(this, R.id.divider20, View::class.java)

val View.tv10: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv10, TextView::class.java)

/**
 * til is typed as TextInputLayout, which lets callers reach that class's own members. edRemarks
 * below is resolved separately by its own id.
 */
val View.til: TextInputLayout
    get() = KaceViewUtils.findViewById(this, R.id.til, TextInputLayout::class.java)

val View.edRemarks: EditText
    get() = KaceViewUtils.findViewById(this, R.id.edRemarks, EditText::class.java)

val View.Layer4: Layer
    get() = KaceViewUtils.findViewById(this, R.id.Layer4, Layer::class.java)

/**
 * null_view is resolved like the others and typed as TextView. The declared type is non-null, so
 * callers read it without a null check.
 */
val View.null_view: TextView
    get() = KaceViewUtils.findViewById(this, R.id.null_view, TextView::class.java)
