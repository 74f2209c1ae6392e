/*
 * Wraps one inflated row holding a divider, price and type texts, a checkbox and a tips text, and
 * gives typed final references to each so callers skip repeated lookups. Either inflate overload
 * creates the tree and hands its root to bind. bind resolves the children by id in a fixed order
 * and builds the instance only when all are found; otherwise it throws for the first absent id.
 * The root doubles as item2Parent, so that field and getRoot return the same ConstraintLayout.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

/**
 * A view Binding class for the layout R.layout.item_netcar_choose_2.
 */
public final class ItemNetcarChoose2Binding implements ViewBinding {
  /**
   * Same object that getRoot returns and that item2Parent holds. bind casts the root to
   * ConstraintLayout, so a layout with any other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider29;

  /**
   * 车辆价格 数字
   */
  @NonNull
  public final TextView item2CarPrice;

  /**
   * 车辆类别
   */
  @NonNull
  public final TextView item2CarType;

  /**
   * 车辆选择 checkbox
   */
  @NonNull
  public final CheckBox item2Checkbox;

  /**
   * 车辆选择 行容器
   */
  @NonNull
  public final ConstraintLayout item2Parent;

  /**
   * 车辆金额 说明描述
   */
  @NonNull
  public final TextView item2TipsMoney;

  private ItemNetcarChoose2Binding(@NonNull ConstraintLayout rootView, @NonNull View divider29,
      @NonNull TextView item2CarPrice, @NonNull TextView item2CarType,
      @NonNull CheckBox item2Checkbox, @NonNull ConstraintLayout item2Parent,
      @NonNull TextView item2TipsMoney) {
    this.rootView = rootView;
    this.divider29 = divider29;
    this.item2CarPrice = item2CarPrice;
    this.item2CarType = item2CarType;
    this.item2Checkbox = item2Checkbox;
    this.item2Parent = item2Parent;
    this.item2TipsMoney = item2TipsMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetcarChoose2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetcarChoose2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can size the root with the parent's
    // layout params, while attaching stays under this method's control. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_netcar_choose_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetcarChoose2Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id just tried. For
    // example, a missing item2_car_type leaves id at R.id.item2_car_type for the message below.
    missingId: {
      id = R.id.divider29;
      View divider29 = ViewBindings.findChildViewById(rootView, id);
      if (divider29 == null) {
        break missingId;
      }

      id = R.id.item2_car_price;
      TextView item2CarPrice = ViewBindings.findChildViewById(rootView, id);
      if (item2CarPrice == null) {
        break missingId;
      }

      id = R.id.item2_car_type;
      TextView item2CarType = ViewBindings.findChildViewById(rootView, id);
      if (item2CarType == null) {
        break missingId;
      }

      id = R.id.item2_checkbox;
      CheckBox item2Checkbox = ViewBindings.findChildViewById(rootView, id);
      if (item2Checkbox == null) {
        break missingId;
      }

      // Not looked up: the root itself is cast, so item2Parent and rootView are one object.
      ConstraintLayout item2Parent = (ConstraintLayout) rootView;

      id = R.id.item2_tips_money;
      TextView item2TipsMoney = ViewBindings.findChildViewById(rootView, id);
      if (item2TipsMoney == null) {
        break missingId;
      }

      return new ItemNetcarChoose2Binding((ConstraintLayout) rootView, divider29, item2CarPrice,
          item2CarType, item2Checkbox, item2Parent, item2TipsMoney);
    }
    // getResourceName turns the int id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
