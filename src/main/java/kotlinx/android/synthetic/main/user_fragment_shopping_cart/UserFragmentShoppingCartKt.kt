/*
 * Exposes the views of the user_fragment_shopping_cart layout as typed properties on Activity and
 * Fragment. For each view ID, a private getter on AndroidExtensionsBase does the lookup through
 * findViewByIdCached, passing the receiver, the R.id constant and the expected class. The public
 * Activity and Fragment getters cast their receiver to AndroidExtensionsBase and delegate to that
 * private getter. No property has a backing field, so every read runs the lookup again. Reads work
 * only on a host that implements AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.user_fragment_shopping_cart

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.vellarex.user.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private, so outside code reaches it only through the Activity and Fragment forms below. The
 * class argument is what gives the returned value its ConstraintLayout type, so it has to match
 * the declared property type.
 */
private val `AndroidExtensionsBase`.`cl1`: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl1, ConstraintLayout::class.java)

/**
 * The unchecked cast throws ClassCastException before any lookup when the Activity does not
 * implement AndroidExtensionsBase.
 */
val `Activity`.`cl1`: ConstraintLayout
    get() = (this as AndroidExtensionsBase).`cl1`

/**
 * The same cast rule applies here. The Fragment itself is passed on as the receiver of the lookup.
 */
val `Fragment`.`cl1`: ConstraintLayout
    get() = (this as AndroidExtensionsBase).`cl1`

/**
 * Every remaining ID repeats this three-part pattern: a private lookup, then an Activity
 * forwarder, then a Fragment forwarder. Adding a view means adding all three with the same ID and
 * class.
 */
private val `AndroidExtensionsBase`.`tv_name`: TextView
    get() = findViewByIdCached(this, R.id.tv_name, TextView::class.java)

val `Activity`.`tv_name`: TextView
    get() = (this as AndroidExtensionsBase).`tv_name`

val `Fragment`.`tv_name`: TextView
    get() = (this as AndroidExtensionsBase).`tv_name`

private val `AndroidExtensionsBase`.`tv_id_card`: TextView
    get() = findViewByIdCached(this, R.id.tv_id_card, TextView::class.java)

val `Activity`.`tv_id_card`: TextView
    get() = (this as AndroidExtensionsBase).`tv_id_card`

val `Fragment`.`tv_id_card`: TextView
    get() = (this as AndroidExtensionsBase).`tv_id_card`

private val `AndroidExtensionsBase`.`tv_user_phone`: TextView
    get() = findViewByIdCached(this, R.id.tv_user_phone, TextView::class.java)

val `Activity`.`tv_user_phone`: TextView
    get() = (this as AndroidExtensionsBase).`tv_user_phone`

val `Fragment`.`tv_user_phone`: TextView
    get() = (this as AndroidExtensionsBase).`tv_user_phone`

private val `AndroidExtensionsBase`.`iv_edit`: ImageView
    get() = findViewByIdCached(this, R.id.iv_edit, ImageView::class.java)

val `Activity`.`iv_edit`: ImageView
    get() = (this as AndroidExtensionsBase).`iv_edit`

val `Fragment`.`iv_edit`: ImageView
    get() = (this as AndroidExtensionsBase).`iv_edit`

/**
 * Only View is requested, so callers get a plain View and must cast before using any subclass
 * method.
 */
private val `AndroidExtensionsBase`.`line`: View
    get() = findViewByIdCached(this, R.id.line, View::class.java)

val `Activity`.`line`: View
    get() = (this as AndroidExtensionsBase).`line`

val `Fragment`.`line`: View
    get() = (this as AndroidExtensionsBase).`line`

/**
 * Property names copy their R.id names exactly, including the capital V here. Still, only the ID
 * passed to the lookup decides which view comes back.
 */
private val `AndroidExtensionsBase`.`recycler_View`: RecyclerView
    get() = findViewByIdCached(this, R.id.recycler_View, RecyclerView::class.java)

val `Activity`.`recycler_View`: RecyclerView
    get() = (this as AndroidExtensionsBase).`recycler_View`

val `Fragment`.`recycler_View`: RecyclerView
    get() = (this as AndroidExtensionsBase).`recycler_View`

private val `AndroidExtensionsBase`.`view4`: FrameLayout
    get() = findViewByIdCached(this, R.id.view4, FrameLayout::class.java)

val `Activity`.`view4`: FrameLayout
    get() = (this as AndroidExtensionsBase).`view4`

val `Fragment`.`view4`: FrameLayout
    get() = (this as AndroidExtensionsBase).`view4`

private val `AndroidExtensionsBase`.`tv10`: TextView
    get() = findViewByIdCached(this, R.id.tv10, TextView::class.java)

val `Activity`.`tv10`: TextView
    get() = (this as AndroidExtensionsBase).`tv10`

val `Fragment`.`tv10`: TextView
    get() = (this as AndroidExtensionsBase).`tv10`

private val `AndroidExtensionsBase`.`tv_info`: TextView
    get() = findViewByIdCached(this, R.id.tv_info, TextView::class.java)

val `Activity`.`tv_info`: TextView
    get() = (this as AndroidExtensionsBase).`tv_info`

val `Fragment`.`tv_info`: TextView
    get() = (this as AndroidExtensionsBase).`tv_info`

private val `AndroidExtensionsBase`.`tv11`: TextView
    get() = findViewByIdCached(this, R.id.tv11, TextView::class.java)

val `Activity`.`tv11`: TextView
    get() = (this as AndroidExtensionsBase).`tv11`

val `Fragment`.`tv11`: TextView
    get() = (this as AndroidExtensionsBase).`tv11`

/**
 * This is the last of the twelve IDs. The Button class argument makes btn usable directly as a
 * Button.
 */
private val `AndroidExtensionsBase`.`btn`: Button
    get() = findViewByIdCached(this, R.id.btn, Button::class.java)

val `Activity`.`btn`: Button
    get() = (this as AndroidExtensionsBase).`btn`

/**
 * Like every Fragment forwarder in this file, this reads the view through the fragment cast to
 * AndroidExtensionsBase.
 */
val `Fragment`.`btn`: Button
    get() = (this as AndroidExtensionsBase).`btn`
