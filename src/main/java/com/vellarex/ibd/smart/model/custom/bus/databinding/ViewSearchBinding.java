/*
 * Gives typed access to the views of the view_search layout: a LinearLayout root holding an
 * EditText, a TextView and an ImageView. inflate inflates the layout and passes its root to bind.
 * bind finds the three children by id, then either builds the binding or throws naming the first
 * one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class ViewSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText tvBtnMainNearSearch;

  @NonNull
  public final TextView tvBtnMainSearch;

  @NonNull
  public final ImageView tvBtnMainSearchCancel;

  private ViewSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText tvBtnMainNearSearch, @NonNull TextView tvBtnMainSearch,
      @NonNull ImageView tvBtnMainSearchCancel) {
    this.rootView = rootView;
    this.tvBtnMainNearSearch = tvBtnMainNearSearch;
    this.tvBtnMainSearch = tvBtnMainSearch;
    this.tvBtnMainSearchCancel = tvBtnMainSearchCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_search, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go tv_btn_main_near_search, then tv_btn_main_search, then tv_btn_main_search_cancel.
    // A null at any step breaks out with id set to that step's id, skipping the rest.
    missingId: {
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

      // Reached only when all three lookups succeeded; the cast needs a LinearLayout root.
      return new ViewSearchBinding((LinearLayout) rootView, tvBtnMainNearSearch, tvBtnMainSearch,
          tvBtnMainSearchCancel);
    }
    // getResourceName gives the full package:type/entry name of the missing id, which is appended
    // after the fixed prefix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
