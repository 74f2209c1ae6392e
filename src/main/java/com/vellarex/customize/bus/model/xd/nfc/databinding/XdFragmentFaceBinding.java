/*
 * View binding for the xd_fragment_face layout, whose ConstraintLayout root holds two ImageViews,
 * a FrameLayout, a Button and a plain View. Both inflate overloads inflate the layout and pass its
 * root to bind, which looks up these five children by id and constructs the binding only when all
 * are present, otherwise throwing NullPointerException with the name of the first missing id.
 */
package com.vellarex.customize.bus.model.xd.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.customize.bus.model.xd.nfc.R;

public final class XdFragmentFaceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so only View members are reachable on it without a cast.
     */
    @NonNull
    public final View divider32;

    @NonNull
    public final ImageView frontCardImg;

    @NonNull
    public final FrameLayout nfcBottomBtnLayout;

    @NonNull
    public final Button nfcBtnSubmit;

    @NonNull
    public final ImageView reverseCardImg;

    private XdFragmentFaceBinding(@NonNull ConstraintLayout rootView, @NonNull View divider32,
            @NonNull ImageView frontCardImg, @NonNull FrameLayout nfcBottomBtnLayout,
            @NonNull Button nfcBtnSubmit, @NonNull ImageView reverseCardImg) {
        this.rootView = rootView;
        this.divider32 = divider32;
        this.frontCardImg = frontCardImg;
        this.nfcBottomBtnLayout = nfcBottomBtnLayout;
        this.nfcBtnSubmit = nfcBtnSubmit;
        this.reverseCardImg = reverseCardImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XdFragmentFaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XdFragmentFaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the inflated root rather than the parent;
        // attaching, when requested, is done on the next lines.
        View root = inflater.inflate(R.layout.xd_fragment_face, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XdFragmentFaceBinding bind(@NonNull View rootView) {
        // Breaks out at the first missing view; its id is reported below.
        int id;
        missingId: {
            // Lookup order decides which id is reported when more than one view is missing.
            id = R.id.divider32;
            View divider32 = ViewBindings.findChildViewById(rootView, id);
            if (divider32 == null) {
                break missingId;
            }

            id = R.id.front_card_img;
            ImageView frontCardImg = ViewBindings.findChildViewById(rootView, id);
            if (frontCardImg == null) {
                break missingId;
            }

            id = R.id.nfc_bottom_btn_layout;
            FrameLayout nfcBottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
            if (nfcBottomBtnLayout == null) {
                break missingId;
            }

            id = R.id.nfc_btn_submit;
            // A view with this id that is not a Button throws ClassCastException at this
            // assignment rather than giving null.
            Button nfcBtnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (nfcBtnSubmit == null) {
                break missingId;
            }

            id = R.id.reverse_card_img;
            ImageView reverseCardImg = ViewBindings.findChildViewById(rootView, id);
            if (reverseCardImg == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new XdFragmentFaceBinding((ConstraintLayout) rootView, divider32, frontCardImg,
                    nfcBottomBtnLayout, nfcBtnSubmit, reverseCardImg);
        }
        // getResourceName maps the failed lookup's id, still held in id, to its resource name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
