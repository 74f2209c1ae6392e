/*
 * Exposes the views of the bus-tips popup layout as nullable properties on any Activity or
 * Fragment. Each property casts its receiver to AndroidExtensionsBase and passes that object, a
 * layout id and the expected view class to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.custom_view_popup_window_bus_tips

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Both the Activity and Fragment getters call this one helper, so they always ask for the same id
 * and type; changing the id or class here changes both.
 */
private inline fun AndroidExtensionsBase.getIv(): ImageView? =
		findViewByIdCached(this, R.id.iv, ImageView::class.java)

/**
 * The `as` cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, instead of returning null.
 */
public val Activity.iv: ImageView?
	get() = (this as AndroidExtensionsBase).getIv()

public val Fragment.iv: ImageView?
	get() = (this as AndroidExtensionsBase).getIv()

private inline fun AndroidExtensionsBase.getBtn_up_bus_tips(): TextView? =
		findViewByIdCached(this, R.id.btn_up_bus_tips, TextView::class.java)

public val Activity.btn_up_bus_tips: TextView?
	get() = (this as AndroidExtensionsBase).getBtn_up_bus_tips()

public val Fragment.btn_up_bus_tips: TextView?
	get() = (this as AndroidExtensionsBase).getBtn_up_bus_tips()

private inline fun AndroidExtensionsBase.getBtn_down_bus_tips(): TextView? =
		findViewByIdCached(this, R.id.btn_down_bus_tips, TextView::class.java)

public val Activity.btn_down_bus_tips: TextView?
	get() = (this as AndroidExtensionsBase).getBtn_down_bus_tips()

public val Fragment.btn_down_bus_tips: TextView?
	get() = (this as AndroidExtensionsBase).getBtn_down_bus_tips()

/**
 * The divider is requested only as a plain View.
 */
private inline fun AndroidExtensionsBase.getDivider22(): View? =
		findViewByIdCached(this, R.id.divider22, View::class.java)

public val Activity.divider22: View?
	get() = (this as AndroidExtensionsBase).getDivider22()

public val Fragment.divider22: View?
	get() = (this as AndroidExtensionsBase).getDivider22()
