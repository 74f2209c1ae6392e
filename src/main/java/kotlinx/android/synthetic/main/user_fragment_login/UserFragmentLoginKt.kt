/*
 * Binds the widgets of the login layout as non-null properties on Activity and Fragment. Each
 * public getter casts its receiver to AndroidExtensionsBase and asks findViewByIdCached for the
 * view by R.id and expected class. That cast is a precondition for every property here: reading
 * one from an Activity or Fragment that does not implement AndroidExtensionsBase throws
 * ClassCastException. The getters share no state with each other, so they can be read in any
 * order.
 */
package kotlinx.android.synthetic.main.user_fragment_login

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.vellarex.user.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Each of the ten ids in this file repeats this trio. The private getter on AndroidExtensionsBase
 * skips the cast and is only reachable inside this file, and the Activity and Fragment getters
 * below do the cast themselves.
 */
private val AndroidExtensionsBase.cl_login: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_login, ConstraintLayout::class.java)

/**
 * The cast runs before the lookup, so a receiver without AndroidExtensionsBase fails with an
 * exception rather than yielding a missing view.
 */
public val Activity.cl_login: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_login, ConstraintLayout::class.java)

public val Fragment.cl_login: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_login, ConstraintLayout::class.java)

private val AndroidExtensionsBase.imageView6: ImageView
    get() = findViewByIdCached(this, R.id.imageView6, ImageView::class.java)

public val Activity.imageView6: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.imageView6, ImageView::class.java)

public val Fragment.imageView6: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.imageView6, ImageView::class.java)

/**
 * view1 and view2 are typed as plain View, so callers get only View members unless they cast
 * further.
 */
private val AndroidExtensionsBase.view1: View
    get() = findViewByIdCached(this, R.id.view1, View::class.java)

public val Activity.view1: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view1, View::class.java)

public val Fragment.view1: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view1, View::class.java)

private val AndroidExtensionsBase.iv_close: ImageView
    get() = findViewByIdCached(this, R.id.iv_close, ImageView::class.java)

public val Activity.iv_close: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_close, ImageView::class.java)

public val Fragment.iv_close: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_close, ImageView::class.java)

private val AndroidExtensionsBase.view2: View
    get() = findViewByIdCached(this, R.id.view2, View::class.java)

public val Activity.view2: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view2, View::class.java)

public val Fragment.view2: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view2, View::class.java)

/**
 * The tab strip and login_viewPager are separate lookups with nothing in this file linking them.
 * Any wiring between tabs and pages has to be done by the caller.
 */
private val AndroidExtensionsBase.trip_top_login_tab: TabLayout
    get() = findViewByIdCached(this, R.id.trip_top_login_tab, TabLayout::class.java)

public val Activity.trip_top_login_tab: TabLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.trip_top_login_tab, TabLayout::class.java)

public val Fragment.trip_top_login_tab: TabLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.trip_top_login_tab, TabLayout::class.java)

private val AndroidExtensionsBase.tab_lin: LinearLayout
    get() = findViewByIdCached(this, R.id.tab_lin, LinearLayout::class.java)

public val Activity.tab_lin: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tab_lin, LinearLayout::class.java)

public val Fragment.tab_lin: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tab_lin, LinearLayout::class.java)

/**
 * item_login_status and item_register_status share a type and naming pattern but use distinct ids,
 * so each getter returns its own button.
 */
private val AndroidExtensionsBase.item_login_status: MaterialButton
    get() = findViewByIdCached(this, R.id.item_login_status, MaterialButton::class.java)

public val Activity.item_login_status: MaterialButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.item_login_status, MaterialButton::class.java)

public val Fragment.item_login_status: MaterialButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.item_login_status, MaterialButton::class.java)

private val AndroidExtensionsBase.item_register_status: MaterialButton
    get() = findViewByIdCached(this, R.id.item_register_status, MaterialButton::class.java)

public val Activity.item_register_status: MaterialButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.item_register_status, MaterialButton::class.java)

public val Fragment.item_register_status: MaterialButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.item_register_status, MaterialButton::class.java)

/**
 * This is the androidx.viewpager ViewPager, not ViewPager2, so any adapter set on it must be a
 * PagerAdapter.
 */
private val AndroidExtensionsBase.login_viewPager: ViewPager
    get() = findViewByIdCached(this, R.id.login_viewPager, ViewPager::class.java)

public val Activity.login_viewPager: ViewPager
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.login_viewPager, ViewPager::class.java)

/**
 * Like every getter here, this is a computed property with no backing field, so each read calls
 * findViewByIdCached again.
 */
public val Fragment.login_viewPager: ViewPager
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.login_viewPager, ViewPager::class.java)
