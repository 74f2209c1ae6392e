/*
 * Binds user_fragment_child_login, a layout with no child views to look up, so bind does no id
 * search. Its single public field, constraintLayout1, and the private root both refer to the view
 * passed to bind, cast to ConstraintLayout.
 */
package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellarex.user.R;

/**
 * {@link ViewBinding} implementation for the {@code user_fragment_child_login} layout resource.
 */
public final class UserFragmentChildLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  private UserFragmentChildLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout1) {
    this.rootView = rootView;
    this.constraintLayout1 = constraintLayout1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentChildLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentChildLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_fragment_child_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentChildLoginBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only guard. A null root would otherwise pass
    // both casts without error, since casting null succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    ConstraintLayout constraintLayout1 = (ConstraintLayout) rootView;

    return new UserFragmentChildLoginBinding((ConstraintLayout) rootView, constraintLayout1);
  }
}
