/*
 * Exposes fifteen child views of the xd_fragment_up_information layout as typed public fields,
 * alongside a private ConstraintLayout root. inflate creates the layout without letting the
 * inflater attach it, adds it to the parent itself when asked, and forwards the root to bind. bind
 * resolves each id in sequence and builds the binding only when all of them are present. Otherwise
 * it throws a NullPointerException with the resource name of the first missing one. Fields never
 * change after the private constructor sets them.
 */
package com.vellarex.customize.bus.model.xd.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.customize.bus.model.xd.nfc.R;

/**
 * bind is the only route to an instance, so no field of a returned binding is null.
 */
public final class XdFragmentUpInformationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider32;

    @NonNull
    public final EditText editTextPhone;

    /**
     * A ConstraintLayout Group is a helper whose visibility and elevation are applied to the views
     * it references, so changing it shows or hides them together.
     */
    @NonNull
    public final Group elderlyGroup;

    @NonNull
    public final ImageView elseImg;

    @NonNull
    public final ImageView frontCardImg;

    @NonNull
    public final ImageView imageHead;

    @NonNull
    public final FrameLayout nfcBottomBtnLayout;

    /**
     * nfcBtnSubmit and nfcBtnSubmit2 are two separate Button objects bound from distinct ids.
     */
    @NonNull
    public final Button nfcBtnSubmit;

    @NonNull
    public final Button nfcBtnSubmit2;

    @NonNull
    public final ImageView noticeImg;

    @NonNull
    public final ImageView reverseCardImg;

    /**
     * Bound as a NestedScrollView, so a different class for student_group in the layout makes bind
     * throw ClassCastException at this lookup.
     */
    @NonNull
    public final NestedScrollView studentGroup;

    @NonNull
    public final TextView textView41;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final ImageView upImgView;

    /**
     * Parameters follow the order of the lookups in bind, with the root first.
     */
    private XdFragmentUpInformationBinding(@NonNull ConstraintLayout rootView, @NonNull View divider32,
            @NonNull EditText editTextPhone, @NonNull Group elderlyGroup, @NonNull ImageView elseImg,
            @NonNull ImageView frontCardImg, @NonNull ImageView imageHead, @NonNull FrameLayout nfcBottomBtnLayout,
            @NonNull Button nfcBtnSubmit, @NonNull Button nfcBtnSubmit2, @NonNull ImageView noticeImg,
            @NonNull ImageView reverseCardImg, @NonNull NestedScrollView studentGroup, @NonNull TextView textView41,
            @NonNull TextView tv1, @NonNull ImageView upImgView) {
        this.rootView = rootView;
        this.divider32 = divider32;
        this.editTextPhone = editTextPhone;
        this.elderlyGroup = elderlyGroup;
        this.elseImg = elseImg;
        this.frontCardImg = frontCardImg;
        this.imageHead = imageHead;
        this.nfcBottomBtnLayout = nfcBottomBtnLayout;
        this.nfcBtnSubmit = nfcBtnSubmit;
        this.nfcBtnSubmit2 = nfcBtnSubmit2;
        this.noticeImg = noticeImg;
        this.reverseCardImg = reverseCardImg;
        this.studentGroup = studentGroup;
        this.textView41 = textView41;
        this.tv1 = tv1;
        this.upImgView = upImgView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root receives no container-generated layout parameters.
     */
    @NonNull
    public static XdFragmentUpInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, because attaching would make it return the parent instead of
     * the inflated root. addView does the attaching when asked and needs a non-null parent, or it
     * throws NullPointerException.
     */
    @NonNull
    public static XdFragmentUpInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.xd_fragment_up_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a view tree inflated from this layout. Example: if image_head is absent from the
     * root, the sixth lookup breaks out, id stays R.id.image_head, and the exception names that
     * resource.
     */
    @NonNull
    public static XdFragmentUpInformationBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the first missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.divider32;
            View divider32 = ViewBindings.findChildViewById(rootView, id);
            if (divider32 == null) {
                break missingId;
            }

            id = R.id.editTextPhone;
            EditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
            if (editTextPhone == null) {
                break missingId;
            }

            id = R.id.elderly_group;
            Group elderlyGroup = ViewBindings.findChildViewById(rootView, id);
            if (elderlyGroup == null) {
                break missingId;
            }

            id = R.id.else_img;
            ImageView elseImg = ViewBindings.findChildViewById(rootView, id);
            if (elseImg == null) {
                break missingId;
            }

            id = R.id.front_card_img;
            ImageView frontCardImg = ViewBindings.findChildViewById(rootView, id);
            if (frontCardImg == null) {
                break missingId;
            }

            id = R.id.image_head;
            ImageView imageHead = ViewBindings.findChildViewById(rootView, id);
            if (imageHead == null) {
                break missingId;
            }

            id = R.id.nfc_bottom_btn_layout;
            FrameLayout nfcBottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
            if (nfcBottomBtnLayout == null) {
                break missingId;
            }

            id = R.id.nfc_btn_submit;
            Button nfcBtnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (nfcBtnSubmit == null) {
                break missingId;
            }

            id = R.id.nfc_btn_submit2;
            Button nfcBtnSubmit2 = ViewBindings.findChildViewById(rootView, id);
            if (nfcBtnSubmit2 == null) {
                break missingId;
            }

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

            id = R.id.student_group;
            NestedScrollView studentGroup = ViewBindings.findChildViewById(rootView, id);
            if (studentGroup == null) {
                break missingId;
            }

            id = R.id.textView41;
            TextView textView41 = ViewBindings.findChildViewById(rootView, id);
            if (textView41 == null) {
                break missingId;
            }

            // R.id.tv1 is also bound by XdFragmentReadWriteBinding; the id is shared across
            // layouts, but this lookup is confined to this root.
            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.up_img_view;
            ImageView upImgView = ViewBindings.findChildViewById(rootView, id);
            if (upImgView == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with ClassCastException.
            return new XdFragmentUpInformationBinding((ConstraintLayout) rootView, divider32, editTextPhone,
                    elderlyGroup, elseImg, frontCardImg, imageHead, nfcBottomBtnLayout, nfcBtnSubmit, nfcBtnSubmit2,
                    noticeImg, reverseCardImg, studentGroup, textView41, tv1, upImgView);
        }
        // Reached only through a break, because a successful bind returns above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
