/*
 * Builds a typed handle for the riding-record layout. Both inflate overloads pass the inflated
 * root to bind. bind finds the RefreshRecyclerView by id and either wraps it with the root or
 * throws with the missing id's name.
 */
package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.vellarex.ibd.base.model.weidget.RefreshRecyclerView;

import com.vellarex.user.R;

/**
 * Holds direct references to the views of the user_fragment_riding_record layout.
 * bind rejects a tree missing any of them, so every field is non-null.
 */
public final class UserFragmentRidingRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshRecyclerView refreshRecyclerView;

  /**
   * Private, so bind is the only way to get an instance and its non-null checks cannot be skipped.
   */
  private UserFragmentRidingRecordBinding(@NonNull LinearLayout rootView, @NonNull RefreshRecyclerView refreshRecyclerView) {
    this.rootView = rootView;
    this.refreshRecyclerView = refreshRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentRidingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentRidingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the parent's layout
    // params and returns the layout root, not the parent.
    View root = inflater.inflate(R.layout.user_fragment_riding_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentRidingRecordBinding bind(@NonNull View rootView) {
    int id;
    // break missingId leaves the block with id still holding the failed lookup, which the code
    // after the block reports.
    missingId: {
      id = R.id.refreshRecyclerView;
      RefreshRecyclerView refreshRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (refreshRecyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a root of another class throws ClassCastException.
      return new UserFragmentRidingRecordBinding((LinearLayout) rootView, refreshRecyclerView);
    }
    // getResourceName gives the full name, for example package:id/refreshRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
