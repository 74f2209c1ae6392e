/*
 * Binds one consumption-record layout: a ConstraintLayout root with six TextViews found by ID.
 * inflate produces the tree, optionally attaches it to parent, and passes it to bind, which checks
 * the IDs in the order tv1, tv2, tv3, tv_card_no, tv_trading_time, tv_transaction_amount and
 * throws, naming the first one that is absent. The fields are final, so a binding stays tied to
 * the single view tree it was built from.
 */
package com.vellarex.customize.bus.model.xd.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.customize.bus.model.xd.nfc.R;

public final class XdItemNfcConsumptionRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvTradingTime;

  @NonNull
  public final TextView tvTransactionAmount;

  /**
   * Reached only from bind, after all six lookups have returned non-null.
   */
  private XdItemNfcConsumptionRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvCardNo,
      @NonNull TextView tvTradingTime, @NonNull TextView tvTransactionAmount) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCardNo = tvCardNo;
    this.tvTradingTime = tvTradingTime;
    this.tvTransactionAmount = tvTransactionAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XdItemNfcConsumptionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdItemNfcConsumptionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent but never attaches to it, so the value returned is the inflated
    // root, not parent.
    View root = inflater.inflate(R.layout.xd_item_nfc_consumption_record, parent, false);
    // A true attachToParent with a null parent fails at addView; rows created for a RecyclerView
    // need false, because the RecyclerView attaches them itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdItemNfcConsumptionRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Example: if tv_card_no is missing, tv1 through tv3 are found, id is left at R.id.tv_card_no,
    // the break skips the return, and the exception message carries that ID's full resource name.
    missingId: {
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_card_no;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_trading_time;
      TextView tvTradingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingTime == null) {
        break missingId;
      }

      id = R.id.tv_transaction_amount;
      TextView tvTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionAmount == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new XdItemNfcConsumptionRecordBinding((ConstraintLayout) rootView, tv1, tv2, tv3,
          tvCardNo, tvTradingTime, tvTransactionAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
