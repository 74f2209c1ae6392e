/*
 * Looks up cus_recyclerview on any View through KaceViewUtils.findViewById, typed as RecyclerView,
 * with no Activity or Fragment cast.
 */
package kotlinx.android.synthetic.main.cus_recycle.view

@Suppress("UNCHECKED_CAST")
inline val android.view.View.cus_recyclerview: androidx.recyclerview.widget.RecyclerView
  get()= com.kanyun.kace.KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.cus_recyclerview, androidx.recyclerview.widget.RecyclerView::class.java)
