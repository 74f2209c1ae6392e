/*
 * Inflates or wraps the custom_fragment_search_custom_bus layout, whose root is a LinearLayout,
 * and exposes four children: an EditText, a RecyclerView, a TextView and an ImageView. Either
 * inflate overload ends in bind, the single place an instance is built. bind either returns a
 * binding with every field set or throws naming the first absent id, so callers never need null
 * checks on these fields.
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

public final class CustomFragmentSearchCustomBusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final TextView tvBtnMainSearch;

  /**
   * Declared as an ImageView despite its prefix, so only ImageView and View methods can be called
   * on it without a cast.
   */
  @NonNull
  public final ImageView tvBtnMainSearchCancel;

  /**
   * Parameter order must match the call in bind, since the constructor only assigns what it is
   * given.
   */
  private CustomFragmentSearchCustomBusBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearch, @NonNull RecyclerView searchRecyclerView,
      @NonNull TextView tvBtnMainSearch, @NonNull ImageView tvBtnMainSearchCancel) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.searchRecyclerView = searchRecyclerView;
    this.tvBtnMainSearch = tvBtnMainSearch;
    this.tvBtnMainSearchCancel = tvBtnMainSearchCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentSearchCustomBusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent to turn them into layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentSearchCustomBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root, not parent; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.custom_fragment_search_custom_bus, parent, false);
    // Requires a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentSearchCustomBusBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.edt_search;
      // findChildViewById looks through the children of rootView, so the root's own id is never
      // matched here.
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.search_recyclerView;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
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

      // Throws ClassCastException if the root is not a LinearLayout, even when all four children
      // were found.
      return new CustomFragmentSearchCustomBusBinding((LinearLayout) rootView, edtSearch,
          searchRecyclerView, tvBtnMainSearch, tvBtnMainSearchCancel);
    }
    // The message names only the first missing id in the checking order. With edt_search and
    // tv_btn_main_search both absent, only edt_search is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
