/*
 * Gives typed access to the eleven child views of the custom_fragment_buy_tickets_contact layout,
 * under a LinearLayout root. inflate builds the layout, and bind then fetches a button, several
 * nested LinearLayouts, a RelativeLayout, a NumericalView from the base module and four TextViews.
 * bind checks each id in turn and stops at the first one absent, so a built instance always has
 * all eleven fields filled. getRoot returns the LinearLayout that bind received.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.base.model.weidget.NumericalView;
import com.vellarex.ibd.smart.model.custom.bus.R;

/**
 * 添加常用联系人
 */
public final class CustomFragmentBuyTicketsContactBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it receives to that type. getRoot therefore
   * needs no cast for callers.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final LinearLayout llAuthPassenger;

  @NonNull
  public final LinearLayout llNoAuthPassenger;

  @NonNull
  public final LinearLayout llRealPassenger;

  @NonNull
  public final NumericalView nvPassengerNum;

  @NonNull
  public final RelativeLayout rlRealPassengerAdd;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTicketExplain;

  @NonNull
  public final TextView tvTitle;

  private CustomFragmentBuyTicketsContactBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPay, @NonNull CheckBox cb, @NonNull LinearLayout llAuthPassenger,
      @NonNull LinearLayout llNoAuthPassenger, @NonNull LinearLayout llRealPassenger,
      @NonNull NumericalView nvPassengerNum, @NonNull RelativeLayout rlRealPassengerAdd,
      @NonNull TextView tvAgreement, @NonNull TextView tvAmount, @NonNull TextView tvTicketExplain,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.cb = cb;
    this.llAuthPassenger = llAuthPassenger;
    this.llNoAuthPassenger = llNoAuthPassenger;
    this.llRealPassenger = llRealPassenger;
    this.nvPassengerNum = nvPassengerNum;
    this.rlRealPassengerAdd = rlRealPassengerAdd;
    this.tvAgreement = tvAgreement;
    this.tvAmount = tvAmount;
    this.tvTicketExplain = tvTicketExplain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentBuyTicketsContactBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentBuyTicketsContactBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach set to false. When attachToParent
    // is true, the view is added to parent explicitly, and parent must then be non-null.
    View root = inflater.inflate(R.layout.custom_fragment_buy_tickets_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentBuyTicketsContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The eleven lookups follow the order of the fields. id always holds the most recent id tried,
    // so whichever lookup fails first is the one named in the exception.
    missingId: {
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

      id = R.id.ll_auth_passenger;
      LinearLayout llAuthPassenger = ViewBindings.findChildViewById(rootView, id);
      if (llAuthPassenger == null) {
        break missingId;
      }

      id = R.id.ll_no_auth_passenger;
      LinearLayout llNoAuthPassenger = ViewBindings.findChildViewById(rootView, id);
      if (llNoAuthPassenger == null) {
        break missingId;
      }

      id = R.id.ll_real_passenger;
      LinearLayout llRealPassenger = ViewBindings.findChildViewById(rootView, id);
      if (llRealPassenger == null) {
        break missingId;
      }

      // The result is assigned to a NumericalView. A view with this id but a different class would
      // cause a ClassCastException here rather than the missing-view exception.
      id = R.id.nv_passenger_num;
      NumericalView nvPassengerNum = ViewBindings.findChildViewById(rootView, id);
      if (nvPassengerNum == null) {
        break missingId;
      }

      id = R.id.rl_real_passenger_add;
      RelativeLayout rlRealPassengerAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlRealPassengerAdd == null) {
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

      // The constructor runs only after all eleven lookups have succeeded. Casting rootView to
      // LinearLayout assumes bind received this layout's root.
      return new CustomFragmentBuyTicketsContactBinding((LinearLayout) rootView, btnPay, cb,
          llAuthPassenger, llNoAuthPassenger, llRealPassenger, nvPassengerNum, rlRealPassengerAdd,
          tvAgreement, tvAmount, tvTicketExplain, tvTitle);
    }
    // For example, if every view up to tvAgreement is found but tvAmount is absent, id is
    // R.id.tvAmount, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
