/*
 * Wraps the custom_item_goods_stock_order layout: a refund Button, an ImageView and three
 * TextViews inside a root ConstraintLayout. The root is also exposed a second time as clRoot.
 * Inflating builds the tree and calls bind, which finds the five children by id, reuses the root
 * for clRoot, and then calls the private constructor. A missing child id makes bind throw instead
 * of returning a binding.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomItemGoodsStockOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRefund;

  /**
   * Holds the same object that getRoot returns; it is not looked up by id, so it can never be the
   * missing view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivMerchandise;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpecificationName;

  private CustomItemGoodsStockOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRefund, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivMerchandise, @NonNull TextView tvCount, @NonNull TextView tvName,
      @NonNull TextView tvSpecificationName) {
    this.rootView = rootView;
    this.btnRefund = btnRefund;
    this.clRoot = clRoot;
    this.ivMerchandise = ivMerchandise;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvSpecificationName = tvSpecificationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No container is passed, so the root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static CustomItemGoodsStockOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Only parent's layout parameters are used during inflation; the root is attached by addView
   * when attachToParent is true, which needs parent to be non-null.
   */
  @NonNull
  public static CustomItemGoodsStockOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_item_goods_stock_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomItemGoodsStockOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // btn_refund is checked before the root is cast, so when btn_refund is missing the
    // NullPointerException comes first, even if the root is not a ConstraintLayout.
    missingId: {
      id = R.id.btn_refund;
      Button btnRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnRefund == null) {
        break missingId;
      }

      // clRoot is the root itself and not a lookup, so this cast throws ClassCastException for a
      // non-ConstraintLayout root, before the remaining ids are checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_merchandise;
      ImageView ivMerchandise = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchandise == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_specificationName;
      TextView tvSpecificationName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecificationName == null) {
        break missingId;
      }

      // rootView and clRoot are passed as the same object, so both fields refer to one view.
      return new CustomItemGoodsStockOrderBinding((ConstraintLayout) rootView, btnRefund, clRoot,
          ivMerchandise, tvCount, tvName, tvSpecificationName);
    }
    // The message carries the full resource name of the id that was last assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
