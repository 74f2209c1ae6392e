/*
 * Gives any View the same four properties, each found by KaceViewUtils.findViewById searching from
 * the receiver view. No AndroidExtensionsBase cast is needed, so a separately inflated root or a
 * fragment's view works directly.
 */
package kotlinx.android.synthetic.main.custom_fragment_one_term_ticket.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

// 根据布局文件 custom_fragment_one_term_ticket.xml 生成的

public val View.tv_before_yesterday: TextView
  get() {
    return KaceViewUtils.findViewById(this, R.id.tv_before_yesterday, TextView::class.java)
  }

public val View.tv_show_day_info: TextView
  get() {
    return KaceViewUtils.findViewById(this, R.id.tv_show_day_info, TextView::class.java)
  }

public val View.tv_next_day: TextView
  get() {
    return KaceViewUtils.findViewById(this, R.id.tv_next_day, TextView::class.java)
  }

public val View.recyclerView: RecyclerView
  get() {
    // RecyclerView::class.java fixes the type the lookup returns.
    return KaceViewUtils.findViewById(this, R.id.recyclerView, RecyclerView::class.java)
  }
