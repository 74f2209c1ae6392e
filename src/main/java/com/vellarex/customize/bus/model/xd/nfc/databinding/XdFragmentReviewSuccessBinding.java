/*
 * Binds the xd_fragment_review_success layout to ten typed fields, one for each child view the
 * code requires. inflate builds the layout with the inflater's attach flag always false, adds it
 * to the parent itself when asked, and then delegates to bind. bind looks up each id in a fixed
 * sequence and constructs the binding only when all ten are present. The first missing id aborts
 * construction with a NullPointerException carrying its resource name, so a layout edit that drops
 * one of these ids surfaces on the first bind.
 */
package com.vellarex.customize.bus.model.xd.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.customize.bus.model.xd.nfc.R;

/**
 * No public constructor exists, so every instance passes through bind's null checks.
 */
public final class XdFragmentReviewSuccessBinding implements ViewBinding {
    /**
     * Held privately and reached only through getRoot; it is the exact view bind was given, after
     * the cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView nfcCardBalance;

    @NonNull
    public final TextView nfcCardNo;

    @NonNull
    public final TextView nfcCardType;

    @NonNull
    public final TextView nfcRechargeNum;

    @NonNull
    public final TextView nfcRechargeTips;

    /**
     * Typed ConstraintLayout and found beneath the root by id, so it is always a separate object
     * from rootView.
     */
    @NonNull
    public final ConstraintLayout studentLayout;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView18;

    @NonNull
    public final TextView textView29;

    @NonNull
    public final TextView tvBanlanceTips;

    /**
     * Private, so the only way to obtain an instance is through bind, with every view already
     * checked non-null.
     */
    private XdFragmentReviewSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nfcCardBalance,
            @NonNull TextView nfcCardNo, @NonNull TextView nfcCardType, @NonNull TextView nfcRechargeNum, @NonNull TextView nfcRechargeTips,
            @NonNull ConstraintLayout studentLayout, @NonNull TextView textView15, @NonNull TextView textView18,
            @NonNull TextView textView29, @NonNull TextView tvBanlanceTips) {
        this.rootView = rootView;
        this.nfcCardBalance = nfcCardBalance;
        this.nfcCardNo = nfcCardNo;
        this.nfcCardType = nfcCardType;
        this.nfcRechargeNum = nfcRechargeNum;
        this.nfcRechargeTips = nfcRechargeTips;
        this.studentLayout = studentLayout;
        this.textView15 = textView15;
        this.textView18 = textView18;
        this.textView29 = textView29;
        this.tvBanlanceTips = tvBanlanceTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating without a parent; the root then carries no parent-generated layout
     * parameters.
     */
    @NonNull
    public static XdFragmentReviewSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given, it only shapes the root's layout parameters during inflation.
     * addView runs afterwards, so the value passed to bind is the inflated root and not the
     * parent.
     */
    @NonNull
    public static XdFragmentReviewSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.xd_fragment_review_success, parent, false);
        // Attaching with a null parent fails with NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a view tree already inflated from this layout, checking ten ids in order. Example: if
     * nfc_cardBalance through nfc_recharge_tips resolve but student_layout is absent, the break
     * leaves id as R.id.student_layout and that name is reported.
     */
    @NonNull
    public static XdFragmentReviewSuccessBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the first missing view can be named in the exception.
        int id;
        missingId: {
            // R.id.nfc_cardBalance is also used by XdFragmentToBeReviewedBinding; each binding
            // resolves the shared id only within its own root.
            id = R.id.nfc_cardBalance;
            TextView nfcCardBalance = ViewBindings.findChildViewById(rootView, id);
            if (nfcCardBalance == null) {
                break missingId;
            }

            id = R.id.nfc_cardNo;
            TextView nfcCardNo = ViewBindings.findChildViewById(rootView, id);
            if (nfcCardNo == null) {
                break missingId;
            }

            id = R.id.nfc_cardType;
            TextView nfcCardType = ViewBindings.findChildViewById(rootView, id);
            if (nfcCardType == null) {
                break missingId;
            }

            id = R.id.nfc_recharge_num;
            TextView nfcRechargeNum = ViewBindings.findChildViewById(rootView, id);
            if (nfcRechargeNum == null) {
                break missingId;
            }

            id = R.id.nfc_recharge_tips;
            TextView nfcRechargeTips = ViewBindings.findChildViewById(rootView, id);
            if (nfcRechargeTips == null) {
                break missingId;
            }

            id = R.id.student_layout;
            ConstraintLayout studentLayout = ViewBindings.findChildViewById(rootView, id);
            if (studentLayout == null) {
                break missingId;
            }

            id = R.id.textView15;
            TextView textView15 = ViewBindings.findChildViewById(rootView, id);
            if (textView15 == null) {
                break missingId;
            }

            id = R.id.textView18;
            TextView textView18 = ViewBindings.findChildViewById(rootView, id);
            if (textView18 == null) {
                break missingId;
            }

            id = R.id.textView29;
            TextView textView29 = ViewBindings.findChildViewById(rootView, id);
            if (textView29 == null) {
                break missingId;
            }

            id = R.id.tv_banlance_tips;
            TextView tvBanlanceTips = ViewBindings.findChildViewById(rootView, id);
            if (tvBanlanceTips == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout throws ClassCastException for any other root
            // type.
            return new XdFragmentReviewSuccessBinding((ConstraintLayout) rootView, nfcCardBalance, nfcCardNo,
                    nfcCardType, nfcRechargeNum, nfcRechargeTips, studentLayout, textView15, textView18, textView29,
                    tvBanlanceTips);
        }
        // Runs only when a lookup breaks out; a successful bind has already returned from inside
        // the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
