/*
 * Gives Activity and Fragment typed access to an AppCompatImageView, two TextViews and a
 * LinearLayout by resource id. Each private AndroidExtensionsBase getter calls findViewByIdCached
 * with the id and widget class. The public getters cast their receiver to AndroidExtensionsBase
 * before delegating, which throws ClassCastException when the host does not implement it.
 */
package kotlinx.android.synthetic.main.user_fragment_bus_hot_line

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase

/**
 * Every view follows the same three-part pattern: one private getter plus an Activity wrapper and
 * a Fragment wrapper. Adding a view to this layout means adding all three with the same id
 * reference.
 */
private val AndroidExtensionsBase.appCompatImageView: AppCompatImageView
	get() = findViewByIdCached(this, com.vellarex.user.R.id.appCompatImageView, AppCompatImageView::class.java)

public val Activity.appCompatImageView: AppCompatImageView
	get() = (this as AndroidExtensionsBase).appCompatImageView

public val Fragment.appCompatImageView: AppCompatImageView
	get() = (this as AndroidExtensionsBase).appCompatImageView


private val AndroidExtensionsBase.tv1: TextView
	get() = findViewByIdCached(this, com.vellarex.user.R.id.tv1, TextView::class.java)

public val Activity.tv1: TextView
	get() = (this as AndroidExtensionsBase).tv1

public val Fragment.tv1: TextView
	get() = (this as AndroidExtensionsBase).tv1


private val AndroidExtensionsBase.llPhone: LinearLayout
	get() = findViewByIdCached(this, com.vellarex.user.R.id.llPhone, LinearLayout::class.java)

public val Activity.llPhone: LinearLayout
	get() = (this as AndroidExtensionsBase).llPhone

public val Fragment.llPhone: LinearLayout
	get() = (this as AndroidExtensionsBase).llPhone


private val AndroidExtensionsBase.tvCustomerServiceTime: TextView
	get() = findViewByIdCached(this, com.vellarex.user.R.id.tvCustomerServiceTime, TextView::class.java)

public val Activity.tvCustomerServiceTime: TextView
	get() = (this as AndroidExtensionsBase).tvCustomerServiceTime

public val Fragment.tvCustomerServiceTime: TextView
	get() = (this as AndroidExtensionsBase).tvCustomerServiceTime
