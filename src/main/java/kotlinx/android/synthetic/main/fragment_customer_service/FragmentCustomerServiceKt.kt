/*
 * Exposes the three buttons of the customer-service layout as typed extension properties on
 * Activity and Fragment, each resolved by its resource id through findViewByIdCached. Each public
 * getter casts its receiver to AndroidExtensionsBase and passes it both as the call target and as
 * the first argument. The host Activity or Fragment must therefore implement that interface, or
 * the cast throws ClassCastException. Extension properties cannot hold a backing field, so every
 * read runs the lookup again.
 */
@file:JvmName("FragmentCustomerServiceKt")

package kotlinx.android.synthetic.main.fragment_customer_service

import android.app.Activity

import androidx.fragment.app.Fragment

import com.vellarex.ibd.base.model.weidget.IconButton
import com.vellarex.ibd.base.model.weidget.LeftIconButton
import com.vellarex.user.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This variant takes an AndroidExtensionsBase receiver directly, so it needs no cast. The two
 * public forms below repeat the same call after casting.
 */
private val AndroidExtensionsBase.lb_btn_customer_service1: IconButton
    get() = this.findViewByIdCached(this, R.id.lb_btn_customer_service1,IconButton::class.java)

public val Activity.lb_btn_customer_service1: IconButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.lb_btn_customer_service1,IconButton::class.java)
    }

/**
 * The cast is applied to the Fragment itself, so the Fragment must implement
 * AndroidExtensionsBase; its Activity implementing it is not enough.
 */
public val Fragment.lb_btn_customer_service1: IconButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.lb_btn_customer_service1,IconButton::class.java)
    }

/**
 * This property and lb_btn_lost_and_found request LeftIconButton, while lb_btn_customer_service1
 * requests IconButton. The class argument must match the declared property type.
 */
private val AndroidExtensionsBase.lb_btn_evaluation: LeftIconButton
    get() = this.findViewByIdCached(this, R.id.lb_btn_evaluation,LeftIconButton::class.java)

public val Activity.lb_btn_evaluation: LeftIconButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.lb_btn_evaluation,LeftIconButton::class.java)
    }

public val Fragment.lb_btn_evaluation: LeftIconButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.lb_btn_evaluation,LeftIconButton::class.java)
    }

private val AndroidExtensionsBase.lb_btn_lost_and_found: LeftIconButton
    get() = this.findViewByIdCached(this, R.id.lb_btn_lost_and_found,LeftIconButton::class.java)

public val Activity.lb_btn_lost_and_found: LeftIconButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.lb_btn_lost_and_found,LeftIconButton::class.java)
    }

public val Fragment.lb_btn_lost_and_found: LeftIconButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.lb_btn_lost_and_found,LeftIconButton::class.java)
    }
