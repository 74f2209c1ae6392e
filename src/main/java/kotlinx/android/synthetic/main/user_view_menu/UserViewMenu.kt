/*
 * Exposes the recyclerView widget on an Activity or Fragment, with both receivers routed through
 * one private lookup on AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.user_view_menu

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.vellarex.customize.bus.http.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.recyclerView: RecyclerView
    get() = findViewByIdCached(this, R.id.recyclerView, RecyclerView::class.java)

/**
 * This casts the Activity to AndroidExtensionsBase on every read, so an Activity that does not
 * implement it throws ClassCastException here.
 */
val Activity.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView

val Fragment.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView
