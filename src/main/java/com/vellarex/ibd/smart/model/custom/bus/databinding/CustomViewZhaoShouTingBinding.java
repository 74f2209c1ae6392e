/*
 * Binds the custom_view_zhao_shou_ting layout to its ConstraintLayout root, a TextView named tv
 * and a plain View named view. inflate creates the tree and delegates to bind. bind finds both
 * children by ID and builds the holder, or throws a NullPointerException naming the first missing
 * ID.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomViewZhaoShouTingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final View view;

  private CustomViewZhaoShouTingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv,
      @NonNull View view) {
    this.rootView = rootView;
    this.tv = tv;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewZhaoShouTingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewZhaoShouTingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params. addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_view_zhao_shou_ting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewZhaoShouTingBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing ID is reported.
    int id;
    // A null lookup breaks out of this block past the return. id then still names the absent
    // child.
    missingId: {
      id = R.id.tv;
      // The generic lookup is fixed to TextView by this declaration. Another view type under this
      // ID throws ClassCastException.
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout.
      return new CustomViewZhaoShouTingBinding((ConstraintLayout) rootView, tv, view);
    }
    // Example: with tv present but view absent, the second check breaks out and the message ends
    // with id/view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
