/*
 * Gives typed access to the views of R.layout.fragment_security_center: inflate builds the view
 * tree, and bind looks up twelve required child views by id and passes them with the root to the
 * private constructor. Because bind returns only after every lookup succeeds, each public field of
 * a returned binding is non-null. If a layout change drops one of these ids, bind throws a
 * NullPointerException naming the first missing id, so the failure appears at bind time and not
 * later where the view is used.
 */
package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.user.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * binding stays tied to the one view tree it was built from, and a newly inflated tree needs a new
 * binding.
 */
public final class FragmentSecurityCenterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivali;

    @NonNull
    public final ImageView ivwx;

    @NonNull
    public final RelativeLayout rlItemAliAuth;

    @NonNull
    public final RelativeLayout rlItemCertification;

    @NonNull
    public final RelativeLayout rlItemModifyPassword;

    @NonNull
    public final RelativeLayout rlItemWXAuth;

    @NonNull
    public final RelativeLayout rlLogoutService;

    @NonNull
    public final RelativeLayout rlProtocol;

    @NonNull
    public final TextView tvSubtitleAliAuth;

    @NonNull
    public final TextView tvSubtitleCertification;

    @NonNull
    public final TextView tvSubtitleWXAuth;

    private FragmentSecurityCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
            @NonNull ImageView ivali, @NonNull ImageView ivwx, @NonNull RelativeLayout rlItemAliAuth,
            @NonNull RelativeLayout rlItemCertification, @NonNull RelativeLayout rlItemModifyPassword,
            @NonNull RelativeLayout rlItemWXAuth, @NonNull RelativeLayout rlLogoutService,
            @NonNull RelativeLayout rlProtocol, @NonNull TextView tvSubtitleAliAuth,
            @NonNull TextView tvSubtitleCertification, @NonNull TextView tvSubtitleWXAuth) {
        this.rootView = rootView;
        this.iv = iv;
        this.ivali = ivali;
        this.ivwx = ivwx;
        this.rlItemAliAuth = rlItemAliAuth;
        this.rlItemCertification = rlItemCertification;
        this.rlItemModifyPassword = rlItemModifyPassword;
        this.rlItemWXAuth = rlItemWXAuth;
        this.rlLogoutService = rlLogoutService;
        this.rlProtocol = rlProtocol;
        this.tvSubtitleAliAuth = tvSubtitleAliAuth;
        this.tvSubtitleCertification = tvSubtitleCertification;
        this.tvSubtitleWXAuth = tvSubtitleWXAuth;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSecurityCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params derived from a container, and it is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSecurityCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to LayoutInflater only so the root's layout params are built for it.
        // Attaching happens separately below, and bind runs on the same root in both cases.
        View root = inflater.inflate(R.layout.fragment_security_center, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSecurityCenterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in this fixed order and stop at the first null. If both ivwx and
            // rlProtocol were absent, the break after the third check leaves id as R.id.ivwx, and
            // only that id is reported.
            id = R.id.iv;
            // The result is cast to the type of the variable it is assigned to. A view with this
            // id but of another class therefore throws ClassCastException here and does not take
            // the missing-view path.
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.ivali;
            ImageView ivali = ViewBindings.findChildViewById(rootView, id);
            if (ivali == null) {
                break missingId;
            }

            id = R.id.ivwx;
            ImageView ivwx = ViewBindings.findChildViewById(rootView, id);
            if (ivwx == null) {
                break missingId;
            }

            id = R.id.rlItemAliAuth;
            RelativeLayout rlItemAliAuth = ViewBindings.findChildViewById(rootView, id);
            if (rlItemAliAuth == null) {
                break missingId;
            }

            id = R.id.rlItemCertification;
            RelativeLayout rlItemCertification = ViewBindings.findChildViewById(rootView, id);
            if (rlItemCertification == null) {
                break missingId;
            }

            id = R.id.rl_item_modify_password;
            RelativeLayout rlItemModifyPassword = ViewBindings.findChildViewById(rootView, id);
            if (rlItemModifyPassword == null) {
                break missingId;
            }

            id = R.id.rlItemWXAuth;
            RelativeLayout rlItemWXAuth = ViewBindings.findChildViewById(rootView, id);
            if (rlItemWXAuth == null) {
                break missingId;
            }

            id = R.id.rl_logout_service;
            RelativeLayout rlLogoutService = ViewBindings.findChildViewById(rootView, id);
            if (rlLogoutService == null) {
                break missingId;
            }

            id = R.id.rl_protocol;
            RelativeLayout rlProtocol = ViewBindings.findChildViewById(rootView, id);
            if (rlProtocol == null) {
                break missingId;
            }

            id = R.id.tvSubtitleAliAuth;
            TextView tvSubtitleAliAuth = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitleAliAuth == null) {
                break missingId;
            }

            id = R.id.tvSubtitleCertification;
            TextView tvSubtitleCertification = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitleCertification == null) {
                break missingId;
            }

            id = R.id.tvSubtitleWXAuth;
            TextView tvSubtitleWXAuth = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitleWXAuth == null) {
                break missingId;
            }

            // This assumes the layout's root element is a LinearLayout. Any other root type throws
            // ClassCastException here, even after all twelve children were found.
            return new FragmentSecurityCenterBinding((LinearLayout) rootView, iv, ivali, ivwx, rlItemAliAuth,
                    rlItemCertification, rlItemModifyPassword, rlItemWXAuth, rlLogoutService, rlProtocol,
                    tvSubtitleAliAuth, tvSubtitleCertification, tvSubtitleWXAuth);
        }
        // This line is reached only through a break. getResourceName turns the numeric id into a
        // name of the form package:id/entry, so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
