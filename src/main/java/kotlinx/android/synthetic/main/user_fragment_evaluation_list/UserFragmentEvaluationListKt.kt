/*
 * Gives Activity and Fragment receivers typed access to the views of the
 * user_fragment_evaluation_list layout. Each public property casts its receiver to
 * AndroidExtensionsBase and reads a private inline property. That property calls
 * findViewByIdCached with the id and class, so both receiver kinds share one lookup path.
 */
package kotlinx.android.synthetic.main.user_fragment_evaluation_list

import android.app.Activity
import android.widget.Button

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.vellarex.user.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase.
 */
public val Activity.recyclerView: RecyclerView
 get() = (this as AndroidExtensionsBase).recyclerView

public val Fragment.recyclerView: RecyclerView
 get() = (this as AndroidExtensionsBase).recyclerView

private inline val AndroidExtensionsBase.recyclerView: RecyclerView
 get() = findViewByIdCached(this, R.id.recyclerView, RecyclerView::class.java)

public val Activity.btn_date: MaterialButton
 get() = (this as AndroidExtensionsBase).btn_date

public val Fragment.btn_date: MaterialButton
 get() = (this as AndroidExtensionsBase).btn_date

private inline val AndroidExtensionsBase.btn_date: MaterialButton
 get() = findViewByIdCached(this, R.id.btn_date, MaterialButton::class.java)

public val Activity.btn_query: Button
 get() = (this as AndroidExtensionsBase).btn_query

public val Fragment.btn_query: Button
 get() = (this as AndroidExtensionsBase).btn_query

private inline val AndroidExtensionsBase.btn_query: Button
 get() = findViewByIdCached(this, R.id.btn_query, Button::class.java)
