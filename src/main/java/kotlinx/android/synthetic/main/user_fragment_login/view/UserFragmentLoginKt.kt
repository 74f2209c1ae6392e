/*
 * Exposes the widgets of the login layout as extension properties on any View, so code holding the
 * inflated root can write root.iv_close instead of calling findViewById itself. Each getter passes
 * its receiver, an id from R.id and the expected class to KaceViewUtils.findViewById. Kotlin runs
 * a getter on every read, so that lookup repeats each time a property is used.
 */
package kotlinx.android.synthetic.main.user_fragment_login.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.vellarex.user.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.KaceViewUtils

/**
 * The receiver is the view the search is handed, and the ConstraintLayout class argument is the
 * only thing tying this plain int id to its declared return type.
 */
public val View.cl_login: ConstraintLayout get() = KaceViewUtils.findViewById(this, R.id.cl_login, ConstraintLayout::class.java)

public val View.imageView6: ImageView get() = KaceViewUtils.findViewById(this, R.id.imageView6, ImageView::class.java)

public val View.view1: View get() = KaceViewUtils.findViewById(this, R.id.view1, View::class.java)

public val View.iv_close: ImageView get() = KaceViewUtils.findViewById(this, R.id.iv_close, ImageView::class.java)

public val View.view2: View get() = KaceViewUtils.findViewById(this, R.id.view2, View::class.java)

/**
 * The tab bar and the tab_lin container are looked up independently, and nothing here links them
 * to the two buttons or the pager below.
 */
public val View.trip_top_login_tab: TabLayout get() = KaceViewUtils.findViewById(this, R.id.trip_top_login_tab, TabLayout::class.java)

public val View.tab_lin: LinearLayout get() = KaceViewUtils.findViewById(this, R.id.tab_lin, LinearLayout::class.java)

public val View.item_login_status: MaterialButton get() = KaceViewUtils.findViewById(this, R.id.item_login_status, MaterialButton::class.java)

public val View.item_register_status: MaterialButton get() = KaceViewUtils.findViewById(this, R.id.item_register_status, MaterialButton::class.java)

/**
 * The return type is the androidx ViewPager, not ViewPager2, so a layout that uses ViewPager2 at
 * this id does not match the declared type.
 */
public val View.login_viewPager: ViewPager get() = KaceViewUtils.findViewById(this, R.id.login_viewPager, ViewPager::class.java)
