/*
 * Binds a long-term ticket order card whose FrameLayout root contains a ConstraintLayout with id
 * rootView, along with two buttons, an order type image, six text views and a plain View. The
 * inflate methods load the layout and call bind, which finds eleven children in a fixed order and
 * builds the binding only when all are present. getRoot returns the outer FrameLayout, while the
 * public rootView field is the inner ConstraintLayout, so the two are different views.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class ItemLongTermTicketViewBinding implements ViewBinding {
  /**
   * This is the outer root returned by getRoot. It is kept private, unlike the inner rootView
   * field.
   */
  @NonNull
  private final FrameLayout rootFrame;

  @NonNull
  public final Button btnContactCustomerService;

  @NonNull
  public final ImageView ivOrderType;

  @NonNull
  public final Button payBtn;

  @NonNull
  public final TextView payInfoTv;

  /**
   * This is the inner ConstraintLayout found by R.id.rootView, not the binding root. Code that
   * wants the top-level view should call getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvOrderCreateTime;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderType;

  /**
   * Typed as a plain View, so any view class under R.id.view7 is accepted.
   */
  @NonNull
  public final View view7;

  private ItemLongTermTicketViewBinding(@NonNull FrameLayout rootFrame,
      @NonNull Button btnContactCustomerService, @NonNull ImageView ivOrderType,
      @NonNull Button payBtn, @NonNull TextView payInfoTv, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvLineName, @NonNull TextView tvOrderCreateTime,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderType, @NonNull View view7) {
    this.rootFrame = rootFrame;
    this.btnContactCustomerService = btnContactCustomerService;
    this.ivOrderType = ivOrderType;
    this.payBtn = payBtn;
    this.payInfoTv = payInfoTv;
    this.rootView = rootView;
    this.tvLineName = tvLineName;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderType = tvOrderType;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrame;
  }

  @NonNull
  public static ItemLongTermTicketViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLongTermTicketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_long_term_ticket_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLongTermTicketViewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Eleven lookups run in field order, and the first null breaks out with id still set. For
      // example, a card missing both pay_btn and view7 reports pay_btn.
      id = R.id.btn_contactCustomerService;
      Button btnContactCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (btnContactCustomerService == null) {
        break missingId;
      }

      id = R.id.iv_order_type;
      ImageView ivOrderType = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderType == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      Button payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.pay_info_tv;
      TextView payInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (payInfoTv == null) {
        break missingId;
      }

      // The local is named rootViewLayout because the parameter already uses rootView. This lookup
      // finds the inner ConstraintLayout with that id, which becomes the rootView field.
      id = R.id.rootView;
      ConstraintLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_order_create_time;
      TextView tvOrderCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // The parameter is cast to FrameLayout for the private root, throwing ClassCastException on
      // another type, and rootViewLayout fills the public rootView field.
      return new ItemLongTermTicketViewBinding((FrameLayout) rootView, btnContactCustomerService,
          ivOrderType, payBtn, payInfoTv, rootViewLayout, tvLineName, tvOrderCreateTime,
          tvOrderNumber, tvOrderStatus, tvOrderType, view7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the failing id's full resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
