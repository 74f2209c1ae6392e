/*
 * Gives typed, non-null access to the 14 id-bearing views of the xd_fragment_insurance_pay layout,
 * whose root is a ConstraintLayout. Either inflate overload ends in bind, which looks every view
 * up once in a fixed order and passes the full set to the private constructor. The first missing
 * id stops it with an exception, so the object is built only when all views are present. Fields
 * are final and set once, so a binding never changes after bind returns.
 */
package com.vellarex.customize.bus.model.xd.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.customize.bus.model.xd.nfc.R;

/**
 * Created only through bind, as the constructor is private; instances hold view references and no
 * other state.
 */
public final class XdFragmentInsurancePayBinding implements ViewBinding {
  /**
   * Not found by id: it is the view passed to bind, cast to ConstraintLayout, and exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomDetailLayout;

  @NonNull
  public final Button goPay;

  @NonNull
  public final TextView insureTips;

  @NonNull
  public final TextView nfcCardAddress;

  @NonNull
  public final TextView nfcCardBalance;

  @NonNull
  public final TextView nfcCardNo;

  @NonNull
  public final TextView nfcRechargeNum;

  @NonNull
  public final TextView nfcRechargeTips;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final ConstraintLayout studentLayout;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView55;

  /**
   * Stores each reference without checks; bind is what guarantees none of them is null.
   */
  private XdFragmentInsurancePayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomDetailLayout, @NonNull Button goPay,
      @NonNull TextView insureTips, @NonNull TextView nfcCardAddress,
      @NonNull TextView nfcCardBalance, @NonNull TextView nfcCardNo,
      @NonNull TextView nfcRechargeNum, @NonNull TextView nfcRechargeTips,
      @NonNull TextView payPrice, @NonNull ConstraintLayout studentLayout,
      @NonNull TextView textView15, @NonNull TextView textView18, @NonNull TextView textView20,
      @NonNull TextView textView55) {
    this.rootView = rootView;
    this.bottomDetailLayout = bottomDetailLayout;
    this.goPay = goPay;
    this.insureTips = insureTips;
    this.nfcCardAddress = nfcCardAddress;
    this.nfcCardBalance = nfcCardBalance;
    this.nfcCardNo = nfcCardNo;
    this.nfcRechargeNum = nfcRechargeNum;
    this.nfcRechargeTips = nfcRechargeTips;
    this.payPrice = payPrice;
    this.studentLayout = studentLayout;
    this.textView15 = textView15;
    this.textView18 = textView18;
    this.textView20 = textView20;
    this.textView55 = textView55;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XdFragmentInsurancePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdFragmentInsurancePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose. The parent still shapes the root's layout params, but the
    // returned view stays this layout's root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.xd_fragment_insurance_pay, parent, false);
    // Setting the flag with a null parent fails here, as addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdFragmentInsurancePayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    // Each id is set before its lookup, so a break leaves the failing id in place. If go_pay and
    // pay_price are both missing, only go_pay is reported because it is checked first.
    missingId: {
      id = R.id.bottom_detail_layout;
      ConstraintLayout bottomDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomDetailLayout == null) {
        break missingId;
      }

      id = R.id.go_pay;
      // A view with this id that is not a Button fails with ClassCastException at this assignment,
      // not with the missing-view message.
      Button goPay = ViewBindings.findChildViewById(rootView, id);
      if (goPay == null) {
        break missingId;
      }

      id = R.id.insure_tips;
      TextView insureTips = ViewBindings.findChildViewById(rootView, id);
      if (insureTips == null) {
        break missingId;
      }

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

      id = R.id.pay_price;
      TextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.student_layout;
      ConstraintLayout studentLayout = ViewBindings.findChildViewById(rootView, id);
      if (studentLayout == null) {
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

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      // Reached only after all 14 lookups succeed; the root cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new XdFragmentInsurancePayBinding((ConstraintLayout) rootView, bottomDetailLayout,
          goPay, insureTips, nfcCardAddress, nfcCardBalance, nfcCardNo, nfcRechargeNum,
          nfcRechargeTips, payPrice, studentLayout, textView15, textView18, textView20, textView55);
    }
    // Converts the id to its package:type/name resource name for the message, for instance
    // id/pay_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
