/*
 * Gives activities and fragments typed access to the nearby-home layout's widgets by resource id.
 * Each widget has one private getter on AndroidExtensionsBase that calls findViewByIdCached with
 * the receiver, the id and the expected class. Each widget also has two public getters, for
 * Activity and Fragment, that cast the receiver to AndroidExtensionsBase and delegate to that
 * private getter. The public getters therefore work only on hosts that implement
 * AndroidExtensionsBase. None of these getters has a backing field, so every read runs the lookup
 * call again.
 */
package kotlinx.android.synthetic.main.custom_fragment_nearby_home

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Passing the class object makes the result come back already typed as SwipeRefreshLayout; every
 * private getter below follows this pattern with its own id and class.
 */
private inline val AndroidExtensionsBase.swipeRefreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout
    get() = findViewByIdCached(this, R.id.swipeRefreshLayout, SwipeRefreshLayout::class.java)

/**
 * The `as` cast throws ClassCastException when the activity does not implement
 * AndroidExtensionsBase, so this getter is usable only from such activities.
 */
public val Activity.swipeRefreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout
    get() = (this as AndroidExtensionsBase).swipeRefreshLayout

/**
 * Same delegation for fragments: the fragment itself, not its root view, is the receiver handed to
 * the lookup.
 */
public val androidx.fragment.app.Fragment.swipeRefreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout
    get() = (this as AndroidExtensionsBase).swipeRefreshLayout

private inline val AndroidExtensionsBase.tv_hint_refresh: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_hint_refresh, TextView::class.java)

public val Activity.tv_hint_refresh: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_hint_refresh

public val androidx.fragment.app.Fragment.tv_hint_refresh: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_hint_refresh

private inline val AndroidExtensionsBase.iv: android.widget.ImageView
    get() = findViewByIdCached(this, R.id.iv, ImageView::class.java)

public val Activity.iv: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv

public val androidx.fragment.app.Fragment.iv: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv

private inline val AndroidExtensionsBase.tvFirstName: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tvFirstName, TextView::class.java)

public val Activity.tvFirstName: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tvFirstName

public val androidx.fragment.app.Fragment.tvFirstName: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tvFirstName

/**
 * The id is named view and the requested type is plain View, so callers get no narrower widget
 * type and must cast before they can call subclass methods.
 */
private inline val AndroidExtensionsBase.view: android.view.View
    get() = findViewByIdCached(this, R.id.view, View::class.java)

public val Activity.view: android.view.View
    get() = (this as AndroidExtensionsBase).view

public val androidx.fragment.app.Fragment.view: android.view.View
    get() = (this as AndroidExtensionsBase).view

private inline val AndroidExtensionsBase.item_station_ll: LinearLayout
    get() = findViewByIdCached(this, R.id.item_station_ll, LinearLayout::class.java)

public val Activity.item_station_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).item_station_ll

public val androidx.fragment.app.Fragment.item_station_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).item_station_ll

private inline val AndroidExtensionsBase.tv_more: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_more, TextView::class.java)

public val Activity.tv_more: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_more

public val androidx.fragment.app.Fragment.tv_more: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_more

private inline val AndroidExtensionsBase.llStation: LinearLayout
    get() = findViewByIdCached(this, R.id.llStation, LinearLayout::class.java)

public val Activity.llStation: LinearLayout
    get() = (this as AndroidExtensionsBase).llStation

public val androidx.fragment.app.Fragment.llStation: LinearLayout
    get() = (this as AndroidExtensionsBase).llStation
