/*
 * Binds the activity_base_big_photo layout to typed fields: the download row, the scalable image
 * view and the progress bar, under a ConstraintLayout root. Both inflate overloads end in bind.
 * bind finds each child by its id and builds the instance through the private constructor. If any
 * view is absent, bind throws a NullPointerException that names the missing id.
 */
package com.vellarex.ibd.base.model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.base.model.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public final class ActivityBaseBigPhotoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout download;

    @NonNull
    public final SubsamplingScaleImageView imageView;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private ActivityBaseBigPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout download,
            @NonNull SubsamplingScaleImageView imageView, @NonNull ContentLoadingProgressBar progressBar) {
        this.rootView = rootView;
        this.download = download;
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBaseBigPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes have no parent to resolve against when
        // inflating.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseBigPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so its layout params apply, but attaching is left to the next step,
        // so bind sees the same root either way.
        View root = inflater.inflate(R.layout.activity_base_big_photo, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null, or this throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseBigPhotoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each lookup, so a break leaves it holding the first missing view's id
        // in lookup order.
        missingId: {
            id = R.id.download;
            LinearLayout download = ViewBindings.findChildViewById(rootView, id);
            if (download == null) {
                break missingId;
            }

            id = R.id.imageView;
            SubsamplingScaleImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root throws
            // ClassCastException.
            return new ActivityBaseBigPhotoBinding((ConstraintLayout) rootView, download, imageView, progressBar);
        }
        // Turns the numeric id into its full resource name for the message, for example one ending
        // in ":id/download".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
