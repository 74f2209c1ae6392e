/*
 * Gives typed, non-null access to the 10 id-bearing views of the xd_fragment_nfc_cardinfo layout,
 * whose root is a LinearLayout rather than a ConstraintLayout. Both inflate overloads end in bind,
 * which checks each id in order and builds the binding only when all were found. The first absent
 * id raises an exception naming it. The binding holds final references only and does not change
 * after construction.
 */
package com.vellarex.customize.bus.model.xd.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.customize.bus.model.xd.nfc.R;

/**
 * Instances come only from bind; getRoot is typed LinearLayout, so code that expects a
 * ConstraintLayout root from this binding will not compile.
 */
public final class XdFragmentNfcCardinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nfcCardAddress;

  @NonNull
  public final TextView nfcCardBalance;

  @NonNull
  public final TextView nfcCardNo;

  @NonNull
  public final TextView nfcEnd;

  @NonNull
  public final ConstraintLayout nfcInfoLayout;

  @NonNull
  public final TextView nfcRechargeNum;

  @NonNull
  public final TextView nfcRechargeTips;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView20;

  /**
   * Just assigns references; the fields are non-null because of the checks in bind.
   */
  private XdFragmentNfcCardinfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nfcCardAddress, @NonNull TextView nfcCardBalance,
      @NonNull TextView nfcCardNo, @NonNull TextView nfcEnd,
      @NonNull ConstraintLayout nfcInfoLayout, @NonNull TextView nfcRechargeNum,
      @NonNull TextView nfcRechargeTips, @NonNull TextView textView15, @NonNull TextView textView18,
      @NonNull TextView textView20) {
    this.rootView = rootView;
    this.nfcCardAddress = nfcCardAddress;
    this.nfcCardBalance = nfcCardBalance;
    this.nfcCardNo = nfcCardNo;
    this.nfcEnd = nfcEnd;
    this.nfcInfoLayout = nfcInfoLayout;
    this.nfcRechargeNum = nfcRechargeNum;
    this.nfcRechargeTips = nfcRechargeTips;
    this.textView15 = textView15;
    this.textView18 = textView18;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XdFragmentNfcCardinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, leaving the caller to place getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdFragmentNfcCardinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root that bind needs; parent only supplies layout
    // params, and attaching happens below when asked.
    View root = inflater.inflate(R.layout.xd_fragment_nfc_cardinfo, parent, false);
    // With the flag true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdFragmentNfcCardinfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    // id is updated before every lookup, so the break keeps the failing id. The order decides
    // which miss is reported; for example, nfc_cardNo is reported before nfc_end.
    missingId: {
      id = R.id.nfc_cardAddress;
      TextView nfcCardAddress = ViewBindings.findChildViewById(rootView, id);
      if (nfcCardAddress == null) {
        break missingId;
      }

      id = R.id.nfc_cardBalance;
      TextView nfcCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (nfcCardBalance == null) {
        break missingId;
      }

      id = R.id.nfc_cardNo;
      TextView nfcCardNo = ViewBindings.findChildViewById(rootView, id);
      if (nfcCardNo == null) {
        break missingId;
      }

      id = R.id.nfc_end;
      TextView nfcEnd = ViewBindings.findChildViewById(rootView, id);
      if (nfcEnd == null) {
        break missingId;
      }

      id = R.id.nfc_info_layout;
      // nfc_info_layout is a ConstraintLayout found under the LinearLayout root, so its type
      // differs from getRoot's; a view of another class under this id throws ClassCastException.
      ConstraintLayout nfcInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (nfcInfoLayout == null) {
        break missingId;
      }

      id = R.id.nfc_recharge_num;
      TextView nfcRechargeNum = ViewBindings.findChildViewById(rootView, id);
      if (nfcRechargeNum == null) {
        break missingId;
      }

      id = R.id.nfc_recharge_tips;
      TextView nfcRechargeTips = ViewBindings.findChildViewById(rootView, id);
      if (nfcRechargeTips == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the field type; a layout whose top element is
      // another class throws ClassCastException here.
      return new XdFragmentNfcCardinfoBinding((LinearLayout) rootView, nfcCardAddress,
          nfcCardBalance, nfcCardNo, nfcEnd, nfcInfoLayout, nfcRechargeNum, nfcRechargeTips,
          textView15, textView18, textView20);
    }
    // Reports the id in package:type/name form, such as id/nfc_end, looked up through the
    // resources of rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
