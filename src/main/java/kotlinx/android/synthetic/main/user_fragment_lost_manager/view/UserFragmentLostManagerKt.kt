/*
 * Declares the same three ids as the Activity and Fragment properties of the lost-manager layout,
 * but on a plain View. They are resolved through KaceViewUtils.findViewById, so they need no
 * AndroidExtensionsBase host.
 */
package kotlinx.android.synthetic.main.user_fragment_lost_manager.view

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.vellarex.user.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.KaceViewUtils

public val View.list_home_top_menu_tab: TabLayout get() = KaceViewUtils.findViewById(this, R.id.list_home_top_menu_tab, TabLayout::class.java)

public val View.list_home_viewPager: ViewPager get() = KaceViewUtils.findViewById(this, R.id.list_home_viewPager, ViewPager::class.java)

public val View.floatingActionButton2: FloatingActionButton get() = KaceViewUtils.findViewById(this, R.id.floatingActionButton2, FloatingActionButton::class.java)
