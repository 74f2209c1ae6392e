/*
 * Gives Fragment and Activity receivers typed properties for the TabLayout and ViewPager of the
 * booking list layout. Each property getter casts its receiver to AndroidExtensionsBase and calls
 * a private inline helper. That helper passes the view id and the expected class to
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.custom_fragment_booking_list

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.AndroidExtensionsBase

@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN"
)
/**
 * The cast throws ClassCastException when the receiver does not implement AndroidExtensionsBase.
 * The cast also gives the expression that static type, so the call binds to the private helper and
 * does not loop back.
 */
public val Fragment.booking_list_tab: TabLayout get() =
    (this as AndroidExtensionsBase).getBooking_list_tab()
public val Activity.booking_list_tab: TabLayout get() =
    (this as AndroidExtensionsBase).getBooking_list_tab()
private inline fun AndroidExtensionsBase.getBooking_list_tab(): TabLayout =
    findViewByIdCached(this, R.id.booking_list_tab, TabLayout::class.java)
@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN"
)
public val Fragment.booking_ViewPager: ViewPager get() =
    (this as AndroidExtensionsBase).getBooking_ViewPager()
public val Activity.booking_ViewPager: ViewPager get() =
    (this as AndroidExtensionsBase).getBooking_ViewPager()
/**
 * Same pattern as the tab helper; only the id and the class literal differ.
 */
private inline fun AndroidExtensionsBase.getBooking_ViewPager(): ViewPager =
    findViewByIdCached(this, R.id.booking_ViewPager, ViewPager::class.java)
