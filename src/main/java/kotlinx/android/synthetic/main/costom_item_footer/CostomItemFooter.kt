/*
 * Gives Activity and Fragment typed access to the custom item footer layout: a ConstraintLayout
 * under the id progressBar, an actual ProgressBar under progressBar2, a TextView and a Button. As
 * in the other layouts, each public getter casts its receiver to AndroidExtensionsBase and calls
 * findViewByIdCached with the bus module's id and the expected class.
 */
package kotlinx.android.synthetic.main.costom_item_footer

import android.app.Activity
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.progressBar: ConstraintLayout
    get() = findViewByIdCached(this, R.id.progressBar, ConstraintLayout::class.java)

/**
 * Returns the ConstraintLayout container, not a progress widget, so code that needs ProgressBar
 * methods must use progressBar2 instead.
 */
public val Activity.progressBar: ConstraintLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.progressBar, ConstraintLayout::class.java)

public val Fragment.progressBar: ConstraintLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.progressBar, ConstraintLayout::class.java)

private val AndroidExtensionsBase.progressBar2: ProgressBar
    get() = findViewByIdCached(this, R.id.progressBar2, ProgressBar::class.java)

/**
 * The declared ProgressBar type and the class argument must change together if the layout puts
 * another widget under progressBar2.
 */
public val Activity.progressBar2: ProgressBar
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.progressBar2, ProgressBar::class.java)

public val Fragment.progressBar2: ProgressBar
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.progressBar2, ProgressBar::class.java)

private val AndroidExtensionsBase.textView: TextView
    get() = findViewByIdCached(this, R.id.textView, TextView::class.java)

public val Activity.textView: TextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.textView, TextView::class.java)

public val Fragment.textView: TextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.textView, TextView::class.java)

private val AndroidExtensionsBase.button: Button
    get() = findViewByIdCached(this, R.id.button, Button::class.java)

public val Activity.button: Button
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button, Button::class.java)

/**
 * As with the other getters, a Fragment that does not implement AndroidExtensionsBase fails at the
 * cast, before any lookup runs.
 */
public val Fragment.button: Button
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button, Button::class.java)
