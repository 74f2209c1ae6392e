/*
 * Gives typed access to a search button and a list inside a LinearLayout root. The inflate
 * overloads build the tree and hand it to bind. bind looks up btn_custom_search_line and then
 * recyclerView, and throws a NullPointerException naming whichever is missing first.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomFragmentHomeCustomizedXianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCustomSearchLine;

  @NonNull
  public final RecyclerView recyclerView;

  private CustomFragmentHomeCustomizedXianBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCustomSearchLine, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnCustomSearchLine = btnCustomSearchLine;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentHomeCustomizedXianBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentHomeCustomizedXianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.custom_fragment_home_customized_xian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentHomeCustomizedXianBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // id is set before the lookup so a break leaves it naming this view; with both views absent
      // only btn_custom_search_line is reported.
      id = R.id.btn_custom_search_line;
      Button btnCustomSearchLine = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomSearchLine == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only reached when both views were found; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new CustomFragmentHomeCustomizedXianBinding((LinearLayout) rootView,
          btnCustomSearchLine, recyclerView);
    }
    // getResourceName gives the package:id/name form used in the message, and throws
    // Resources.NotFoundException for an id not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
