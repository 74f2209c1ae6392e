/*
 * Looks up the booking list's TabLayout and ViewPager from a View receiver by passing the view id
 * and expected class to KaceViewUtils.findViewById. Unlike the Fragment and Activity versions, no
 * AndroidExtensionsBase cast is involved.
 */
package kotlinx.android.synthetic.main.custom_fragment_booking_list.view

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.KaceViewUtils

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
public inline fun View.getBooking_list_tab(): TabLayout = KaceViewUtils.findViewById(this, R.id.booking_list_tab, TabLayout::class.java)
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
public inline fun View.getBooking_ViewPager(): ViewPager = KaceViewUtils.findViewById(this, R.id.booking_ViewPager,
    ViewPager::class.java)
