/*
 * Exposes typed accessors for one layout's child views as extension properties on any View, so
 * code holding a root view can write root.tvRemarks instead of calling findViewById with an id and
 * a cast. Each getter passes three things to KaceViewUtils.findViewById: the receiver, an id from
 * the module's R.id, and the expected class. The getters store nothing themselves, so every read
 * calls the lookup again. The receiver must be a view whose hierarchy contains these ids, and each
 * property's declared type must match the widget in the layout.
 */
package kotlinx.android.synthetic.main.custom_fragment_chartered_order.view

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.KaceViewUtils

/**
 * Searches below the receiver for R.id.tv1 and returns it as a TextView, so the receiver must be a
 * root that holds this layout.
 */
public val View.tv1: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv1, TextView::class.java)

public val View.tvUseCarTime: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvUseCarTime, TextView::class.java)

public val View.tv_use_end_time: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_use_end_time, TextView::class.java)

public val View.linearLayout: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.linearLayout, LinearLayout::class.java)

/**
 * Typed as MaterialButton, unlike button1 and button below, so callers get the Material button
 * members directly; the widget in the layout must be a MaterialButton for the lookup class to
 * match.
 */
public val View.button3: MaterialButton
    get() = KaceViewUtils.findViewById(this, R.id.button3, MaterialButton::class.java)

public val View.textView8: TextView
    get() = KaceViewUtils.findViewById(this, R.id.textView8, TextView::class.java)

/**
 * Typed only as View, so callers get just the base View members; divider14 and divider18 follow
 * the same pattern.
 */
public val View.divider12: View
    get() = KaceViewUtils.findViewById(this, R.id.divider12, View::class.java)

public val View.textView9: TextView
    get() = KaceViewUtils.findViewById(this, R.id.textView9, TextView::class.java)

public val View.tvPeopleNumber: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvPeopleNumber, TextView::class.java)

public val View.tv2: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv2, TextView::class.java)

public val View.tvCarType: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvCarType, TextView::class.java)

public val View.divider14: View
    get() = KaceViewUtils.findViewById(this, R.id.divider14, View::class.java)

public val View.tv3: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv3, TextView::class.java)

public val View.tvContact: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvContact, TextView::class.java)

public val View.tvPhoneNumber: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvPhoneNumber, TextView::class.java)

public val View.divider18: View
    get() = KaceViewUtils.findViewById(this, R.id.divider18, View::class.java)

public val View.tv6: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv6, TextView::class.java)

public val View.tvRemarks: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvRemarks, TextView::class.java)

public val View.cl2: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl2, ConstraintLayout::class.java)

public val View.textView10: TextView
    get() = KaceViewUtils.findViewById(this, R.id.textView10, TextView::class.java)

/**
 * Only finds the list view; it attaches no adapter or layout manager.
 */
public val View.recyclerView2: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.recyclerView2, RecyclerView::class.java)

public val View.cl1: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl1, ConstraintLayout::class.java)

/**
 * button1 and button are separate ids, and both are typed as plain Button.
 */
public val View.button1: Button
    get() = KaceViewUtils.findViewById(this, R.id.button1, Button::class.java)

public val View.button: Button
    get() = KaceViewUtils.findViewById(this, R.id.button, Button::class.java)
