/*
 * Gives Activity and Fragment receivers direct properties for the list and the add button of the
 * invoice home layout. Each public getter casts its receiver to AndroidExtensionsBase and calls
 * findViewByIdCached on it, passing that same object again as the first argument. The host class
 * must therefore implement that interface, or the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.fragment_user_invoce_home

import android.app.Activity
import android.widget.Button

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.vellarex.user.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.ll1: RecyclerView
    get() = this.findViewByIdCached(this, R.id.ll1, RecyclerView::class.java)

/**
 * The cast is unchecked at compile time, so an Activity that lacks AndroidExtensionsBase fails
 * only on the first read of this property.
 */
public val Activity.ll1: RecyclerView
    get() {
    val t = this as AndroidExtensionsBase
    return t.findViewByIdCached(t, R.id.ll1, RecyclerView::class.java)
}
public val Fragment.ll1: RecyclerView
    get() {
    val t = this as AndroidExtensionsBase
    return t.findViewByIdCached(t, R.id.ll1, RecyclerView::class.java)
}

/**
 * Private, so only code in this file can read it through an AndroidExtensionsBase receiver.
 */
private val AndroidExtensionsBase.btn_add_new_company: Button
    get() = this.findViewByIdCached(this, R.id.btn_add_new_company, Button::class.java)

public val Activity.btn_add_new_company: Button
    get() {
    val t = this as AndroidExtensionsBase
    return t.findViewByIdCached(t, R.id.btn_add_new_company, Button::class.java)
}
public val Fragment.btn_add_new_company: Button
    get() {
    val t = this as AndroidExtensionsBase
    return t.findViewByIdCached(t, R.id.btn_add_new_company, Button::class.java)
}
