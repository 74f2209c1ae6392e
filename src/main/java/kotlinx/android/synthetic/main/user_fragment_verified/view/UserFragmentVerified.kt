/*
 * Provides the verification layout's views as nullable View extension properties. They are for
 * code that holds a view rather than an Activity or Fragment. Each read calls
 * KaceViewUtils.findViewById from the receiver without a cache.
 */
package kotlinx.android.synthetic.main.user_fragment_verified.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.vellarex.user.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.kanyun.kace.KaceViewUtils

/**
 * These properties share their names with the Activity and Fragment getters in the parent package.
 * The import decides which one is used, and this version skips findViewByIdCached.
 */
public val View.imageView6 : ImageView? get() = KaceViewUtils.findViewById(this,R.id.imageView6,ImageView::class.java)

public val View.til1 : TextInputLayout? get() = KaceViewUtils.findViewById(this,R.id.til1,TextInputLayout::class.java)

public val View.edName : TextInputEditText? get() = KaceViewUtils.findViewById(this,R.id.edName,TextInputEditText::class.java)

public val View.til2 : TextInputLayout? get() = KaceViewUtils.findViewById(this,R.id.til2,TextInputLayout::class.java)

public val View.edCertificate : TextInputEditText? get() = KaceViewUtils.findViewById(this,R.id.edCertificate,TextInputEditText::class.java)

public val View.cb_user_protocol : AppCompatCheckBox? get() = KaceViewUtils.findViewById(this,R.id.cb_user_protocol,AppCompatCheckBox::class.java)

public val View.tv_user_protocol : TextView? get() = KaceViewUtils.findViewById(this,R.id.tv_user_protocol,TextView::class.java)

/**
 * The receiver must be the layout root or an ancestor of it, since the search runs downward from
 * the receiver.
 */
public val View.btn : Button? get() = KaceViewUtils.findViewById(this,R.id.btn,Button::class.java)
