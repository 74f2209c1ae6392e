/*
 * Exposes the title TextView and container FrameLayout to activities and fragments. Each public
 * getter casts its receiver to AndroidExtensionsBase and defers to the private inline getter of
 * the same name, which calls findViewByIdCached.
 */
package kotlinx.android.synthetic.main.fragment_user_ticket_home_style_2

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.title: TextView
    get() = findViewByIdCached<TextView>(this, R.id.title, TextView::class.java)

private inline val AndroidExtensionsBase.container: FrameLayout
    get() = findViewByIdCached<FrameLayout>(this, R.id.container, FrameLayout::class.java)

public val Activity.title: TextView
    public get() {
        // The cast selects the private getter, not this property again. A receiver that does not
        // implement AndroidExtensionsBase throws ClassCastException.
        return (this as AndroidExtensionsBase).title
    }

public val Activity.container: FrameLayout
    public get() {
        return (this as AndroidExtensionsBase).container
    }

public val Fragment.title: TextView
    public get() {
        return (this as AndroidExtensionsBase).title
    }

public val Fragment.container: FrameLayout
    public get() {
        return (this as AndroidExtensionsBase).container
    }
