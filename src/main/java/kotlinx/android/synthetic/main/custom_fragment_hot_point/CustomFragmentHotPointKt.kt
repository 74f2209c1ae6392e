/*
 * Exposes typed views from the custom_fragment_hot_point layout as properties on an Activity or
 * Fragment, including an AMap MapView, a RadioGroup, an EditText and a RecyclerView. As in the
 * home-trip layout file, a private inline getter on AndroidExtensionsBase passes the id and
 * expected class to findViewByIdCached. The public Activity and Fragment getters cast their
 * receiver to AndroidExtensionsBase before reading it. A host that does not implement that
 * interface fails with ClassCastException on first access, and each property read goes through the
 * lookup rather than a field held in the host.
 */
package kotlinx.android.synthetic.main.custom_fragment_hot_point

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The public rootView properties below are declared on Activity and Fragment only, so a rootView
 * read on a View still resolves to the framework's View.getRootView.
 */
private inline val AndroidExtensionsBase.rootView: ConstraintLayout
    get() = findViewByIdCached(this, R.id.rootView, ConstraintLayout::class.java)

public val Activity.rootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rootView

public val Fragment.rootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rootView

/**
 * The MapView comes from the AMap SDK and is found by MapView::class.java; this getter only
 * returns the view and does no setup of the map.
 */
private inline val AndroidExtensionsBase.line_map_view: MapView
    get() = findViewByIdCached(this, R.id.line_map_view, MapView::class.java)

public val Activity.line_map_view: MapView
    get() = (this as AndroidExtensionsBase).line_map_view

public val Fragment.line_map_view: MapView
    get() = (this as AndroidExtensionsBase).line_map_view

private inline val AndroidExtensionsBase.point_details_root: LinearLayout
    get() = findViewByIdCached(this, R.id.point_details_root, LinearLayout::class.java)

public val Activity.point_details_root: LinearLayout
    get() = (this as AndroidExtensionsBase).point_details_root

public val Fragment.point_details_root: LinearLayout
    get() = (this as AndroidExtensionsBase).point_details_root

/**
 * cl_root and rootView are both ConstraintLayout lookups but use separate ids, so each getter
 * resolves its own view and they are not interchangeable.
 */
private inline val AndroidExtensionsBase.cl_root: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_root, ConstraintLayout::class.java)

public val Activity.cl_root: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_root

public val Fragment.cl_root: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_root

private inline val AndroidExtensionsBase.tv_hot_name: TextView
    get() = findViewByIdCached(this, R.id.tv_hot_name, TextView::class.java)

public val Activity.tv_hot_name: TextView
    get() = (this as AndroidExtensionsBase).tv_hot_name

public val Fragment.tv_hot_name: TextView
    get() = (this as AndroidExtensionsBase).tv_hot_name

private inline val AndroidExtensionsBase.tv_hot_address: TextView
    get() = findViewByIdCached(this, R.id.tv_hot_address, TextView::class.java)

public val Activity.tv_hot_address: TextView
    get() = (this as AndroidExtensionsBase).tv_hot_address

public val Fragment.tv_hot_address: TextView
    get() = (this as AndroidExtensionsBase).tv_hot_address

private inline val AndroidExtensionsBase.tv_hot_telPhone: TextView
    get() = findViewByIdCached(this, R.id.tv_hot_telPhone, TextView::class.java)

public val Activity.tv_hot_telPhone: TextView
    get() = (this as AndroidExtensionsBase).tv_hot_telPhone

public val Fragment.tv_hot_telPhone: TextView
    get() = (this as AndroidExtensionsBase).tv_hot_telPhone

private inline val AndroidExtensionsBase.tv_map_link: TextView
    get() = findViewByIdCached(this, R.id.tv_map_link, TextView::class.java)

public val Activity.tv_map_link: TextView
    get() = (this as AndroidExtensionsBase).tv_map_link

public val Fragment.tv_map_link: TextView
    get() = (this as AndroidExtensionsBase).tv_map_link

private inline val AndroidExtensionsBase.rg_menu: RadioGroup
    get() = findViewByIdCached(this, R.id.rg_menu, RadioGroup::class.java)

public val Activity.rg_menu: RadioGroup
    get() = (this as AndroidExtensionsBase).rg_menu

public val Fragment.rg_menu: RadioGroup
    get() = (this as AndroidExtensionsBase).rg_menu

private inline val AndroidExtensionsBase.edt_search: EditText
    get() = findViewByIdCached(this, R.id.edt_search, EditText::class.java)

public val Activity.edt_search: EditText
    get() = (this as AndroidExtensionsBase).edt_search

public val Fragment.edt_search: EditText
    get() = (this as AndroidExtensionsBase).edt_search

/**
 * The RecyclerView getter only returns the view, so adapter and layout manager setup is left to
 * the caller.
 */
private inline val AndroidExtensionsBase.rv_hot: RecyclerView
    get() = findViewByIdCached(this, R.id.rv_hot, RecyclerView::class.java)

public val Activity.rv_hot: RecyclerView
    get() = (this as AndroidExtensionsBase).rv_hot

public val Fragment.rv_hot: RecyclerView
    get() = (this as AndroidExtensionsBase).rv_hot
