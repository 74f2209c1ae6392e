/*
 * Looks up the info_view child of any View through KaceViewUtils.findViewById and returns it as an
 * ItemInformationListView.
 */
package kotlinx.android.synthetic.main.user_item_information_info_view.view

import android.view.View
import com.vellarex.ibd.model.widget.infomation.ItemInformationListView
import com.vellarex.user.R
import com.kanyun.kace.KaceViewUtils

val View.info_view: ItemInformationListView
  get() = KaceViewUtils.findViewById(this, R.id.info_view, ItemInformationListView::class.java)
