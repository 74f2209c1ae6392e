/*
 * Exposes the four views of the custom_fragment_one_term_ticket layout, three TextViews and a
 * RecyclerView, as properties on Activity and Fragment. Each view has one private inline getter on
 * AndroidExtensionsBase that passes its R.id and expected class to findViewByIdCached. It also has
 * two public getters that cast the Activity or Fragment to AndroidExtensionsBase and then call
 * that private getter. The receiver must implement AndroidExtensionsBase; otherwise the cast
 * throws ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.custom_fragment_one_term_ticket

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

// 根据布局文件 custom_fragment_one_term_ticket.xml 生成的

private inline val AndroidExtensionsBase.tv_before_yesterday: TextView
  get() {
    // Because this getter is private and inline, its body is copied into the Activity and Fragment
    // getters below, so the id and class are set in this one place.
    return findViewByIdCached(this, R.id.tv_before_yesterday, TextView::class.java)
  }

public val Activity.tv_before_yesterday: TextView
  get() {
    // This is a cast, not a conversion: it succeeds only when this Activity also implements
    // AndroidExtensionsBase.
    return (this as AndroidExtensionsBase).tv_before_yesterday
  }

public val Fragment.tv_before_yesterday: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_before_yesterday
  }

private inline val AndroidExtensionsBase.tv_show_day_info: TextView
  get() {
    return findViewByIdCached(this, R.id.tv_show_day_info, TextView::class.java)
  }

public val Activity.tv_show_day_info: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_show_day_info
  }

public val Fragment.tv_show_day_info: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_show_day_info
  }

private inline val AndroidExtensionsBase.tv_next_day: TextView
  get() {
    return findViewByIdCached(this, R.id.tv_next_day, TextView::class.java)
  }

public val Activity.tv_next_day: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_next_day
  }

public val Fragment.tv_next_day: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_next_day
  }

private inline val AndroidExtensionsBase.recyclerView: RecyclerView
  get() {
    // The operation_area package defines the same name with the same R.id.recyclerView, so the
    // import decides which of the two properties is used.
    return findViewByIdCached(this, R.id.recyclerView, RecyclerView::class.java)
  }

public val Activity.recyclerView: RecyclerView
  get() {
    return (this as AndroidExtensionsBase).recyclerView
  }

public val Fragment.recyclerView: RecyclerView
  get() {
    return (this as AndroidExtensionsBase).recyclerView
  }
