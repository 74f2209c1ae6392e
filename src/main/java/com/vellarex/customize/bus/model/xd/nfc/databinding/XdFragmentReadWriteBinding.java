/*
 * Gives typed, non-null access to the views of the xd_fragment_read_write layout, so callers avoid
 * repeated id lookups. Both inflate overloads build that layout and pass its root to bind. bind
 * resolves ten child ids in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names it. Every field is written once in the private constructor, so a
 * built instance never changes, and getRoot hands back the same ConstraintLayout that bind
 * received.
 */
package com.vellarex.customize.bus.model.xd.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.customize.bus.model.xd.nfc.R;

/**
 * Instances come only from bind, so holding one means every listed view was found under the root.
 */
public final class XdFragmentReadWriteBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot; typed ConstraintLayout because bind casts the
     * root to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as plain View, so the layout may use any view class for this id.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tv6;

    @NonNull
    public final TextView tvNfcMsg;

    private XdFragmentReadWriteBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
            @NonNull View divider2, @NonNull ImageView iv, @NonNull TextView tv1, @NonNull TextView tv2,
            @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
            @NonNull TextView tvNfcMsg) {
        this.rootView = rootView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.iv = iv;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tvNfcMsg = tvNfcMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means the root gets no layout parameters from a container; the caller must
     * supply them when adding it.
     */
    @NonNull
    public static XdFragmentReadWriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, because attaching would make it return the parent
     * rather than the layout's root, which bind needs. The parent still supplies layout
     * parameters, and any attaching is done by hand afterwards.
     */
    @NonNull
    public static XdFragmentReadWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.xd_fragment_read_write, parent, false);
        // A true flag with a null parent throws NullPointerException here, so attaching requires a
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each id up beneath rootView and breaks out of the labelled block on the first null,
     * leaving id set to that lookup. Example: if divider1 and divider2 resolve but iv does not, id
     * holds R.id.iv and the exception names that resource.
     */
    @NonNull
    public static XdFragmentReadWriteBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the first missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv5;
            TextView tv5 = ViewBindings.findChildViewById(rootView, id);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.tv6;
            TextView tv6 = ViewBindings.findChildViewById(rootView, id);
            if (tv6 == null) {
                break missingId;
            }

            id = R.id.tv_nfc_msg;
            TextView tvNfcMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvNfcMsg == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root is a ConstraintLayout, so bind suits only
            // views whose root has that class.
            return new XdFragmentReadWriteBinding((ConstraintLayout) rootView, divider1, divider2, iv, tv1, tv2, tv3,
                    tv4, tv5, tv6, tvNfcMsg);
        }
        // Reached only after a break, because success returns inside the block; the name comes
        // back in the form package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
