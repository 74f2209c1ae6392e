/*
 * Gives Activities and Fragments typed access to the tv_area_name and checkBox views of
 * custom_item_operation_area. Each public getter casts its receiver to AndroidExtensionsBase and
 * delegates to a private inline getter, which calls findViewByIdCached with the id and the
 * expected class.
 */
package kotlinx.android.synthetic.main.custom_item_operation_area

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.checkbox.MaterialCheckBox
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.tv_area_name: TextView
    get() = findViewByIdCached(this, R.id.tv_area_name, TextView::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 */
public val Activity.tv_area_name: TextView
    get() = (this as AndroidExtensionsBase).tv_area_name

public val Fragment.tv_area_name: TextView
    get() = (this as AndroidExtensionsBase).tv_area_name

private inline val AndroidExtensionsBase.checkBox: MaterialCheckBox
    get() = findViewByIdCached(this, R.id.checkBox, MaterialCheckBox::class.java)

public val Activity.checkBox: MaterialCheckBox
    get() = (this as AndroidExtensionsBase).checkBox

public val Fragment.checkBox: MaterialCheckBox
    get() = (this as AndroidExtensionsBase).checkBox
