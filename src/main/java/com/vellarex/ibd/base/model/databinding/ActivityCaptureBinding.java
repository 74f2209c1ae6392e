/*
 * Binds the activity_capture layout to typed fields under a RelativeLayout root. These cover the
 * header with its back button, the camera preview surface, the viewfinder overlay, and a bottom
 * bar with album and flash-light controls. inflate always goes through bind. bind looks up all ten
 * children by id and builds the instance only when every one is present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.vellarex.ibd.base.model.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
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

import com.vellarex.ibd.base.model.R;
import com.vellarex.ibd.base.model.scanning.view.ViewfinderView;

public final class ActivityCaptureBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView albumIv;

    @NonNull
    public final LinearLayout albumLayout;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ImageView flashLightIv;

    @NonNull
    public final LinearLayout flashLightLayout;

    @NonNull
    public final TextView flashLightTv;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final SurfaceView previewView;

    @NonNull
    public final ViewfinderView viewfinderView;

    /**
     * Private, so only bind constructs this, with every view already resolved.
     */
    private ActivityCaptureBinding(@NonNull RelativeLayout rootView, @NonNull ImageView albumIv,
            @NonNull LinearLayout albumLayout, @NonNull ImageView backIv, @NonNull LinearLayout bottomLayout,
            @NonNull ImageView flashLightIv, @NonNull LinearLayout flashLightLayout, @NonNull TextView flashLightTv,
            @NonNull RelativeLayout headerLayout, @NonNull SurfaceView previewView,
            @NonNull ViewfinderView viewfinderView) {
        this.rootView = rootView;
        this.albumIv = albumIv;
        this.albumLayout = albumLayout;
        this.backIv = backIv;
        this.bottomLayout = bottomLayout;
        this.flashLightIv = flashLightIv;
        this.flashLightLayout = flashLightLayout;
        this.flashLightTv = flashLightTv;
        this.headerLayout = headerLayout;
        this.previewView = previewView;
        this.viewfinderView = viewfinderView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller is expected to set the root as
        // content or add it itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false here keeps the inflater from attaching, so attaching happens only in the branch
        // below.
        View root = inflater.inflate(R.layout.activity_capture, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCaptureBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in the order written; if both backIv and preview_view were absent, the
        // message would name backIv, because its break comes first.
        missingId: {
            id = R.id.albumIv;
            ImageView albumIv = ViewBindings.findChildViewById(rootView, id);
            if (albumIv == null) {
                break missingId;
            }

            id = R.id.albumLayout;
            LinearLayout albumLayout = ViewBindings.findChildViewById(rootView, id);
            if (albumLayout == null) {
                break missingId;
            }

            id = R.id.backIv;
            ImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.bottomLayout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.flashLightIv;
            ImageView flashLightIv = ViewBindings.findChildViewById(rootView, id);
            if (flashLightIv == null) {
                break missingId;
            }

            id = R.id.flashLightLayout;
            LinearLayout flashLightLayout = ViewBindings.findChildViewById(rootView, id);
            if (flashLightLayout == null) {
                break missingId;
            }

            id = R.id.flashLightTv;
            TextView flashLightTv = ViewBindings.findChildViewById(rootView, id);
            if (flashLightTv == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            // The layout ids preview_view and viewfinder_view differ in spelling from the field
            // names previewView and viewfinderView.
            id = R.id.preview_view;
            SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            id = R.id.viewfinder_view;
            ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
            if (viewfinderView == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout; a layout with another root type fails here with
            // ClassCastException.
            return new ActivityCaptureBinding((RelativeLayout) rootView, albumIv, albumLayout, backIv, bottomLayout,
                    flashLightIv, flashLightLayout, flashLightTv, headerLayout, previewView, viewfinderView);
        }
        // getResourceName gives the package-qualified name of the id that caused the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
