/*
 * Binds a price row layout with two text views, remark and remarkPrice, under a ConstraintLayout
 * root. inflate builds the tree and hands the root to bind, which finds both children by id and
 * throws if either is missing.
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

/**
 * A view Binding class for the layout R.layout.item_netcar_price.
 */
public final class ItemNetcarPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView remarkPrice;

  private ItemNetcarPriceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView remark,
      @NonNull TextView remarkPrice) {
    this.rootView = rootView;
    this.remark = remark;
    this.remarkPrice = remarkPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetcarPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetcarPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only lends layout params. If attachToParent is
    // true, the view is then added once, and parent must be non-null.
    View root = inflater.inflate(R.layout.item_netcar_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetcarPriceBinding bind(@NonNull View rootView) {
    int id;
    // The first missing child ends the block with id set to it. If remark is present but
    // remark_price is not, the message names remark_price.
    missingId: {
      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remark_price;
      TextView remarkPrice = ViewBindings.findChildViewById(rootView, id);
      if (remarkPrice == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type raises ClassCastException here
      // after both lookups succeed.
      return new ItemNetcarPriceBinding((ConstraintLayout) rootView, remark, remarkPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
