/*
 * Binds the transfer-search layout, whose root is a LinearLayout, to eleven required children: an
 * ImageView, a FloatingActionButton, a RecyclerView, three TextViews, one LinearLayout and four
 * plain Views. inflate always inflates detached, then optionally adds the root to the parent, and
 * in every case finishes in bind. bind checks the ids one at a time in field order. It either
 * returns a fully populated binding or throws a NullPointerException with the resource name of the
 * first id that had no view. Fields keep the looked-up types, so rlClean is a TextView and
 * vpInformation is a LinearLayout.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CustomFragmentTransferSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnLineSearch;

  /**
   * Typed as a plain View, so only View methods such as visibility and layout apply; view1, view2
   * and view3 are the same.
   */
  @NonNull
  public final View divider4;

  @NonNull
  public final FloatingActionButton fabSearchSwapLocation;

  @NonNull
  public final TextView rlClean;

  @NonNull
  public final RecyclerView transferRecyclerView;

  @NonNull
  public final TextView tvLineSearchEndLocation;

  @NonNull
  public final TextView tvLineSearchStartLocation;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final LinearLayout vpInformation;

  private CustomFragmentTransferSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnLineSearch, @NonNull View divider4,
      @NonNull FloatingActionButton fabSearchSwapLocation, @NonNull TextView rlClean,
      @NonNull RecyclerView transferRecyclerView, @NonNull TextView tvLineSearchEndLocation,
      @NonNull TextView tvLineSearchStartLocation, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull LinearLayout vpInformation) {
    this.rootView = rootView;
    this.btnLineSearch = btnLineSearch;
    this.divider4 = divider4;
    this.fabSearchSwapLocation = fabSearchSwapLocation;
    this.rlClean = rlClean;
    this.transferRecyclerView = transferRecyclerView;
    this.tvLineSearchEndLocation = tvLineSearchEndLocation;
    this.tvLineSearchStartLocation = tvLineSearchStartLocation;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.vpInformation = vpInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentTransferSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned unattached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentTransferSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_fragment_transfer_search, parent, false);
    // Attaching after inflation, rather than through the inflater's attach flag, means the
    // layout's own root is what gets bound, since an attaching inflate would return the parent
    // instead; parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentTransferSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    // All lookups share the single id variable, so the failure path after the block always has the
    // id that was tried last.
    missingId: {
      id = R.id.btn_line_search;
      ImageView btnLineSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnLineSearch == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.fab_search_swap_location;
      FloatingActionButton fabSearchSwapLocation = ViewBindings.findChildViewById(rootView, id);
      if (fabSearchSwapLocation == null) {
        break missingId;
      }

      id = R.id.rl_clean;
      TextView rlClean = ViewBindings.findChildViewById(rootView, id);
      if (rlClean == null) {
        break missingId;
      }

      id = R.id.transfer_recyclerView;
      RecyclerView transferRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transferRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_line_search_end_location;
      TextView tvLineSearchEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLineSearchEndLocation == null) {
        break missingId;
      }

      id = R.id.tv_line_search_start_location;
      TextView tvLineSearchStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLineSearchStartLocation == null) {
        break missingId;
      }

      // For example, if everything up to tv_line_search_start_location is found but view1 is
      // absent, the break leaves id at R.id.view1, view2, view3 and vp_information are not
      // searched, and the message names view1.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.vp_information;
      LinearLayout vpInformation = ViewBindings.findChildViewById(rootView, id);
      if (vpInformation == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new CustomFragmentTransferSearchBinding((LinearLayout) rootView, btnLineSearch,
          divider4, fabSearchSwapLocation, rlClean, transferRecyclerView, tvLineSearchEndLocation,
          tvLineSearchStartLocation, view1, view2, view3, vpInformation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix and the resource name, and callers see an unchecked
    // NullPointerException rather than a checked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
