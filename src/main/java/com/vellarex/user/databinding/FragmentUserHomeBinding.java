/*
 * Gives typed access to R.layout.fragment_user_home, rooted at a ConstraintLayout: inflate builds
 * the tree, and bind finds sixteen child views by id in a fixed order and hands them, with the
 * cast root, to the private constructor. Because bind returns only after every lookup succeeds,
 * each public field of a returned binding is non-null. The first id that cannot be found ends
 * binding with a NullPointerException naming it. That exception also escapes inflate, which
 * returns bind's result.
 */
package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.user.R;

public final class FragmentUserHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cl1;

    @NonNull
    public final FrameLayout flBanner;

    /**
     * This is a ConstraintLayout Guideline. It is required like every other child, so removing it
     * from the layout makes bind fail.
     */
    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final ImageView ivIntegralDescription;

    @NonNull
    public final ImageView ivUserHeadPortrait;

    /**
     * ll1, ll2 and ll3 are bound as FrameLayout, so each element with these ids must be a
     * FrameLayout or a subclass. Otherwise bind throws ClassCastException.
     */
    @NonNull
    public final FrameLayout ll1;

    @NonNull
    public final FrameLayout ll2;

    @NonNull
    public final FrameLayout ll3;

    @NonNull
    public final LinearLayout llIntegral;

    @NonNull
    public final LinearLayout menuContainer;

    @NonNull
    public final TextView tvBtnLogin;

    @NonNull
    public final RelativeLayout userIconRl;

    @NonNull
    public final TextView userIntegralNum;

    @NonNull
    public final TextView userIntegralTitle;

    /**
     * This is declared as plain View, so a view of any class with this id satisfies the lookup.
     * Only its absence makes bind fail.
     */
    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    private FragmentUserHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl1,
            @NonNull FrameLayout flBanner, @NonNull Guideline guideline3,
            @NonNull ImageView ivIntegralDescription, @NonNull ImageView ivUserHeadPortrait,
            @NonNull FrameLayout ll1, @NonNull FrameLayout ll2, @NonNull FrameLayout ll3,
            @NonNull LinearLayout llIntegral, @NonNull LinearLayout menuContainer, @NonNull TextView tvBtnLogin,
            @NonNull RelativeLayout userIconRl, @NonNull TextView userIntegralNum,
            @NonNull TextView userIntegralTitle, @NonNull View view2, @NonNull View view3) {
        // These are plain stores. bind is the only caller, and it has already rejected every null
        // before reaching here.
        this.rootView = rootView;
        this.cl1 = cl1;
        this.flBanner = flBanner;
        this.guideline3 = guideline3;
        this.ivIntegralDescription = ivIntegralDescription;
        this.ivUserHeadPortrait = ivUserHeadPortrait;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.llIntegral = llIntegral;
        this.menuContainer = menuContainer;
        this.tvBtnLogin = tvBtnLogin;
        this.userIconRl = userIconRl;
        this.userIntegralNum = userIntegralNum;
        this.userIntegralTitle = userIntegralTitle;
        this.view2 = view2;
        this.view3 = view3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if given, only shapes the root's layout params. Attaching is a separate
        // addView call, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_user_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserHomeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Sixteen checks run in sequence, and the first null breaks out. If guideline3 and
            // view3 were both absent, id would be R.id.guideline3 when the third check fails, and
            // view3 would never be searched.
            id = R.id.cl1;
            // Each result is cast to the declared type of its variable. A view of an incompatible
            // class therefore throws ClassCastException instead of taking the break.
            ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
            if (cl1 == null) {
                break missingId;
            }

            id = R.id.fl_banner;
            FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
            if (flBanner == null) {
                break missingId;
            }

            id = R.id.guideline3;
            Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.iv_integral_description;
            ImageView ivIntegralDescription = ViewBindings.findChildViewById(rootView, id);
            if (ivIntegralDescription == null) {
                break missingId;
            }

            id = R.id.iv_user_head_portrait;
            ImageView ivUserHeadPortrait = ViewBindings.findChildViewById(rootView, id);
            if (ivUserHeadPortrait == null) {
                break missingId;
            }

            id = R.id.ll1;
            FrameLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll2;
            FrameLayout ll2 = ViewBindings.findChildViewById(rootView, id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.ll3;
            FrameLayout ll3 = ViewBindings.findChildViewById(rootView, id);
            if (ll3 == null) {
                break missingId;
            }

            id = R.id.ll_integral;
            LinearLayout llIntegral = ViewBindings.findChildViewById(rootView, id);
            if (llIntegral == null) {
                break missingId;
            }

            id = R.id.menu_container;
            LinearLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
            if (menuContainer == null) {
                break missingId;
            }

            id = R.id.tv_btn_login;
            TextView tvBtnLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnLogin == null) {
                break missingId;
            }

            id = R.id.user_icon_rl;
            RelativeLayout userIconRl = ViewBindings.findChildViewById(rootView, id);
            if (userIconRl == null) {
                break missingId;
            }

            id = R.id.user_integral_num;
            TextView userIntegralNum = ViewBindings.findChildViewById(rootView, id);
            if (userIntegralNum == null) {
                break missingId;
            }

            id = R.id.user_integral_title;
            TextView userIntegralTitle = ViewBindings.findChildViewById(rootView, id);
            if (userIntegralTitle == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            // The root element must be a ConstraintLayout. Any other type throws
            // ClassCastException here, even after all sixteen lookups succeeded.
            return new FragmentUserHomeBinding((ConstraintLayout) rootView, cl1, flBanner, guideline3,
                    ivIntegralDescription, ivUserHeadPortrait, ll1, ll2, ll3, llIntegral, menuContainer,
                    tvBtnLogin, userIconRl, userIntegralNum, userIntegralTitle, view2, view3);
        }
        // This line is reached only through a break. getResourceName gives a name of the form
        // package:id/entry for the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
