/*
 * Binds the shop-stock layout, whose root is a LinearLayout rather than a ConstraintLayout.
 * inflate reads R.layout.custom_fragment_shop_stock and hands the root to bind, which finds
 * fourteen required children by id. The private constructor then stores those children with the
 * root. A missing id stops bind with a NullPointerException naming the first absent view. A view
 * of the wrong class, or a root that is not a LinearLayout, raises ClassCastException instead.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.base.model.weidget.NumericalView;
import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomFragmentShopStockBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match both the cast in bind and getRoot's narrowed return. If the
   * layout's root element changes class, both must change with it, or the cast fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddShoppingCart;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llNoAuthPassenger;

  /**
   * bind treats NumericalView like any other view: it only checks that a view of that class exists
   * under nv_passenger_num.
   */
  @NonNull
  public final NumericalView nvPassengerNum;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTicketExplain;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Fourteen views plus the root, all positional. The seven TextView parameters and the two
   * Buttons sit side by side, so a swap here or in bind's call would compile and bind the wrong
   * views.
   */
  private CustomFragmentShopStockBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddShoppingCart, @NonNull Button btnPay, @NonNull CheckBox cb,
      @NonNull ConstraintLayout cl1, @NonNull ImageView ivEdit,
      @NonNull LinearLayout llNoAuthPassenger, @NonNull NumericalView nvPassengerNum,
      @NonNull TextView tvAgreement, @NonNull TextView tvAmount, @NonNull TextView tvIdCard,
      @NonNull TextView tvName, @NonNull TextView tvTicketExplain, @NonNull TextView tvTitle,
      @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.btnAddShoppingCart = btnAddShoppingCart;
    this.btnPay = btnPay;
    this.cb = cb;
    this.cl1 = cl1;
    this.ivEdit = ivEdit;
    this.llNoAuthPassenger = llNoAuthPassenger;
    this.nvPassengerNum = nvPassengerNum;
    this.tvAgreement = tvAgreement;
    this.tvAmount = tvAmount;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
    this.tvTicketExplain = tvTicketExplain;
    this.tvTitle = tvTitle;
    this.tvUserPhone = tvUserPhone;
  }

  /**
   * Returns the LinearLayout bind received; the narrowed return type spares callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentShopStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentShopStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the LinearLayout root, not the parent. Attaching
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_fragment_shop_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentShopStockBinding bind(@NonNull View rootView) {
    // The R.id constants mix camelCase and snake_case (btnPay, tv_name) and must match the layout
    // exactly. A rename in the layout shows up here as a compile error, not at run time.
    int id;
    missingId: {
      // Lookups go from btn_add_shopping_cart to tv_user_phone. If btnPay and cb are both absent,
      // id stops at R.id.btnPay, the second lookup, and only btnPay is named in the message.
      id = R.id.btn_add_shopping_cart;
      Button btnAddShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddShoppingCart == null) {
        break missingId;
      }

      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ll_no_auth_passenger;
      LinearLayout llNoAuthPassenger = ViewBindings.findChildViewById(rootView, id);
      if (llNoAuthPassenger == null) {
        break missingId;
      }

      id = R.id.nv_passenger_num;
      // Assigning to a NumericalView variable casts the result, so a different view class under
      // this id fails here with ClassCastException.
      NumericalView nvPassengerNum = ViewBindings.findChildViewById(rootView, id);
      if (nvPassengerNum == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTicketExplain;
      TextView tvTicketExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketExplain == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups are non-null; the cast of rootView to LinearLayout
      // runs last.
      return new CustomFragmentShopStockBinding((LinearLayout) rootView, btnAddShoppingCart, btnPay,
          cb, cl1, ivEdit, llNoAuthPassenger, nvPassengerNum, tvAgreement, tvAmount, tvIdCard,
          tvName, tvTicketExplain, tvTitle, tvUserPhone);
    }
    // Converts the id left over from the failed lookup into its package:id/name text for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
