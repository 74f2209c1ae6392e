/*
 * Exposes four ids of the custom_fragment_dynamic_poi_search layout on Activity and Fragment
 * hosts. Each public getter casts its host to AndroidExtensionsBase and forwards to a private
 * inline getter. That getter calls findViewByIdCached with the id and widget class, so the host's
 * cache, not this file, decides when a lookup repeats.
 */
package kotlinx.android.synthetic.main.custom_fragment_dynamic_poi_search

import android.widget.EditText
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment hosts are expected to implement AndroidExtensionsBase, which caches the lookups.
private inline val AndroidExtensionsBase.mapView: MapView
    get() = findViewByIdCached(this, R.id.mapView, MapView::class.java)

/**
 * The `as` cast is not checked against the host type, so an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException here.
 */
public val android.app.Activity.mapView: com.amap.api.maps.MapView
    get() = (this as AndroidExtensionsBase).mapView

/**
 * Same forwarding as the Activity getter, so a Fragment host has to implement
 * AndroidExtensionsBase as well.
 */
public val androidx.fragment.app.Fragment.mapView: com.amap.api.maps.MapView
    get() = (this as AndroidExtensionsBase).mapView

private inline val AndroidExtensionsBase.edt_search: EditText
    get() = findViewByIdCached(this, R.id.edt_search, EditText::class.java)

public val android.app.Activity.edt_search: android.widget.EditText
    get() = (this as AndroidExtensionsBase).edt_search

public val androidx.fragment.app.Fragment.edt_search: android.widget.EditText
    get() = (this as AndroidExtensionsBase).edt_search

private inline val AndroidExtensionsBase.iv_clear: ImageView
    get() = findViewByIdCached(this, R.id.iv_clear, ImageView::class.java)

public val android.app.Activity.iv_clear: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv_clear

public val androidx.fragment.app.Fragment.iv_clear: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv_clear

/**
 * Each id has this set of one private inline lookup and two public host getters, so adding an id
 * means adding all three.
 */
private inline val AndroidExtensionsBase.recyclerView: RecyclerView
    get() = findViewByIdCached(this, R.id.recyclerView, RecyclerView::class.java)

public val android.app.Activity.recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView

public val androidx.fragment.app.Fragment.recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView
