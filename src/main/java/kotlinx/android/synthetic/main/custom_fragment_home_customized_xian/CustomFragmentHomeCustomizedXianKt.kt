/*
 * Exposes the recyclerView and btn_custom_search_line views of an Activity or Fragment as typed
 * extension properties. Each public getter casts its receiver to AndroidExtensionsBase and runs
 * the private inline getter. That getter passes the receiver, the R.id value and the expected
 * class to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.custom_fragment_home_customized_xian

import android.app.Activity
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.recyclerView: RecyclerView
    get() = findViewByIdCached(this, R.id.recyclerView, RecyclerView::class.java)

/**
 * The cast throws ClassCastException if this Activity does not implement AndroidExtensionsBase.
 */
val Activity.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView

val Fragment.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView

private inline val AndroidExtensionsBase.btn_custom_search_line: Button
    get() = findViewByIdCached(this, R.id.btn_custom_search_line, Button::class.java)

val Activity.btn_custom_search_line: Button
    get() = (this as AndroidExtensionsBase).btn_custom_search_line

val Fragment.btn_custom_search_line: Button
    get() = (this as AndroidExtensionsBase).btn_custom_search_line
