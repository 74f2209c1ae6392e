/*
 * Exposes child views of a view as typed extension properties on View, so calling code can write
 * root.btn instead of a manual lookup. Each getter searches the receiver view for its R.id
 * constant through KaceViewUtils.findViewById on every read, and nothing is stored between reads.
 */
package kotlinx.android.synthetic.main.user_fragment_order_evaluation.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.model.widget.UploadPhotoViewV2
import com.vellarex.user.R
import com.kanyun.kace.KaceViewUtils

public val View.ll1: LinearLayout
 get() = KaceViewUtils.findViewById<LinearLayout>(this, R.id.ll1)

public val View.publish_info_content_edt: EditText
 get() = KaceViewUtils.findViewById<EditText>(this,
    R.id.publish_info_content_edt)

public val View.ll2: LinearLayout
 get() = KaceViewUtils.findViewById<LinearLayout>(this, R.id.ll2)

/**
 * The type is UploadPhotoViewV2 here, and it is passed as the generic argument, so this id must
 * name a view of that class in the layout being searched.
 */
public val View.iv_upload_image1: UploadPhotoViewV2
 get() = KaceViewUtils.findViewById<UploadPhotoViewV2>(this, R.id.iv_upload_image1)

public val View.iv_upload_image2: UploadPhotoViewV2
 get() = KaceViewUtils.findViewById<UploadPhotoViewV2>(this, R.id.iv_upload_image2)

public val View.iv_upload_image3: UploadPhotoViewV2
 get() = KaceViewUtils.findViewById<UploadPhotoViewV2>(this, R.id.iv_upload_image3)

public val View.recycler_view: RecyclerView
 get() = KaceViewUtils.findViewById<RecyclerView>(this, R.id.recycler_view)

public val View.btn: Button
 get() = KaceViewUtils.findViewById<Button>(this, R.id.btn)
