/*
 * Gives any View typed shortcut properties for a set of child views, one per resource id, so
 * callers can write view.tvMoney instead of a manual lookup. Each getter passes the receiver, an
 * id from R.id and the expected class to KaceViewUtils.findViewById and returns the result as the
 * declared type. The properties are inline, so each use compiles to that call at the use site, and
 * nothing is stored in this file between reads.
 */
package kotlinx.android.synthetic.main.custom_fragment_delivery_order.view

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.KaceViewUtils

/**
 * Every read of a property here runs the lookup call again. When a view is used many times in a
 * row, keep it in a local.
 */
inline val View.cl: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl, ConstraintLayout::class.java)

inline val View.tvOrderStatus: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvOrderStatus, TextView::class.java)

inline val View.layer1: Layer
    get() = KaceViewUtils.findViewById(this, R.id.layer1, Layer::class.java)

inline val View.tvName: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvName, TextView::class.java)

/**
 * This one is declared as Button, so callers get the Button type. The class argument and the
 * declared type must change together if the widget under this id changes.
 */
inline val View.tvStatus: Button
    get() = KaceViewUtils.findViewById(this, R.id.tvStatus, Button::class.java)

inline val View.include: View
    get() = KaceViewUtils.findViewById(this, R.id.include, View::class.java)

inline val View.layer2: Layer
    get() = KaceViewUtils.findViewById(this, R.id.layer2, Layer::class.java)

inline val View.tv2: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv2, TextView::class.java)

inline val View.tv3: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv3, TextView::class.java)

inline val View.tvSender: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvSender, TextView::class.java)

inline val View.view4: View
    get() = KaceViewUtils.findViewById(this, R.id.view4, View::class.java)

inline val View.btnSenderPhone: TextView
    get() = KaceViewUtils.findViewById(this, R.id.btnSenderPhone, TextView::class.java)

inline val View.tv4: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv4, TextView::class.java)

inline val View.tvConsignee: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvConsignee, TextView::class.java)

inline val View.view5: View
    get() = KaceViewUtils.findViewById(this, R.id.view5, View::class.java)

inline val View.btnConsigneePhone: TextView
    get() = KaceViewUtils.findViewById(this, R.id.btnConsigneePhone, TextView::class.java)

inline val View.divider10: View
    get() = KaceViewUtils.findViewById(this, R.id.divider10, View::class.java)

inline val View.tv5: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv5, TextView::class.java)

inline val View.tvInfo: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvInfo, TextView::class.java)

/**
 * MaterialButton is both the declared type and the class argument. If the layout swaps this widget
 * for another class, update both places.
 */
inline val View.btnCancel: MaterialButton
    get() = KaceViewUtils.findViewById(this, R.id.btnCancel, MaterialButton::class.java)

/**
 * Where the implicit receiver is a View, a bare view resolves to this lookup for R.id.view. A
 * local or parameter named view takes precedence over it.
 */
inline val View.view: View
    get() = KaceViewUtils.findViewById(this, R.id.view, View::class.java)

inline val View.divider11: View
    get() = KaceViewUtils.findViewById(this, R.id.divider11, View::class.java)

inline val View.tv6: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv6, TextView::class.java)

inline val View.tv7: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv7, TextView::class.java)

inline val View.tvMoney: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvMoney, TextView::class.java)

inline val View.divider12: View
    get() = KaceViewUtils.findViewById(this, R.id.divider12, View::class.java)

inline val View.tvPayTime: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvPayTime, TextView::class.java)

inline val View.tvNumber: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvNumber, TextView::class.java)

/**
 * Group is a ConstraintLayout helper, not a container. Visibility set on the returned object
 * applies to the views it references.
 */
inline val View.group: Group
    get() = KaceViewUtils.findViewById(this, R.id.group, Group::class.java)
