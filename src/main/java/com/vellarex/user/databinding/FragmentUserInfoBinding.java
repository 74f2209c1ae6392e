/*
 * Gives typed access to R.layout.fragment_user_info, rooted at a RelativeLayout: inflate builds
 * the tree, and bind finds fifteen child views by id, one after another, and passes them with the
 * cast root to the private constructor. A returned binding therefore holds only non-null views.
 * The first id not found stops binding with a NullPointerException naming it. Because inflate
 * returns bind's result, callers of either inflate overload get the same exception.
 */
package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.user.R;

/**
 * Instances exist only through bind. All fields are final, so each binding stays tied to the
 * single view tree it was made from.
 */
public final class FragmentUserInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This is bound as Button, so the element with this id must be a Button or a subclass. A view
     * of another class throws ClassCastException during bind.
     */
    @NonNull
    public final Button btnExitLogin;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView iv5;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView rl1Iv1;

    @NonNull
    public final ImageView rl1Iv2;

    @NonNull
    public final ImageView rl2Iv2;

    @NonNull
    public final ImageView rl2Iv3;

    @NonNull
    public final RelativeLayout rlItemGender;

    @NonNull
    public final RelativeLayout rlItemHeadPortrait;

    @NonNull
    public final RelativeLayout rlItemLogout;

    @NonNull
    public final RelativeLayout rlItemNick;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvNickName;

    /**
     * Eight ImageView parameters share one type, and four RelativeLayout parameters share another.
     * bind's argument list must therefore follow this exact order: swapping two same-typed
     * arguments would compile but leave fields pointing at the wrong views.
     */
    private FragmentUserInfoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnExitLogin,
            @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv5, @NonNull ImageView ivHead,
            @NonNull ImageView rl1Iv1, @NonNull ImageView rl1Iv2, @NonNull ImageView rl2Iv2,
            @NonNull ImageView rl2Iv3, @NonNull RelativeLayout rlItemGender,
            @NonNull RelativeLayout rlItemHeadPortrait, @NonNull RelativeLayout rlItemLogout,
            @NonNull RelativeLayout rlItemNick, @NonNull TextView tvGender, @NonNull TextView tvNickName) {
        // These are plain stores. bind, the only caller, has already checked every argument for
        // null.
        this.rootView = rootView;
        this.btnExitLogin = btnExitLogin;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv5 = iv5;
        this.ivHead = ivHead;
        this.rl1Iv1 = rl1Iv1;
        this.rl1Iv2 = rl1Iv2;
        this.rl2Iv2 = rl2Iv2;
        this.rl2Iv3 = rl2Iv3;
        this.rlItemGender = rlItemGender;
        this.rlItemHeadPortrait = rlItemHeadPortrait;
        this.rlItemLogout = rlItemLogout;
        this.rlItemNick = rlItemNick;
        this.tvGender = tvGender;
        this.tvNickName = tvNickName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container-derived layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes the root's layout params. The root is attached afterwards by
        // addView, which requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Checks run in this order, and the first null breaks out. With iv1 present but iv2
            // absent, id is R.id.iv2 when the break happens, and iv5 and every later id go
            // unsearched.
            id = R.id.btn_exit_login;
            Button btnExitLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnExitLogin == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv2;
            ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv5;
            ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
            if (iv5 == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.rl1_iv1;
            ImageView rl1Iv1 = ViewBindings.findChildViewById(rootView, id);
            if (rl1Iv1 == null) {
                break missingId;
            }

            id = R.id.rl1_iv2;
            ImageView rl1Iv2 = ViewBindings.findChildViewById(rootView, id);
            if (rl1Iv2 == null) {
                break missingId;
            }

            id = R.id.rl2_iv2;
            ImageView rl2Iv2 = ViewBindings.findChildViewById(rootView, id);
            if (rl2Iv2 == null) {
                break missingId;
            }

            id = R.id.rl2_iv3;
            ImageView rl2Iv3 = ViewBindings.findChildViewById(rootView, id);
            if (rl2Iv3 == null) {
                break missingId;
            }

            id = R.id.rl_item_gender;
            RelativeLayout rlItemGender = ViewBindings.findChildViewById(rootView, id);
            if (rlItemGender == null) {
                break missingId;
            }

            id = R.id.rl_item_head_portrait;
            RelativeLayout rlItemHeadPortrait = ViewBindings.findChildViewById(rootView, id);
            if (rlItemHeadPortrait == null) {
                break missingId;
            }

            id = R.id.rl_item_logout;
            RelativeLayout rlItemLogout = ViewBindings.findChildViewById(rootView, id);
            if (rlItemLogout == null) {
                break missingId;
            }

            id = R.id.rl_item_nick;
            RelativeLayout rlItemNick = ViewBindings.findChildViewById(rootView, id);
            if (rlItemNick == null) {
                break missingId;
            }

            id = R.id.tv_gender;
            TextView tvGender = ViewBindings.findChildViewById(rootView, id);
            if (tvGender == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            // The root element must be a RelativeLayout. A root of any other type throws
            // ClassCastException here, after all fifteen children were found.
            return new FragmentUserInfoBinding((RelativeLayout) rootView, btnExitLogin, iv1, iv2, iv5, ivHead,
                    rl1Iv1, rl1Iv2, rl2Iv2, rl2Iv3, rlItemGender, rlItemHeadPortrait, rlItemLogout, rlItemNick,
                    tvGender, tvNickName);
        }
        // This line is reached only through a break. getResourceName renders the failed id as
        // package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so nothing forces callers to catch it. A missing view means
        // this class and the inflated layout disagree on the ids.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
