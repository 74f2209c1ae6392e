/*
 * Gives an Activity or Fragment a typed MaterialButton for the textView id. Both public getters go
 * through one private inline AndroidExtensionsBase lookup.
 */
package kotlinx.android.synthetic.main.custom_item_poi_hot_spot

import android.app.Activity
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.`textView`: MaterialButton
    get() = this.findViewByIdCached(this, R.id.`textView`, MaterialButton::class.java)

/**
 * Throws ClassCastException when this Activity does not implement AndroidExtensionsBase.
 */
val Activity.`textView`: MaterialButton
    get() = (this as AndroidExtensionsBase).`textView`

val Fragment.`textView`: MaterialButton
    get() = (this as AndroidExtensionsBase).`textView`
