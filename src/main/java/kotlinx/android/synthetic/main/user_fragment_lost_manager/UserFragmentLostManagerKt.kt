/*
 * Gives Activity and Fragment receivers direct properties for the tab bar, the pager and the
 * floating action button of the lost-manager layout. Each public getter casts its receiver to
 * AndroidExtensionsBase and then passes that base, the R.id value and the expected class to
 * findViewByIdCached. Any Activity or Fragment that reads these properties has to implement
 * AndroidExtensionsBase. Otherwise the as-cast throws ClassCastException on the first read.
 */
package kotlinx.android.synthetic.main.user_fragment_lost_manager

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.vellarex.user.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This private form is declared on AndroidExtensionsBase itself and passes this as both the
 * receiver and the first argument, the same call shape the public getters reach after casting.
 */
private val AndroidExtensionsBase.list_home_top_menu_tab: TabLayout get() = findViewByIdCached(this, R.id.list_home_top_menu_tab, TabLayout::class.java)

public val Activity.list_home_top_menu_tab: TabLayout get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.list_home_top_menu_tab, TabLayout::class.java) }

/**
 * The Fragment form makes the same cast and base call as the Activity form, so both resolve the id
 * identically. Which view tree is searched is decided inside findViewByIdCached.
 */
public val Fragment.list_home_top_menu_tab: TabLayout get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.list_home_top_menu_tab, TabLayout::class.java) }

private val AndroidExtensionsBase.list_home_viewPager: ViewPager get() = findViewByIdCached(this, R.id.list_home_viewPager, ViewPager::class.java)

public val Activity.list_home_viewPager: ViewPager get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.list_home_viewPager, ViewPager::class.java) }

public val Fragment.list_home_viewPager: ViewPager get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.list_home_viewPager, ViewPager::class.java) }

/**
 * The FloatingActionButton class here fixes the declared type returned for floatingActionButton2,
 * as R.id values carry no type.
 */
private val AndroidExtensionsBase.floatingActionButton2: FloatingActionButton get() = findViewByIdCached(this, R.id.floatingActionButton2, FloatingActionButton::class.java)

public val Activity.floatingActionButton2: FloatingActionButton get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.floatingActionButton2, FloatingActionButton::class.java) }

public val Fragment.floatingActionButton2: FloatingActionButton get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.floatingActionButton2, FloatingActionButton::class.java) }
