/*
 * Gives typed access to the views of the custom_activity_search layout, whose root is a
 * LinearLayout holding a RecyclerView, an EditText, an ImageView, two TextViews and a nested
 * LinearLayout. Both inflate overloads build the view tree and hand its root to bind, which can
 * also be called directly on a tree that already exists. bind resolves every child by id in a
 * fixed order and constructs the object only when all six are found, so every public field is
 * non-null for the life of the instance.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomActivitySearchBinding implements ViewBinding {
  /**
   * The view that was passed to bind, kept as the LinearLayout it was cast to; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final EditText tvBtnMainNearSearch;

  @NonNull
  public final TextView tvBtnMainSearch;

  @NonNull
  public final ImageView tvBtnMainSearchCancel;

  @NonNull
  public final TextView tvClearHistory;

  @NonNull
  public final LinearLayout vpInformation;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private CustomActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView searchRecyclerView, @NonNull EditText tvBtnMainNearSearch,
      @NonNull TextView tvBtnMainSearch, @NonNull ImageView tvBtnMainSearchCancel,
      @NonNull TextView tvClearHistory, @NonNull LinearLayout vpInformation) {
    this.rootView = rootView;
    this.searchRecyclerView = searchRecyclerView;
    this.tvBtnMainNearSearch = tvBtnMainNearSearch;
    this.tvBtnMainSearch = tvBtnMainSearch;
    this.tvBtnMainSearchCancel = tvBtnMainSearchCancel;
    this.tvClearHistory = tvClearHistory;
    this.vpInformation = vpInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root; with
    // attachToRoot true the inflater would return the parent instead of the root, which is why
    // attaching is left to the next step.
    View root = inflater.inflate(R.layout.custom_activity_search, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the first
      // view that was not found; the order of these steps decides which id is reported when
      // several are absent.
      id = R.id.search_recyclerView;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_btn_main_near_search;
      EditText tvBtnMainNearSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnMainNearSearch == null) {
        break missingId;
      }

      id = R.id.tv_btn_main_search;
      TextView tvBtnMainSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnMainSearch == null) {
        break missingId;
      }

      id = R.id.tv_btn_main_search_cancel;
      ImageView tvBtnMainSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnMainSearchCancel == null) {
        break missingId;
      }

      id = R.id.tv_clear_history;
      TextView tvClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvClearHistory == null) {
        break missingId;
      }

      id = R.id.vp_information;
      LinearLayout vpInformation = ViewBindings.findChildViewById(rootView, id);
      if (vpInformation == null) {
        break missingId;
      }

      return new CustomActivitySearchBinding((LinearLayout) rootView, searchRecyclerView,
          tvBtnMainNearSearch, tvBtnMainSearch, tvBtnMainSearchCancel, tvClearHistory,
          vpInformation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
