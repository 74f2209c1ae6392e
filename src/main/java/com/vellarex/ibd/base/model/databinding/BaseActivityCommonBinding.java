/*
 * Binds the base_activity_common layout, a CoordinatorLayout root holding a toolbar and a
 * FrameLayout container, to typed fields. inflate delegates to bind. bind looks up the container
 * and the toolbar by id and throws a NullPointerException naming whichever is missing first.
 */
package com.vellarex.ibd.base.model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.base.model.R;

public final class BaseActivityCommonBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final CoordinatorLayout rootCoor;

    @NonNull
    public final Toolbar toolbar;

    /**
     * rootView and rootCoor receive the same object, so getRoot() and rootCoor are
     * interchangeable.
     */
    private BaseActivityCommonBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout container,
            @NonNull CoordinatorLayout rootCoor, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.container = container;
        this.rootCoor = rootCoor;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseActivityCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_* attributes have no parent to resolve
        // against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseActivityCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with the parent but without attaching gives correct layout params, and bind
        // still gets the inflated root itself.
        View root = inflater.inflate(R.layout.base_activity_common, parent, false);
        // A true attachToParent with a null parent throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseActivityCommonBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup breaks out with id set to that view's id; container is checked before
        // toolbar.
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // rootCoor is the root view itself, so it needs no lookup and cannot be missing; the
            // cast throws if the root is not a CoordinatorLayout.
            CoordinatorLayout rootCoor = (CoordinatorLayout) rootView;

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new BaseActivityCommonBinding((CoordinatorLayout) rootView, container, rootCoor, toolbar);
        }
        // Converts the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
