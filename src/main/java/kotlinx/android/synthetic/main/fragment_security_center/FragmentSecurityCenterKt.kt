/*
 * Gives Activities and Fragments typed access to the views of one screen through extension
 * properties. Each id has three properties: a private one on AndroidExtensionsBase that does the
 * lookup with findViewByIdCached, and public Activity and Fragment ones that cast their receiver
 * to AndroidExtensionsBase and delegate to it. A screen can therefore read rl_logout_service
 * directly, and the lookup code for each view lives only in its private getter. Any Activity or
 * Fragment that reads these properties must also implement AndroidExtensionsBase, or the cast
 * throws ClassCastException.
 */
package kotlinx.android.synthetic.main.fragment_security_center

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.user.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The public getters below reach this view only through this property, so changing how this view
 * is looked up means editing just this getter.
 */
private val AndroidExtensionsBase.rlItemCertification: RelativeLayout
    get() = findViewByIdCached(this, R.id.rlItemCertification, RelativeLayout::class.java)
/**
 * this@rlItemCertification names the Activity receiver. After the cast, the static type is
 * AndroidExtensionsBase, so the inner .rlItemCertification resolves to the private property above
 * rather than back to this one, which would recurse without end.
 */
public val Activity.rlItemCertification: RelativeLayout
    get() = (this@rlItemCertification as AndroidExtensionsBase).rlItemCertification
/**
 * This does the same delegation for a Fragment. A Fragment that does not implement
 * AndroidExtensionsBase compiles, but it fails at this cast on the first read.
 */
public val Fragment.rlItemCertification: RelativeLayout
    get() = (this@rlItemCertification as AndroidExtensionsBase).rlItemCertification

private val AndroidExtensionsBase.tvSubtitleCertification: TextView
    get() = findViewByIdCached(this, R.id.tvSubtitleCertification, TextView::class.java)
public val Activity.tvSubtitleCertification: TextView
    get() = (this@tvSubtitleCertification as AndroidExtensionsBase).tvSubtitleCertification
public val Fragment.tvSubtitleCertification: TextView
    get() = (this@tvSubtitleCertification as AndroidExtensionsBase).tvSubtitleCertification

private val AndroidExtensionsBase.iv: ImageView
    get() = findViewByIdCached(this, R.id.iv, ImageView::class.java)
public val Activity.iv: ImageView
    get() = (this@iv as AndroidExtensionsBase).iv
public val Fragment.iv: ImageView
    get() = (this@iv as AndroidExtensionsBase).iv

private val AndroidExtensionsBase.rlItemAliAuth: RelativeLayout
    get() = findViewByIdCached(this, R.id.rlItemAliAuth, RelativeLayout::class.java)
public val Activity.rlItemAliAuth: RelativeLayout
    get() = (this@rlItemAliAuth as AndroidExtensionsBase).rlItemAliAuth
public val Fragment.rlItemAliAuth: RelativeLayout
    get() = (this@rlItemAliAuth as AndroidExtensionsBase).rlItemAliAuth

private val AndroidExtensionsBase.tvSubtitleAliAuth: TextView
    get() = findViewByIdCached(this, R.id.tvSubtitleAliAuth, TextView::class.java)
public val Activity.tvSubtitleAliAuth: TextView
    get() = (this@tvSubtitleAliAuth as AndroidExtensionsBase).tvSubtitleAliAuth
public val Fragment.tvSubtitleAliAuth: TextView
    get() = (this@tvSubtitleAliAuth as AndroidExtensionsBase).tvSubtitleAliAuth

private val AndroidExtensionsBase.ivali: ImageView
    get() = findViewByIdCached(this, R.id.ivali, ImageView::class.java)
public val Activity.ivali: ImageView
    get() = (this@ivali as AndroidExtensionsBase).ivali
public val Fragment.ivali: ImageView
    get() = (this@ivali as AndroidExtensionsBase).ivali

private val AndroidExtensionsBase.rlItemWXAuth: RelativeLayout
    get() = findViewByIdCached(this, R.id.rlItemWXAuth, RelativeLayout::class.java)
public val Activity.rlItemWXAuth: RelativeLayout
    get() = (this@rlItemWXAuth as AndroidExtensionsBase).rlItemWXAuth
public val Fragment.rlItemWXAuth: RelativeLayout
    get() = (this@rlItemWXAuth as AndroidExtensionsBase).rlItemWXAuth

private val AndroidExtensionsBase.tvSubtitleWXAuth: TextView
    get() = findViewByIdCached(this, R.id.tvSubtitleWXAuth, TextView::class.java)
public val Activity.tvSubtitleWXAuth: TextView
    get() = (this@tvSubtitleWXAuth as AndroidExtensionsBase).tvSubtitleWXAuth
public val Fragment.tvSubtitleWXAuth: TextView
    get() = (this@tvSubtitleWXAuth as AndroidExtensionsBase).tvSubtitleWXAuth

private val AndroidExtensionsBase.ivwx: ImageView
    get() = findViewByIdCached(this, R.id.ivwx, ImageView::class.java)
public val Activity.ivwx: ImageView
    get() = (this@ivwx as AndroidExtensionsBase).ivwx
public val Fragment.ivwx: ImageView
    get() = (this@ivwx as AndroidExtensionsBase).ivwx

/**
 * Unlike the camel-case ids above, this id and the two after it use snake case. Property names
 * copy the id names exactly, so renaming an id in R means renaming all three of its properties.
 */
private val AndroidExtensionsBase.rl_protocol: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_protocol, RelativeLayout::class.java)
public val Activity.rl_protocol: RelativeLayout
    get() = (this@rl_protocol as AndroidExtensionsBase).rl_protocol
public val Fragment.rl_protocol: RelativeLayout
    get() = (this@rl_protocol as AndroidExtensionsBase).rl_protocol

private val AndroidExtensionsBase.rl_item_modify_password: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_item_modify_password, RelativeLayout::class.java)
public val Activity.rl_item_modify_password: RelativeLayout
    get() = (this@rl_item_modify_password as AndroidExtensionsBase).rl_item_modify_password
public val Fragment.rl_item_modify_password: RelativeLayout
    get() = (this@rl_item_modify_password as AndroidExtensionsBase).rl_item_modify_password

/**
 * The Activity and Fragment variants differ only in receiver type and cast again on every read, so
 * both must be changed together when an id or view type changes.
 */
private val AndroidExtensionsBase.rl_logout_service: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_logout_service, RelativeLayout::class.java)
public val Activity.rl_logout_service: RelativeLayout
    get() = (this@rl_logout_service as AndroidExtensionsBase).rl_logout_service
public val Fragment.rl_logout_service: RelativeLayout
    get() = (this@rl_logout_service as AndroidExtensionsBase).rl_logout_service
