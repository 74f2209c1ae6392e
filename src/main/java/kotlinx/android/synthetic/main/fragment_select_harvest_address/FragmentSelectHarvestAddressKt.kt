/*
 * Gives Activities and Fragments typed access to three views of the
 * fragment_select_harvest_address layout. Each view has one private lookup on
 * AndroidExtensionsBase that calls findViewByIdCached with the id and the expected class. The
 * public Activity and Fragment properties only cast the receiver and delegate to that lookup.
 */
package kotlinx.android.synthetic.main.fragment_select_harvest_address

import android.app.Activity
import android.widget.Button

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.kanyun.kace.AndroidExtensionsBase

/**
 * The Activity and Fragment accessors below share this private lookup, so the id and expected type
 * are defined only here.
 */
private val AndroidExtensionsBase.sl_passenger: SwipeRefreshLayout
	get() = findViewByIdCached(this, com.vellarex.user.R.id.sl_passenger, SwipeRefreshLayout::class.java)

/**
 * The cast fails with ClassCastException unless the Activity implements AndroidExtensionsBase.
 */
public val Activity.sl_passenger: SwipeRefreshLayout
	get() = (this as AndroidExtensionsBase).sl_passenger

/**
 * The Fragment must also implement AndroidExtensionsBase, or this cast throws.
 */
public val Fragment.sl_passenger: SwipeRefreshLayout
	get() = (this as AndroidExtensionsBase).sl_passenger


/**
 * Typed as Button here, while the same id is a TextView in the fragment_select_passenger package,
 * so the package a page imports decides which type it gets.
 */
private val AndroidExtensionsBase.btn_add_new_passenger: Button
	get() = findViewByIdCached(this, com.vellarex.user.R.id.btn_add_new_passenger, Button::class.java)

public val Activity.btn_add_new_passenger: Button
	get() = (this as AndroidExtensionsBase).btn_add_new_passenger

public val Fragment.btn_add_new_passenger: Button
	get() = (this as AndroidExtensionsBase).btn_add_new_passenger


/**
 * Same id name as in fragment_select_passenger; only the package tells the two properties apart.
 */
private val AndroidExtensionsBase.rl_select_passenger: RecyclerView
	get() = findViewByIdCached(this, com.vellarex.user.R.id.rl_select_passenger, RecyclerView::class.java)

public val Activity.rl_select_passenger: RecyclerView
	get() = (this as AndroidExtensionsBase).rl_select_passenger

public val Fragment.rl_select_passenger: RecyclerView
	get() = (this as AndroidExtensionsBase).rl_select_passenger

