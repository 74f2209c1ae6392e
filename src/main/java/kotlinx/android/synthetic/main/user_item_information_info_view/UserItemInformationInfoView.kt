/*
 * Gives Activity and Fragment one typed getter for the ItemInformationListView under info_view.
 * Both public properties cast the host to AndroidExtensionsBase and share the private
 * findViewByIdCached lookup.
 */
package kotlinx.android.synthetic.main.user_item_information_info_view

import android.app.Activity
import androidx.fragment.app.Fragment
import com.vellarex.ibd.model.widget.infomation.ItemInformationListView
import com.vellarex.user.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.info_view: ItemInformationListView
  get() = findViewByIdCached(this, R.id.info_view, ItemInformationListView::class.java)

val Activity.info_view: ItemInformationListView
  get() = (this as AndroidExtensionsBase).info_view

val Fragment.info_view: ItemInformationListView
  get() = (this as AndroidExtensionsBase).info_view
