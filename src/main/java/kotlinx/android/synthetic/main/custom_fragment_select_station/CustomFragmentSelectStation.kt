/*
 * Exposes each view of one layout as a read-only extension property on Activity and on Fragment,
 * each paired with a private variant on AndroidExtensionsBase. Every public getter casts its
 * receiver to AndroidExtensionsBase and calls findViewByIdCached with a fixed id and an expected
 * view class, passing that same object as both receiver and first argument. Nothing is stored in
 * this file, so any caching happens behind findViewByIdCached. The getters are inline, so their
 * bodies are copied into each caller, and changing an id or a view type here means recompiling the
 * code that reads these properties.
 */
package kotlinx.android.synthetic.main.custom_fragment_select_station

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase; the views are looked up through its cache.

private inline val AndroidExtensionsBase.`mapView`: com.amap.api.maps.MapView
    get() = findViewByIdCached(this, R.id.mapView, MapView::class.java)

/**
 * If the Activity does not implement AndroidExtensionsBase, reading this property throws
 * ClassCastException at the cast below rather than yielding null. The declared type is non-null,
 * so callers are not expected to null-check the result.
 */
public inline val android.app.Activity.`mapView`: com.amap.api.maps.MapView
    get() {
        val base = this as AndroidExtensionsBase
        // The same object is passed as the receiver and as the first argument. MapView::class.java
        // matches the declared property type, and the two must be changed together.
        return base.findViewByIdCached(base, R.id.mapView, MapView::class.java)
    }

/**
 * This is the same lookup with the Fragment itself cast. Extension resolution picks this variant
 * or the Activity one by receiver type, so code in either host reads mapView by the same name.
 */
public inline val androidx.fragment.app.Fragment.`mapView`: com.amap.api.maps.MapView
    get() {
        // A Fragment whose class lacks AndroidExtensionsBase fails here with ClassCastException,
        // and it fails on every read, because nothing is remembered between calls in this file.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.mapView, MapView::class.java)
    }

/**
 * The private variant needs no cast because its receiver is already AndroidExtensionsBase, so it
 * passes this straight through. Being private, it can only be referenced from within this file.
 */
private inline val AndroidExtensionsBase.`tv_search`: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_search, TextView::class.java)

/**
 * This follows the same cast-then-lookup pattern as mapView, with the tv_search id and TextView as
 * the expected class.
 */
public inline val android.app.Activity.`tv_search`: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_search, TextView::class.java)
    }

/**
 * The Fragment form of tv_search keeps the same id and class as the Activity form, so both hosts
 * get the same typed view for that id.
 */
public inline val androidx.fragment.app.Fragment.`tv_search`: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_search, TextView::class.java)
    }

/**
 * The iv_center lookup is typed as ImageView. Each of the three iv_center getters repeats the id
 * and class literal, so changing the view type means editing all three.
 */
private inline val AndroidExtensionsBase.`iv_center`: android.widget.ImageView
    get() = findViewByIdCached(this, R.id.iv_center, ImageView::class.java)

public inline val android.app.Activity.`iv_center`: android.widget.ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_center, ImageView::class.java)
    }

public inline val androidx.fragment.app.Fragment.`iv_center`: android.widget.ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_center, ImageView::class.java)
    }

/**
 * station_name_tv and tv_station_name are separate ids with separate lookups, so each returns
 * whatever view its own id resolves to.
 */
private inline val AndroidExtensionsBase.`station_name_tv`: android.widget.TextView
    get() = findViewByIdCached(this, R.id.station_name_tv, TextView::class.java)

public inline val android.app.Activity.`station_name_tv`: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.station_name_tv, TextView::class.java)
    }

public inline val androidx.fragment.app.Fragment.`station_name_tv`: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.station_name_tv, TextView::class.java)
    }

/**
 * cl_hot_station is looked up as ConstraintLayout. This type comes from the androidx library, not
 * the framework, and the class literal must name that same class.
 */
private inline val AndroidExtensionsBase.`cl_hot_station`: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_hot_station, ConstraintLayout::class.java)

public inline val android.app.Activity.`cl_hot_station`: androidx.constraintlayout.widget.ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cl_hot_station, ConstraintLayout::class.java)
    }

public inline val androidx.fragment.app.Fragment.`cl_hot_station`: androidx.constraintlayout.widget.ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cl_hot_station, ConstraintLayout::class.java)
    }

/**
 * iv1 and iv2 are both typed as ImageView and each passes its own id, while following the same
 * pattern.
 */
private inline val AndroidExtensionsBase.`iv1`: android.widget.ImageView
    get() = findViewByIdCached(this, R.id.iv1, ImageView::class.java)

public inline val android.app.Activity.`iv1`: android.widget.ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv1, ImageView::class.java)
    }

public inline val androidx.fragment.app.Fragment.`iv1`: android.widget.ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv1, ImageView::class.java)
    }

private inline val AndroidExtensionsBase.`iv2`: android.widget.ImageView
    get() = findViewByIdCached(this, R.id.iv2, ImageView::class.java)

public inline val android.app.Activity.`iv2`: android.widget.ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv2, ImageView::class.java)
    }

public inline val androidx.fragment.app.Fragment.`iv2`: android.widget.ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv2, ImageView::class.java)
    }

/**
 * The tv_station_name lookup is typed as TextView, and both public forms repeat the cast before
 * calling findViewByIdCached.
 */
private inline val AndroidExtensionsBase.`tv_station_name`: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_station_name, TextView::class.java)

public inline val android.app.Activity.`tv_station_name`: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_station_name, TextView::class.java)
    }

public inline val androidx.fragment.app.Fragment.`tv_station_name`: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_station_name, TextView::class.java)
    }

/**
 * btn_more is declared and looked up as MaterialButton rather than the framework Button. Its
 * declared type and class literal must stay in agreement across all three getters.
 */
private inline val AndroidExtensionsBase.`btn_more`: com.google.android.material.button.MaterialButton
    get() = findViewByIdCached(this, R.id.btn_more, MaterialButton::class.java)

/**
 * On an Activity, reading btn_more goes through the same cast as every other public property here,
 * so it carries the same ClassCastException risk if the interface is missing.
 */
public inline val android.app.Activity.`btn_more`: com.google.android.material.button.MaterialButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.btn_more, MaterialButton::class.java)
    }

public inline val androidx.fragment.app.Fragment.`btn_more`: com.google.android.material.button.MaterialButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.btn_more, MaterialButton::class.java)
    }

/**
 * ll_hot is typed as LinearLayout. The receiver is cast on each access, not once per host.
 */
private inline val AndroidExtensionsBase.`ll_hot`: android.widget.LinearLayout
    get() = findViewByIdCached(this, R.id.ll_hot, LinearLayout::class.java)

public inline val android.app.Activity.`ll_hot`: android.widget.LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_hot, LinearLayout::class.java)
    }

public inline val androidx.fragment.app.Fragment.`ll_hot`: android.widget.LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_hot, LinearLayout::class.java)
    }

/**
 * cl_hot_station_list has its own id, separate from cl_hot_station, and is also typed as
 * ConstraintLayout.
 */
private inline val AndroidExtensionsBase.`cl_hot_station_list`: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_hot_station_list, ConstraintLayout::class.java)

public inline val android.app.Activity.`cl_hot_station_list`: androidx.constraintlayout.widget.ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cl_hot_station_list, ConstraintLayout::class.java)
    }

public inline val androidx.fragment.app.Fragment.`cl_hot_station_list`: androidx.constraintlayout.widget.ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cl_hot_station_list, ConstraintLayout::class.java)
    }

/**
 * rv_hot_station is returned as RecyclerView. Anything that needs its adapter or layout manager
 * gets it from the value this getter returns.
 */
private inline val AndroidExtensionsBase.`rv_hot_station`: androidx.recyclerview.widget.RecyclerView
    get() = findViewByIdCached(this, R.id.rv_hot_station, RecyclerView::class.java)

public inline val android.app.Activity.`rv_hot_station`: androidx.recyclerview.widget.RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rv_hot_station, RecyclerView::class.java)
    }

public inline val androidx.fragment.app.Fragment.`rv_hot_station`: androidx.recyclerview.widget.RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rv_hot_station, RecyclerView::class.java)
    }

/**
 * btn_close is the second property typed as MaterialButton and uses the same pairing of id and
 * class literal as btn_more.
 */
private inline val AndroidExtensionsBase.`btn_close`: com.google.android.material.button.MaterialButton
    get() = findViewByIdCached(this, R.id.btn_close, MaterialButton::class.java)

public inline val android.app.Activity.`btn_close`: com.google.android.material.button.MaterialButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.btn_close, MaterialButton::class.java)
    }

public inline val androidx.fragment.app.Fragment.`btn_close`: com.google.android.material.button.MaterialButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.btn_close, MaterialButton::class.java)
    }

/**
 * linearLayout6 is typed as LinearLayout, and its name is used exactly as the id is spelled.
 */
private inline val AndroidExtensionsBase.`linearLayout6`: android.widget.LinearLayout
    get() = findViewByIdCached(this, R.id.linearLayout6, LinearLayout::class.java)

public inline val android.app.Activity.`linearLayout6`: android.widget.LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.linearLayout6, LinearLayout::class.java)
    }

public inline val androidx.fragment.app.Fragment.`linearLayout6`: android.widget.LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.linearLayout6, LinearLayout::class.java)
    }

/**
 * tv_station has its own id and its own lookup, distinct from both station_name_tv and
 * tv_station_name.
 */
private inline val AndroidExtensionsBase.`tv_station`: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_station, TextView::class.java)

public inline val android.app.Activity.`tv_station`: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_station, TextView::class.java)
    }

public inline val androidx.fragment.app.Fragment.`tv_station`: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_station, TextView::class.java)
    }

/**
 * tv10 through tv13 are four separate TextView properties, each with its own id, its own cast and
 * its own lookup call.
 */
private inline val AndroidExtensionsBase.`tv10`: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv10, TextView::class.java)

public inline val android.app.Activity.`tv10`: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv10, TextView::class.java)
    }

public inline val androidx.fragment.app.Fragment.`tv10`: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv10, TextView::class.java)
    }

private inline val AndroidExtensionsBase.`tv11`: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv11, TextView::class.java)

public inline val android.app.Activity.`tv11`: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv11, TextView::class.java)
    }

public inline val androidx.fragment.app.Fragment.`tv11`: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv11, TextView::class.java)
    }

/**
 * Like tv10, tv11 and tv13, tv12 is a TextView. Renaming its id means changing all three getters
 * that reference it.
 */
private inline val AndroidExtensionsBase.`tv12`: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv12, TextView::class.java)

public inline val android.app.Activity.`tv12`: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv12, TextView::class.java)
    }

public inline val androidx.fragment.app.Fragment.`tv12`: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv12, TextView::class.java)
    }

private inline val AndroidExtensionsBase.`tv13`: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv13, TextView::class.java)

public inline val android.app.Activity.`tv13`: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv13, TextView::class.java)
    }

public inline val androidx.fragment.app.Fragment.`tv13`: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv13, TextView::class.java)
    }

/**
 * Unlike the other tv_ properties, tv_commit is declared and looked up as Button, so callers get
 * Button members without casting. Because Button extends TextView, the result still works wherever
 * a TextView is expected.
 */
private inline val AndroidExtensionsBase.`tv_commit`: android.widget.Button
    get() = findViewByIdCached(this, R.id.tv_commit, Button::class.java)

/**
 * The Activity form casts to AndroidExtensionsBase just like the others and passes
 * Button::class.java, which matches its declared type.
 */
public inline val android.app.Activity.`tv_commit`: android.widget.Button
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_commit, Button::class.java)
    }

/**
 * This last getter repeats the Fragment pattern exactly, so a Fragment host must implement
 * AndroidExtensionsBase for tv_commit to be readable.
 */
public inline val androidx.fragment.app.Fragment.`tv_commit`: android.widget.Button
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_commit, Button::class.java)
    }
