/*
 * Binds a layout made of a single Button root with no children, which getRoot returns typed as
 * Button.
 */
package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellarex.user.R;

public final class UserViewEvaluationTypeBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private UserViewEvaluationTypeBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewEvaluationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewEvaluationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the Button itself, so the cast in bind sees the
    // right view; attaching then goes through parent.addView.
    View root = inflater.inflate(R.layout.user_view_evaluation_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewEvaluationTypeBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView; any non-Button view fails at the cast
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UserViewEvaluationTypeBinding((Button) rootView);
  }
}
