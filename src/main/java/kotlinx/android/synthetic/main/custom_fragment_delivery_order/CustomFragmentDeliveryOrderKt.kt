/*
 * Exposes the views of one layout as typed properties on any Activity or Fragment. Each id gets
 * three properties. A private one on AndroidExtensionsBase passes the receiver, the R.id and the
 * expected widget class to findViewByIdCached. Internal Activity and Fragment versions cast their
 * receiver to AndroidExtensionsBase and delegate to that private property. No state is kept here,
 * so whatever reuse of looked-up views happens lives behind findViewByIdCached.
 */
package kotlinx.android.synthetic.main.custom_fragment_delivery_order

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The Class argument and the property type must name the same widget type; changing one without
 * the other leaves the declared type and the requested class out of step.
 */
private val AndroidExtensionsBase.cl: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl, ConstraintLayout::class.java)

/**
 * The cast uses as rather than as?, so reading this on an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException instead of yielding null.
 */
internal val Activity.cl: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl

/**
 * The cast is applied to the Fragment itself, not to its host Activity, so the Fragment class must
 * implement AndroidExtensionsBase for this property to work.
 */
internal val Fragment.cl: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl

/**
 * Each following block repeats the same three-property pattern for one more id; only the id, the
 * property name and the widget class change.
 */
private val AndroidExtensionsBase.tvOrderStatus: TextView
    get() = findViewByIdCached(this, R.id.tvOrderStatus, TextView::class.java)

internal val Activity.tvOrderStatus: TextView
    get() = (this as AndroidExtensionsBase).tvOrderStatus

internal val Fragment.tvOrderStatus: TextView
    get() = (this as AndroidExtensionsBase).tvOrderStatus

/**
 * Layer is the ConstraintLayout helper that applies rotation, scale and translation to the views
 * it references, so transforming layer1 moves those views together.
 */
private val AndroidExtensionsBase.layer1: Layer
    get() = findViewByIdCached(this, R.id.layer1, Layer::class.java)

internal val Activity.layer1: Layer
    get() = (this as AndroidExtensionsBase).layer1

internal val Fragment.layer1: Layer
    get() = (this as AndroidExtensionsBase).layer1

private val AndroidExtensionsBase.tvName: TextView
    get() = findViewByIdCached(this, R.id.tvName, TextView::class.java)

internal val Activity.tvName: TextView
    get() = (this as AndroidExtensionsBase).tvName

internal val Fragment.tvName: TextView
    get() = (this as AndroidExtensionsBase).tvName

/**
 * Resolved as Button rather than TextView; Button extends TextView, so text setters still apply,
 * and callers also get it typed as a Button without a cast.
 */
private val AndroidExtensionsBase.tvStatus: Button
    get() = findViewByIdCached(this, R.id.tvStatus, Button::class.java)

internal val Activity.tvStatus: Button
    get() = (this as AndroidExtensionsBase).tvStatus

internal val Fragment.tvStatus: Button
    get() = (this as AndroidExtensionsBase).tvStatus

/**
 * Typed as plain View, so callers see only the View API here and must cast themselves if they need
 * anything more specific from this widget.
 */
private val AndroidExtensionsBase.include: View
    get() = findViewByIdCached(this, R.id.include, View::class.java)

internal val Activity.include: View
    get() = (this as AndroidExtensionsBase).include

internal val Fragment.include: View
    get() = (this as AndroidExtensionsBase).include

/**
 * A second Layer helper; its transforms affect only the views it references, independent of
 * layer1.
 */
private val AndroidExtensionsBase.layer2: Layer
    get() = findViewByIdCached(this, R.id.layer2, Layer::class.java)

internal val Activity.layer2: Layer
    get() = (this as AndroidExtensionsBase).layer2

internal val Fragment.layer2: Layer
    get() = (this as AndroidExtensionsBase).layer2

private val AndroidExtensionsBase.tv2: TextView
    get() = findViewByIdCached(this, R.id.tv2, TextView::class.java)

internal val Activity.tv2: TextView
    get() = (this as AndroidExtensionsBase).tv2

internal val Fragment.tv2: TextView
    get() = (this as AndroidExtensionsBase).tv2

private val AndroidExtensionsBase.tv3: TextView
    get() = findViewByIdCached(this, R.id.tv3, TextView::class.java)

internal val Activity.tv3: TextView
    get() = (this as AndroidExtensionsBase).tv3

internal val Fragment.tv3: TextView
    get() = (this as AndroidExtensionsBase).tv3

private val AndroidExtensionsBase.tvSender: TextView
    get() = findViewByIdCached(this, R.id.tvSender, TextView::class.java)

internal val Activity.tvSender: TextView
    get() = (this as AndroidExtensionsBase).tvSender

internal val Fragment.tvSender: TextView
    get() = (this as AndroidExtensionsBase).tvSender

private val AndroidExtensionsBase.view4: View
    get() = findViewByIdCached(this, R.id.view4, View::class.java)

internal val Activity.view4: View
    get() = (this as AndroidExtensionsBase).view4

internal val Fragment.view4: View
    get() = (this as AndroidExtensionsBase).view4

/**
 * Declared as TextView, so callers get TextView's API; click handling goes through the View API.
 */
private val AndroidExtensionsBase.btnSenderPhone: TextView
    get() = findViewByIdCached(this, R.id.btnSenderPhone, TextView::class.java)

internal val Activity.btnSenderPhone: TextView
    get() = (this as AndroidExtensionsBase).btnSenderPhone

internal val Fragment.btnSenderPhone: TextView
    get() = (this as AndroidExtensionsBase).btnSenderPhone

private val AndroidExtensionsBase.tv4: TextView
    get() = findViewByIdCached(this, R.id.tv4, TextView::class.java)

internal val Activity.tv4: TextView
    get() = (this as AndroidExtensionsBase).tv4

internal val Fragment.tv4: TextView
    get() = (this as AndroidExtensionsBase).tv4

private val AndroidExtensionsBase.tvConsignee: TextView
    get() = findViewByIdCached(this, R.id.tvConsignee, TextView::class.java)

internal val Activity.tvConsignee: TextView
    get() = (this as AndroidExtensionsBase).tvConsignee

internal val Fragment.tvConsignee: TextView
    get() = (this as AndroidExtensionsBase).tvConsignee

private val AndroidExtensionsBase.view5: View
    get() = findViewByIdCached(this, R.id.view5, View::class.java)

internal val Activity.view5: View
    get() = (this as AndroidExtensionsBase).view5

internal val Fragment.view5: View
    get() = (this as AndroidExtensionsBase).view5

private val AndroidExtensionsBase.btnConsigneePhone: TextView
    get() = findViewByIdCached(this, R.id.btnConsigneePhone, TextView::class.java)

internal val Activity.btnConsigneePhone: TextView
    get() = (this as AndroidExtensionsBase).btnConsigneePhone

internal val Fragment.btnConsigneePhone: TextView
    get() = (this as AndroidExtensionsBase).btnConsigneePhone

/**
 * Typed as View, so only the View API (visibility, background, layout params) is available on it
 * without a cast.
 */
private val AndroidExtensionsBase.divider10: View
    get() = findViewByIdCached(this, R.id.divider10, View::class.java)

internal val Activity.divider10: View
    get() = (this as AndroidExtensionsBase).divider10

internal val Fragment.divider10: View
    get() = (this as AndroidExtensionsBase).divider10

private val AndroidExtensionsBase.tv5: TextView
    get() = findViewByIdCached(this, R.id.tv5, TextView::class.java)

internal val Activity.tv5: TextView
    get() = (this as AndroidExtensionsBase).tv5

internal val Fragment.tv5: TextView
    get() = (this as AndroidExtensionsBase).tv5

private val AndroidExtensionsBase.tvInfo: TextView
    get() = findViewByIdCached(this, R.id.tvInfo, TextView::class.java)

internal val Activity.tvInfo: TextView
    get() = (this as AndroidExtensionsBase).tvInfo

internal val Fragment.tvInfo: TextView
    get() = (this as AndroidExtensionsBase).tvInfo

/**
 * Typing this as MaterialButton lets callers use its extra setters, such as stroke, corner radius
 * and icon, directly without casting from Button.
 */
private val AndroidExtensionsBase.btnCancel: MaterialButton
    get() = findViewByIdCached(this, R.id.btnCancel, MaterialButton::class.java)

internal val Activity.btnCancel: MaterialButton
    get() = (this as AndroidExtensionsBase).btnCancel

internal val Fragment.btnCancel: MaterialButton
    get() = (this as AndroidExtensionsBase).btnCancel

private val AndroidExtensionsBase.view: View
    get() = findViewByIdCached(this, R.id.view, View::class.java)

/**
 * Activity has no member named view, so on an Activity this extension is what view resolves to,
 * returning the widget with id R.id.view.
 */
internal val Activity.view: View
    get() = (this as AndroidExtensionsBase).view

internal val Fragment.view: View
    get() = (this as AndroidExtensionsBase).view

private val AndroidExtensionsBase.divider11: View
    get() = findViewByIdCached(this, R.id.divider11, View::class.java)

internal val Activity.divider11: View
    get() = (this as AndroidExtensionsBase).divider11

internal val Fragment.divider11: View
    get() = (this as AndroidExtensionsBase).divider11

private val AndroidExtensionsBase.tv6: TextView
    get() = findViewByIdCached(this, R.id.tv6, TextView::class.java)

internal val Activity.tv6: TextView
    get() = (this as AndroidExtensionsBase).tv6

internal val Fragment.tv6: TextView
    get() = (this as AndroidExtensionsBase).tv6

private val AndroidExtensionsBase.tv7: TextView
    get() = findViewByIdCached(this, R.id.tv7, TextView::class.java)

internal val Activity.tv7: TextView
    get() = (this as AndroidExtensionsBase).tv7

internal val Fragment.tv7: TextView
    get() = (this as AndroidExtensionsBase).tv7

private val AndroidExtensionsBase.tvMoney: TextView
    get() = findViewByIdCached(this, R.id.tvMoney, TextView::class.java)

internal val Activity.tvMoney: TextView
    get() = (this as AndroidExtensionsBase).tvMoney

internal val Fragment.tvMoney: TextView
    get() = (this as AndroidExtensionsBase).tvMoney

private val AndroidExtensionsBase.divider12: View
    get() = findViewByIdCached(this, R.id.divider12, View::class.java)

internal val Activity.divider12: View
    get() = (this as AndroidExtensionsBase).divider12

internal val Fragment.divider12: View
    get() = (this as AndroidExtensionsBase).divider12

private val AndroidExtensionsBase.tvPayTime: TextView
    get() = findViewByIdCached(this, R.id.tvPayTime, TextView::class.java)

internal val Activity.tvPayTime: TextView
    get() = (this as AndroidExtensionsBase).tvPayTime

internal val Fragment.tvPayTime: TextView
    get() = (this as AndroidExtensionsBase).tvPayTime

private val AndroidExtensionsBase.tvNumber: TextView
    get() = findViewByIdCached(this, R.id.tvNumber, TextView::class.java)

internal val Activity.tvNumber: TextView
    get() = (this as AndroidExtensionsBase).tvNumber

internal val Fragment.tvNumber: TextView
    get() = (this as AndroidExtensionsBase).tvNumber

/**
 * Group is a ConstraintLayout helper that applies its visibility and elevation to every view it
 * references, so toggling it shows or hides those views together.
 */
private val AndroidExtensionsBase.group: Group
    get() = findViewByIdCached(this, R.id.group, Group::class.java)

internal val Activity.group: Group
    get() = (this as AndroidExtensionsBase).group

/**
 * Like every Fragment property above, this one casts the Fragment itself and then reads the
 * private AndroidExtensionsBase property.
 */
internal val Fragment.group: Group
    get() = (this as AndroidExtensionsBase).group
