/*
 * Holds typed handles to twenty-two child views of the xd_fragment_to_be_reviewed layout, plus its
 * ConstraintLayout root. Both inflate overloads create the layout detached, optionally add it to a
 * parent, and pass the inflated root to bind. bind walks the ids in a fixed order and keeps the
 * current id in one variable, so the first absent view can be reported by resource name in a
 * NullPointerException. Only when every lookup succeeds does bind call the private constructor.
 * The binding cannot change after construction and does no work beyond these lookups.
 */
package com.vellarex.customize.bus.model.xd.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.customize.bus.model.xd.nfc.R;

/**
 * With no public constructor, bind, called directly or through inflate, is the single entry point;
 * every field of a returned instance refers to a view found under the root.
 */
public final class XdFragmentToBeReviewedBinding implements ViewBinding {
    /**
     * The same object bind received, cast to ConstraintLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * divider32 and elseView are declared as plain View, so any view class in the layout binds to
     * them.
     */
    @NonNull
    public final View divider32;

    @NonNull
    public final ImageView elseImg;

    @NonNull
    public final View elseView;

    @NonNull
    public final ImageView frontCardImg;

    @NonNull
    public final ImageView imageView24;

    /**
     * Found by id like any other child; bind does not search inside it separately, because every
     * lookup starts from rootView.
     */
    @NonNull
    public final NestedScrollView nestedScrollView2;

    /**
     * nfcBottomBtnLayout and nfcBtnComplete are bound independently; the code does not check that
     * the button sits inside the FrameLayout.
     */
    @NonNull
    public final FrameLayout nfcBottomBtnLayout;

    @NonNull
    public final Button nfcBtnComplete;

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

    @NonNull
    public final ImageView noticeImg;

    @NonNull
    public final ImageView reverseCardImg;

    /**
     * A ConstraintLayout found beneath the root, so it is never the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout studentLayout;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView18;

    @NonNull
    public final TextView textView20;

    @NonNull
    public final TextView textView47;

    @NonNull
    public final TextView textView50;

    @NonNull
    public final TextView tvWaitTips;

    /**
     * Takes the root followed by the twenty-two views, in the order bind looks them up; only bind
     * calls it.
     */
    private XdFragmentToBeReviewedBinding(@NonNull ConstraintLayout rootView, @NonNull View divider32,
            @NonNull ImageView elseImg, @NonNull View elseView, @NonNull ImageView frontCardImg,
            @NonNull ImageView imageView24, @NonNull NestedScrollView nestedScrollView2,
            @NonNull FrameLayout nfcBottomBtnLayout, @NonNull Button nfcBtnComplete, @NonNull TextView nfcCardBalance,
            @NonNull TextView nfcCardNo, @NonNull TextView nfcCardType, @NonNull TextView nfcRechargeNum,
            @NonNull TextView nfcRechargeTips, @NonNull ImageView noticeImg, @NonNull ImageView reverseCardImg,
            @NonNull ConstraintLayout studentLayout, @NonNull TextView textView15, @NonNull TextView textView18,
            @NonNull TextView textView20, @NonNull TextView textView47, @NonNull TextView textView50,
            @NonNull TextView tvWaitTips) {
        this.rootView = rootView;
        this.divider32 = divider32;
        this.elseImg = elseImg;
        this.elseView = elseView;
        this.frontCardImg = frontCardImg;
        this.imageView24 = imageView24;
        this.nestedScrollView2 = nestedScrollView2;
        this.nfcBottomBtnLayout = nfcBottomBtnLayout;
        this.nfcBtnComplete = nfcBtnComplete;
        this.nfcCardBalance = nfcCardBalance;
        this.nfcCardNo = nfcCardNo;
        this.nfcCardType = nfcCardType;
        this.nfcRechargeNum = nfcRechargeNum;
        this.nfcRechargeTips = nfcRechargeTips;
        this.noticeImg = noticeImg;
        this.reverseCardImg = reverseCardImg;
        this.studentLayout = studentLayout;
        this.textView15 = textView15;
        this.textView18 = textView18;
        this.textView20 = textView20;
        this.textView47 = textView47;
        this.textView50 = textView50;
        this.tvWaitTips = tvWaitTips;
    }

    /**
     * Returns the root as ConstraintLayout, narrowing the View return type of the ViewBinding
     * interface.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no container generates layout parameters for the root.
     */
    @NonNull
    public static XdFragmentToBeReviewedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The attach flag passed to the inflater is fixed at false, so it returns the layout's root
     * rather than the parent. When attachToParent is true, the root is then added with addView. A
     * null parent combined with attachToParent true throws NullPointerException at addView.
     */
    @NonNull
    public static XdFragmentToBeReviewedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.xd_fragment_to_be_reviewed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects rootView to come from this layout. Example: if the first eight lookups succeed and
     * nfc_cardBalance is absent, the break leaves id at R.id.nfc_cardBalance, and getResourceName
     * turns it into the exception text.
     */
    @NonNull
    public static XdFragmentToBeReviewedBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the first missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.divider32;
            View divider32 = ViewBindings.findChildViewById(rootView, id);
            if (divider32 == null) {
                break missingId;
            }

            id = R.id.else_img;
            ImageView elseImg = ViewBindings.findChildViewById(rootView, id);
            if (elseImg == null) {
                break missingId;
            }

            id = R.id.else_view;
            View elseView = ViewBindings.findChildViewById(rootView, id);
            if (elseView == null) {
                break missingId;
            }

            id = R.id.front_card_img;
            ImageView frontCardImg = ViewBindings.findChildViewById(rootView, id);
            if (frontCardImg == null) {
                break missingId;
            }

            id = R.id.imageView24;
            ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
            if (imageView24 == null) {
                break missingId;
            }

            id = R.id.nestedScrollView2;
            NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView2 == null) {
                break missingId;
            }

            id = R.id.nfc_bottom_btn_layout;
            FrameLayout nfcBottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
            if (nfcBottomBtnLayout == null) {
                break missingId;
            }

            id = R.id.nfc_btn_complete;
            Button nfcBtnComplete = ViewBindings.findChildViewById(rootView, id);
            if (nfcBtnComplete == null) {
                break missingId;
            }

            // The ids from nfc_cardBalance through nfc_recharge_tips, plus student_layout,
            // textView15 and textView18, are also used by XdFragmentReviewSuccessBinding. Each
            // binding searches only its own root, so the two layouts do not interfere.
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

            // notice_img, reverse_card_img, front_card_img and else_img are also bound by
            // XdFragmentUpInformationBinding under the same ids, each within its own root.
            id = R.id.notice_img;
            ImageView noticeImg = ViewBindings.findChildViewById(rootView, id);
            if (noticeImg == null) {
                break missingId;
            }

            id = R.id.reverse_card_img;
            ImageView reverseCardImg = ViewBindings.findChildViewById(rootView, id);
            if (reverseCardImg == null) {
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

            id = R.id.textView20;
            TextView textView20 = ViewBindings.findChildViewById(rootView, id);
            if (textView20 == null) {
                break missingId;
            }

            id = R.id.textView47;
            TextView textView47 = ViewBindings.findChildViewById(rootView, id);
            if (textView47 == null) {
                break missingId;
            }

            id = R.id.textView50;
            TextView textView50 = ViewBindings.findChildViewById(rootView, id);
            if (textView50 == null) {
                break missingId;
            }

            id = R.id.tv_wait_tips;
            TextView tvWaitTips = ViewBindings.findChildViewById(rootView, id);
            if (tvWaitTips == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a ConstraintLayout; the
            // argument order must match the constructor's parameter list exactly.
            return new XdFragmentToBeReviewedBinding((ConstraintLayout) rootView, divider32, elseImg, elseView,
                    frontCardImg, imageView24, nestedScrollView2, nfcBottomBtnLayout, nfcBtnComplete, nfcCardBalance,
                    nfcCardNo, nfcCardType, nfcRechargeNum, nfcRechargeTips, noticeImg, reverseCardImg, studentLayout,
                    textView15, textView18, textView20, textView47, textView50, tvWaitTips);
        }
        // Only a break reaches here, because the success path returns inside the block; the
        // resource name reads as package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
