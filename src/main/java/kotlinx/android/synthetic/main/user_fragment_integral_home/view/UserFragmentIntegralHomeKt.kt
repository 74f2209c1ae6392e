/*
 * Gives any View typed access to five children of the integral home layout. Each getter searches
 * under its receiver by R.id and expected class through KaceViewUtils.findViewById, and runs again
 * on every read because the property has no backing field. The declared types are nullable, so
 * callers must null-check or use safe calls.
 */
package kotlinx.android.synthetic.main.user_fragment_integral_home.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.user.R
import com.kanyun.kace.KaceViewUtils

public val View.cl_integral_container: ConstraintLayout?
    get() = KaceViewUtils.findViewById(this, R.id.cl_integral_container, ConstraintLayout::class.java)

public val View.tv_integral_number: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tv_integral_number, TextView::class.java)

public val View.tv_trade: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tv_trade, TextView::class.java)

public val View.tv_hint: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tv_hint, TextView::class.java)

public val View.recyclerView: RecyclerView?
    get() = KaceViewUtils.findViewById(this, R.id.recyclerView, RecyclerView::class.java)
