/*
 * Declares read-only extension properties on View, so code holding the inflated about screen can
 * write root.version_btn instead of a manual lookup by id. Each getter passes the receiver, a
 * layout id and the expected widget class to KaceViewUtils.findViewById. No field here stores the
 * result, so every read makes the call again. The properties only make sense on a view whose
 * subtree contains these ids.
 */
package kotlinx.android.synthetic.main.fragment_about.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.vellarex.ibd.base.model.weidget.IconButton
import com.vellarex.user.R

/**
 * The Class argument names the widget type to return, and it should match both the declared
 * property type and the widget that the layout XML gives this id.
 */
val View.about_fg_test_btn: TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.about_fg_test_btn, android.widget.TextView::class.java)

val View.version_btn: RelativeLayout
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.version_btn, android.widget.RelativeLayout::class.java)

/**
 * The search starts at the receiver, so reading this on different parent views can give different
 * TextViews if several subtrees reuse this id.
 */
val View.view_icon_btn_title_tv: TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.view_icon_btn_title_tv, android.widget.TextView::class.java)

val View.view_icon_btn_right_iv: ImageView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.view_icon_btn_right_iv, android.widget.ImageView::class.java)

val View.tv_version_name: TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.tv_version_name, android.widget.TextView::class.java)

val View.tv_new: TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.tv_new, android.widget.TextView::class.java)

/**
 * IconButton comes from com.vellarex.ibd.base.model.weidget, a different package from the R that
 * supplies the id, so the layout must declare that same custom class.
 */
val View.user_book_btn: IconButton
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.user_book_btn, com.vellarex.ibd.base.model.weidget.IconButton::class.java)

val View.user_private_btn: IconButton
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.user_private_btn, com.vellarex.ibd.base.model.weidget.IconButton::class.java)

val View.permission_manage_btn: IconButton
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.permission_manage_btn, com.vellarex.ibd.base.model.weidget.IconButton::class.java)

val View.rl_personal_content: RelativeLayout
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.rl_personal_content, android.widget.RelativeLayout::class.java)

/**
 * The requested class is the androidx.appcompat SwitchCompat, so the XML widget for this id must
 * be that class for the types to agree.
 */
val View.switch_personal_content: SwitchCompat
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.switch_personal_content, androidx.appcompat.widget.SwitchCompat::class.java)

val View.rl_personal_ad: RelativeLayout
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.rl_personal_ad, android.widget.RelativeLayout::class.java)

val View.switch_personal_ad: SwitchCompat
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.switch_personal_ad, androidx.appcompat.widget.SwitchCompat::class.java)

val View.tv_company_name: TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.tv_company_name, android.widget.TextView::class.java)

val View.test_info: TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.test_info, android.widget.TextView::class.java)
