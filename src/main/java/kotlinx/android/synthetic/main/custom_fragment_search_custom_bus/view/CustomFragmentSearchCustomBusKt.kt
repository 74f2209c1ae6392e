/*
 * Lets any View reach the search views tv_btn_main_search_cancel, edt_search, tv_btn_main_search
 * and search_recyclerView as typed properties. Each property calls KaceViewUtils.findViewById with
 * the receiver, the R.id constant and the class it expects. There is no cast, so no
 * AndroidExtensionsBase host is required.
 */
package kotlinx.android.synthetic.main.custom_fragment_search_custom_bus.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * Synthetic properties that eliminate the need for "findViewById".
 */
val View.tv_btn_main_search_cancel: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.tv_btn_main_search_cancel, ImageView::class.java)

val View.edt_search: EditText
    get() = KaceViewUtils.findViewById(this, R.id.edt_search, EditText::class.java)

val View.tv_btn_main_search: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_btn_main_search, TextView::class.java)

val View.search_recyclerView: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.search_recyclerView, RecyclerView::class.java)
