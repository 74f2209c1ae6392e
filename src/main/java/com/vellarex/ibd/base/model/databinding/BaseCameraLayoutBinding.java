/*
 * Binds the base_camera_layout layout, a LinearLayout root with three TextViews named cancel,
 * paizao and xiangce, to typed fields. Both inflate overloads finish in bind. bind resolves the
 * three views by id in that order and throws a NullPointerException naming the first one absent.
 */
package com.vellarex.ibd.base.model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.base.model.R;

public final class BaseCameraLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView paizao;

    @NonNull
    public final TextView xiangce;

    /**
     * Private, so a binding exists only after bind has found all three text views.
     */
    private BaseCameraLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel, @NonNull TextView paizao,
            @NonNull TextView xiangce) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.paizao = paizao;
        this.xiangce = xiangce;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseCameraLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseCameraLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params, while attaching is done separately below.
        View root = inflater.inflate(R.layout.base_camera_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null here, since attaching calls addView on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseCameraLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id always holds the view currently being looked up, so the exception after the block
        // reports exactly the one that failed.
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.paizao;
            TextView paizao = ViewBindings.findChildViewById(rootView, id);
            if (paizao == null) {
                break missingId;
            }

            id = R.id.xiangce;
            TextView xiangce = ViewBindings.findChildViewById(rootView, id);
            if (xiangce == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout whose root is another type throws
            // ClassCastException.
            return new BaseCameraLayoutBinding((LinearLayout) rootView, cancel, paizao, xiangce);
        }
        // The message carries the full resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
