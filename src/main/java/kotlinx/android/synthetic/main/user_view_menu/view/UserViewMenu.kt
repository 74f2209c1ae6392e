/*
 * Finds recyclerView beneath any View receiver through KaceViewUtils, using the id from the http
 * module's R.
 */
package kotlinx.android.synthetic.main.user_view_menu.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.vellarex.customize.bus.http.R
import com.kanyun.kace.KaceViewUtils

val View.recyclerView: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.recyclerView, RecyclerView::class.java)
