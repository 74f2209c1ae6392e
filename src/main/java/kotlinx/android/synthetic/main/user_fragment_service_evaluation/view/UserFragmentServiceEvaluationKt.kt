/*
 * Gives any View typed properties for the same service evaluation layout ids. Each one calls
 * KaceViewUtils.findViewById on the receiver view with the id and the expected class. Unlike the
 * Activity and Fragment accessors, these do no AndroidExtensionsBase cast, so they can be read on
 * any view, such as an inflated root.
 */
@file:JvmName("UserFragmentServiceEvaluationKt")

package kotlinx.android.synthetic.main.user_fragment_service_evaluation.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.vellarex.user.R
import com.kanyun.kace.KaceViewUtils

/**
 * Public and inline, so the lookup call is copied into each caller. Changing an id or class here
 * takes effect only in code compiled against the new body.
 */
inline val View.cl: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl, ConstraintLayout::class.java)

inline val View.tv1: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv1, TextView::class.java)

inline val View.tv2: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv2, TextView::class.java)

inline val View.ed_time: EditText
    get() = KaceViewUtils.findViewById(this, R.id.ed_time, EditText::class.java)

inline val View.tv3: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv3, TextView::class.java)

inline val View.ed_line_name: EditText
    get() = KaceViewUtils.findViewById(this, R.id.ed_line_name, EditText::class.java)

inline val View.tv4: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv4, TextView::class.java)

inline val View.ed_bus_number: EditText
    get() = KaceViewUtils.findViewById(this, R.id.ed_bus_number, EditText::class.java)

inline val View.constraintLayout3: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.constraintLayout3, LinearLayout::class.java)

inline val View.tv5: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv5, TextView::class.java)

inline val View.ll_content: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_content, LinearLayout::class.java)

inline val View.et_event: EditText
    get() = KaceViewUtils.findViewById(this, R.id.et_event, EditText::class.java)

/**
 * Same lookup as the others with Button as the class, and the receiver is passed as the view to
 * search from.
 */
inline val View.btn_submit: Button
    get() = KaceViewUtils.findViewById(this, R.id.btn_submit, Button::class.java)
