package kotlinx.android.synthetic.main.base_item_date_view

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.base.model.R
import com.kanyun.kace.AndroidExtensionsBase

// Activities and fragments are expected to implement AndroidExtensionsBase, which caches the looked-up views
private inline val AndroidExtensionsBase.tv_name: TextView
    get() = findViewByIdCached(this, R.id.tv_name, TextView::class.java)

/**
 * Throws ClassCastException if this activity does not implement AndroidExtensionsBase.
 */
val Activity.tv_name: TextView
    get() = (this as AndroidExtensionsBase).tv_name

/**
 * Throws ClassCastException if this fragment does not implement AndroidExtensionsBase.
 */
val Fragment.tv_name: TextView
    get() = (this as AndroidExtensionsBase).tv_name
