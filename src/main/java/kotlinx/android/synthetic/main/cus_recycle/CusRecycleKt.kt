/*
 * Provides cus_recyclerview from the cus_recycle layout on Activity and Fragment. A private
 * AndroidExtensionsBase property looks it up through findViewByIdCached. The two public properties
 * cast their receiver to AndroidExtensionsBase and throw ClassCastException if it does not
 * implement it.
 */
package kotlinx.android.synthetic.main.cus_recycle

@Suppress("UNCHECKED_CAST")
private inline val com.kanyun.kace.AndroidExtensionsBase.cus_recyclerview: androidx.recyclerview.widget.RecyclerView
  get()= findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.cus_recyclerview, androidx.recyclerview.widget.RecyclerView::class.java)

val android.app.Activity.cus_recyclerview: androidx.recyclerview.widget.RecyclerView
  get()= (this as com.kanyun.kace.AndroidExtensionsBase).cus_recyclerview

val androidx.fragment.app.Fragment.cus_recyclerview: androidx.recyclerview.widget.RecyclerView
  get()= (this as com.kanyun.kace.AndroidExtensionsBase).cus_recyclerview
