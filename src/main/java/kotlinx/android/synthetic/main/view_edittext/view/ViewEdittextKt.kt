/*
 * Exposes a text input layout and an edit text as typed properties on any View, each getter
 * calling KaceViewUtils.findViewById with its id whenever it is read.
 */
package kotlinx.android.synthetic.main.view_edittext.view

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.vellarex.ibd.base.model.R
import com.google.android.material.textfield.TextInputLayout
import com.kanyun.kace.KaceViewUtils

public val View.textInputLayout: TextInputLayout
    get() = KaceViewUtils.findViewById(this, R.id.textInputLayout,
            TextInputLayout::class.java)

public val View.textInputEditText: AppCompatEditText
    get() = KaceViewUtils.findViewById(this, R.id.textInputEditText,
            AppCompatEditText::class.java)
