/*
 * Looks up the same two ids under any View receiver by calling KaceViewUtils.findViewById on that
 * view, so no AndroidExtensionsBase cast is needed.
 */
package kotlinx.android.synthetic.main.custom_fragment_home_customized_xian.view

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.recyclerView: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.recyclerView, RecyclerView::class.java)

public val View.btn_custom_search_line: Button
  get() = KaceViewUtils.findViewById(this, R.id.btn_custom_search_line, Button::class.java)
