/*
 * Binds the views of fragment_adflow. inflate builds the layout and hands it to bind, which looks
 * up fl_container and throws if it is missing. The root must be a FrameLayout, because bind casts
 * it.
 */
package com.vellarex.ibd.model.pandaad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.model.pandaad.R;

/**
 * View binding of fragment_adflow: the container a banner or flow ad is shown in.
 */
public final class FragmentAdflowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private FragmentAdflowBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdflowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdflowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed, so the root gets layout params from it; adding the root to the
    // parent is done by hand below.
    View root = inflater.inflate(R.layout.fragment_adflow, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdflowBinding bind(@NonNull View rootView) {
    // Only the root's children are searched, not the root itself. A null result means the inflated
    // layout has no view with this id.
    FrameLayout flContainer = ViewBindings.findChildViewById(rootView, R.id.fl_container);
    if (flContainer == null) {
      throw new NullPointerException("Missing required view with ID: fl_container");
    }
    return new FragmentAdflowBinding((FrameLayout) rootView, flContainer);
  }
}
