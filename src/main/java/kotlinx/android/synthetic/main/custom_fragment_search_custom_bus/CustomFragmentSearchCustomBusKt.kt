/*
 * Exposes the search screen's cancel icon, search field, search button and result list as typed
 * properties on Activity and Fragment. Each public property casts its receiver to
 * AndroidExtensionsBase and calls a private inline getter, which asks findViewByIdCached for the
 * R.id constant and the expected class. Because the same getter serves both receivers, changing a
 * view's type needs only one edit.
 */
package kotlinx.android.synthetic.main.custom_fragment_search_custom_bus

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Synthetic properties that eliminate the need for "findViewById".
 */
private inline val AndroidExtensionsBase.tv_btn_main_search_cancel: ImageView
    get() = findViewByIdCached(this, R.id.tv_btn_main_search_cancel, ImageView::class.java)

/**
 * Despite the tv_ prefix, this view is requested as an ImageView. A host that is not an
 * AndroidExtensionsBase makes the cast throw ClassCastException.
 */
val Activity.tv_btn_main_search_cancel: ImageView
    get() = (this as AndroidExtensionsBase).tv_btn_main_search_cancel

val Fragment.tv_btn_main_search_cancel: ImageView
    get() = (this as AndroidExtensionsBase).tv_btn_main_search_cancel

private inline val AndroidExtensionsBase.edt_search: EditText
    get() = findViewByIdCached(this, R.id.edt_search, EditText::class.java)

val Activity.edt_search: EditText
    get() = (this as AndroidExtensionsBase).edt_search

val Fragment.edt_search: EditText
    get() = (this as AndroidExtensionsBase).edt_search

private inline val AndroidExtensionsBase.tv_btn_main_search: TextView
    get() = findViewByIdCached(this, R.id.tv_btn_main_search, TextView::class.java)

val Activity.tv_btn_main_search: TextView
    get() = (this as AndroidExtensionsBase).tv_btn_main_search

val Fragment.tv_btn_main_search: TextView
    get() = (this as AndroidExtensionsBase).tv_btn_main_search

/**
 * The result list is named search_recyclerView, which sets it apart from the recyclerView property
 * in the schedule package.
 */
private inline val AndroidExtensionsBase.search_recyclerView: RecyclerView
    get() = findViewByIdCached(this, R.id.search_recyclerView, RecyclerView::class.java)

val Activity.search_recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).search_recyclerView

val Fragment.search_recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).search_recyclerView
