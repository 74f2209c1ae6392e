/*
 * Gives Activity and Fragment typed access to six views of the common dialog layout: title and
 * message text views, an image, the negtive and positive text views, and a plain View under
 * column_line. Each public getter casts its receiver to AndroidExtensionsBase and calls
 * findViewByIdCached with the id and the expected class, so the receiver must implement that type
 * for the lookup to run.
 */
package kotlinx.android.synthetic.main.common_dialog

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.user.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Ids here come from com.vellarex.user.R, not the bus module's R used by the other layouts, so a
 * renamed id must match that module.
 */
private val AndroidExtensionsBase.title: TextView
    get() = findViewByIdCached(this, R.id.title, TextView::class.java)

/**
 * The getter is inline, so the cast and lookup are copied into each caller, and a change to this
 * body reaches callers only after they are recompiled.
 */
public val Activity.title: TextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title, TextView::class.java)

/**
 * The Fragment object itself is cast and passed as the owner, not its root view, so the Fragment
 * class must implement AndroidExtensionsBase.
 */
public val Fragment.title: TextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title, TextView::class.java)

private val AndroidExtensionsBase.image: ImageView
    get() = findViewByIdCached(this, R.id.image, ImageView::class.java)

public val Activity.image: ImageView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.image, ImageView::class.java)

public val Fragment.image: ImageView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.image, ImageView::class.java)

private val AndroidExtensionsBase.message: TextView
    get() = findViewByIdCached(this, R.id.message, TextView::class.java)

public val Activity.message: TextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.message, TextView::class.java)

public val Fragment.message: TextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.message, TextView::class.java)

/**
 * The property name follows the id R.id.negtive exactly, so if the layout's id is renamed, this id
 * reference has to change with it.
 */
private val AndroidExtensionsBase.negtive: TextView
    get() = findViewByIdCached(this, R.id.negtive, TextView::class.java)

public val Activity.negtive: TextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.negtive, TextView::class.java)

public val Fragment.negtive: TextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.negtive, TextView::class.java)

/**
 * The class argument is View, the widest type, so whatever widget the layout uses under
 * column_line fits, and callers get only View methods.
 */
private val AndroidExtensionsBase.column_line: View
    get() = findViewByIdCached(this, R.id.column_line, View::class.java)

public val Activity.column_line: View
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.column_line, View::class.java)

public val Fragment.column_line: View
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.column_line, View::class.java)

private val AndroidExtensionsBase.positive: TextView
    get() = findViewByIdCached(this, R.id.positive, TextView::class.java)

public val Activity.positive: TextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.positive, TextView::class.java)

public val Fragment.positive: TextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.positive, TextView::class.java)
