/*
 * Exposes the round-trip ticket layout's widgets as properties on Activity and Fragment, with
 * private counterparts on AndroidExtensionsBase. Each public getter casts its receiver to
 * AndroidExtensionsBase and then calls findViewByIdCached. It passes that same object as the first
 * argument, along with the resource id and the expected class. The receiver must therefore
 * implement AndroidExtensionsBase, and any Activity or Fragment that does not throws
 * ClassCastException the first time it reads one of these properties. Java callers see these as
 * static methods of CustomFragmentRoundTripTicketKt in this package, the same facade name the View
 * variants use in the .view package.
 */
@file:JvmName("CustomFragmentRoundTripTicketKt")

package kotlinx.android.synthetic.main.custom_fragment_round_trip_ticket

import android.app.Activity
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.station.DateLinkageView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * type [android.widget.TextView]
 */
private val AndroidExtensionsBase.tv1: TextView
    get() = this.findViewByIdCached(this, R.id.tv1, TextView::class.java)

/**
 * The as cast is not checked at compile time, so activity.tv1 on an Activity without
 * AndroidExtensionsBase compiles but throws at runtime before any lookup happens.
 */
public val Activity.tv1: TextView
    get() {
        val androidExtensionsBase: AndroidExtensionsBase = this as AndroidExtensionsBase
        return androidExtensionsBase.findViewByIdCached(androidExtensionsBase, R.id.tv1, TextView::class.java)
    }

/**
 * Same path as the Activity version, but the cast is on this, so the lookup goes through the
 * Fragment's own AndroidExtensionsBase and not its host Activity.
 */
public val Fragment.tv1: TextView
    get() {
        val androidExtensionsBase: AndroidExtensionsBase = this as AndroidExtensionsBase
        return androidExtensionsBase.findViewByIdCached(androidExtensionsBase, R.id.tv1, TextView::class.java)
    }

/**
 * type [android.widget.TextView]
 */
private val AndroidExtensionsBase.tv2: TextView
    get() = this.findViewByIdCached(this, R.id.tv2, TextView::class.java)

public val Activity.tv2: TextView
    get() {
        val androidExtensionsBase: AndroidExtensionsBase = this as AndroidExtensionsBase
        return androidExtensionsBase.findViewByIdCached(androidExtensionsBase, R.id.tv2, TextView::class.java)
    }

public val Fragment.tv2: TextView
    get() {
        val androidExtensionsBase: AndroidExtensionsBase = this as AndroidExtensionsBase
        return androidExtensionsBase.findViewByIdCached(androidExtensionsBase, R.id.tv2, TextView::class.java)
    }

/**
 * type [com.vellarex.ibd.smart.model.custom.bus.modular.customized.station.DateLinkageView]
 */
private val AndroidExtensionsBase.date_linkage_view: DateLinkageView
    get() = this.findViewByIdCached(this, R.id.date_linkage_view, DateLinkageView::class.java)

/**
 * The id and the DateLinkageView class are split over two lines but keep the same cast-then-lookup
 * order; if the layout's widget type changes, the class passed here must change with the declared
 * type.
 */
public val Activity.date_linkage_view: DateLinkageView
    get() {
        val androidExtensionsBase: AndroidExtensionsBase = this as AndroidExtensionsBase
        return androidExtensionsBase.findViewByIdCached(androidExtensionsBase,
                R.id.date_linkage_view, DateLinkageView::class.java)
    }

public val Fragment.date_linkage_view: DateLinkageView
    get() {
        val androidExtensionsBase: AndroidExtensionsBase = this as AndroidExtensionsBase
        return androidExtensionsBase.findViewByIdCached(androidExtensionsBase,
                R.id.date_linkage_view, DateLinkageView::class.java)
    }

/**
 * type [androidx.recyclerview.widget.RecyclerView]
 */
private val AndroidExtensionsBase.rv_to_go: RecyclerView
    get() = this.findViewByIdCached(this, R.id.rv_to_go, RecyclerView::class.java)

/**
 * rv_to_go and rv_to_back share the RecyclerView type and differ only in id, so swapping the two
 * ids would still compile and bind the wrong list.
 */
public val Activity.rv_to_go: RecyclerView
    get() {
        val androidExtensionsBase: AndroidExtensionsBase = this as AndroidExtensionsBase
        return androidExtensionsBase.findViewByIdCached(androidExtensionsBase, R.id.rv_to_go, RecyclerView::class.java)
    }

public val Fragment.rv_to_go: RecyclerView
    get() {
        val androidExtensionsBase: AndroidExtensionsBase = this as AndroidExtensionsBase
        return androidExtensionsBase.findViewByIdCached(androidExtensionsBase, R.id.rv_to_go, RecyclerView::class.java)
    }

/**
 * type [androidx.recyclerview.widget.RecyclerView]
 */
private val AndroidExtensionsBase.rv_to_back: RecyclerView
    get() = this.findViewByIdCached(this, R.id.rv_to_back, RecyclerView::class.java)

public val Activity.rv_to_back: RecyclerView
    get() {
        val androidExtensionsBase: AndroidExtensionsBase = this as AndroidExtensionsBase
        return androidExtensionsBase.findViewByIdCached(androidExtensionsBase, R.id.rv_to_back, RecyclerView::class.java)
    }

public val Fragment.rv_to_back: RecyclerView
    get() {
        val androidExtensionsBase: AndroidExtensionsBase = this as AndroidExtensionsBase
        return androidExtensionsBase.findViewByIdCached(androidExtensionsBase, R.id.rv_to_back, RecyclerView::class.java)
    }

/**
 * type [android.widget.Button]
 */
private val AndroidExtensionsBase.btn_affirm: Button
    get() = this.findViewByIdCached(this, R.id.btn_affirm, Button::class.java)

/**
 * As with every getter here, this file stores nothing, so any reuse of the found Button depends on
 * findViewByIdCached.
 */
public val Activity.btn_affirm: Button
    get() {
        val androidExtensionsBase: AndroidExtensionsBase = this as AndroidExtensionsBase
        return androidExtensionsBase.findViewByIdCached(androidExtensionsBase, R.id.btn_affirm, Button::class.java)
    }

public val Fragment.btn_affirm: Button
    get() {
        val androidExtensionsBase: AndroidExtensionsBase = this as AndroidExtensionsBase
        return androidExtensionsBase.findViewByIdCached(androidExtensionsBase, R.id.btn_affirm, Button::class.java)
    }
