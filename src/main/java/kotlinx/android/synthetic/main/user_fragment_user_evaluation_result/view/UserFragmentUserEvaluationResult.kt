/*
 * Exposes the views of the user evaluation result layout as nullable extension properties on View.
 * Each getter calls KaceViewUtils.findViewById with its own id and class, searching from the
 * receiver on every read. The getters share no state and need no call order.
 */
package kotlinx.android.synthetic.main.user_fragment_user_evaluation_result.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.vellarex.user.R
import com.kanyun.kace.KaceViewUtils

/**
 * The receiver should be the inflated layout root or one of its ancestors, because the search
 * starts at the receiver. The type is nullable, so callers must handle a null result.
 */
public val View.tvLineName : TextView? get() = KaceViewUtils.findViewById(this,R.id.tvLineName,TextView::class.java)

public val View.tvBusNum : TextView? get() = KaceViewUtils.findViewById(this,R.id.tvBusNum,TextView::class.java)

public val View.tvCompCreated : TextView? get() = KaceViewUtils.findViewById(this,R.id.tvCompCreated,TextView::class.java)

public val View.tvPhone : TextView? get() = KaceViewUtils.findViewById(this,R.id.tvPhone,TextView::class.java)

public val View.tvType : TextView? get() = KaceViewUtils.findViewById(this,R.id.tvType,TextView::class.java)

public val View.tvType1 : TextView? get() = KaceViewUtils.findViewById(this,R.id.tvType1,TextView::class.java)

public val View.tvWorkNumber : TextView? get() = KaceViewUtils.findViewById(this,R.id.tvWorkNumber,TextView::class.java)

public val View.tvContent : TextView? get() = KaceViewUtils.findViewById(this,R.id.tvContent,TextView::class.java)

/**
 * Each read repeats the lookup. Code that touches the same view many times can keep the result in
 * a local variable.
 */
public val View.ll : LinearLayout? get() = KaceViewUtils.findViewById(this,R.id.ll,LinearLayout::class.java)

/**
 * The three upload image properties differ only by id. Reading one does not look up the others, so
 * each is resolved on its own.
 */
public val View.iv_upload_image1 : ImageView? get() = KaceViewUtils.findViewById(this,R.id.iv_upload_image1,ImageView::class.java)

public val View.iv_upload_image2 : ImageView? get() = KaceViewUtils.findViewById(this,R.id.iv_upload_image2,ImageView::class.java)

public val View.iv_upload_image3 : ImageView? get() = KaceViewUtils.findViewById(this,R.id.iv_upload_image3,ImageView::class.java)

public val View.tvTime : TextView? get() = KaceViewUtils.findViewById(this,R.id.tvTime,TextView::class.java)

public val View.tvContent2 : TextView? get() = KaceViewUtils.findViewById(this,R.id.tvContent2,TextView::class.java)

/**
 * ivStatus follows the same pattern with ImageView as both the declared type and the class passed
 * to the lookup. A different class here would have to change in both places.
 */
public val View.ivStatus : ImageView? get() = KaceViewUtils.findViewById(this,R.id.ivStatus,ImageView::class.java)
