/*
 * Holds direct references to the ConstraintLayout root of R.layout.xd_fragment_v2_payment and
 * seventeen of its child views, so callers reach them as fields instead of calling findViewById
 * repeatedly. Both inflate overloads build the view tree and pass it to bind, which resolves every
 * child by ID in a fixed order and then either constructs the binding or throws, naming the first
 * absent ID. The binding keeps no other state: every field is final and set once by the private
 * constructor, so a layout change has to be mirrored in the fields, the constructor and bind
 * together.
 */
package com.vellarex.customize.bus.model.xd.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.customize.bus.model.xd.nfc.R;

public final class XdFragmentV2PaymentBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; callers reach it through getRoot, which narrows
   * the ViewBinding return type so no cast is needed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbUserProtocol;

  /**
   * A ConstraintLayout Group is not a container; setting its visibility changes every view it
   * references, so group and groupMonth each show or hide several views at once.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final Group groupMonth;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final LinearLayout nfcBotomeBtnLayout;

  @NonNull
  public final Button nfcBtnRecharge;

  @NonNull
  public final RecyclerView nfcMoneyListView;

  @NonNull
  public final RecyclerView nfcMonthListView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalance2;

  @NonNull
  public final TextView tvGrossAmount;

  @NonNull
  public final TextView tvMoneyHint;

  @NonNull
  public final TextView tvMonthHint;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null; each
   * reference is stored as given.
   */
  private XdFragmentV2PaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbUserProtocol, @NonNull Group group, @NonNull Group groupMonth,
      @NonNull ImageView imageView5, @NonNull LinearLayout llProtocol,
      @NonNull LinearLayout nfcBotomeBtnLayout, @NonNull Button nfcBtnRecharge,
      @NonNull RecyclerView nfcMoneyListView, @NonNull RecyclerView nfcMonthListView,
      @NonNull TextView textView1, @NonNull TextView tv2, @NonNull TextView tvBalance,
      @NonNull TextView tvBalance2, @NonNull TextView tvGrossAmount, @NonNull TextView tvMoneyHint,
      @NonNull TextView tvMonthHint, @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.cbUserProtocol = cbUserProtocol;
    this.group = group;
    this.groupMonth = groupMonth;
    this.imageView5 = imageView5;
    this.llProtocol = llProtocol;
    this.nfcBotomeBtnLayout = nfcBotomeBtnLayout;
    this.nfcBtnRecharge = nfcBtnRecharge;
    this.nfcMoneyListView = nfcMoneyListView;
    this.nfcMonthListView = nfcMonthListView;
    this.textView1 = textView1;
    this.tv2 = tv2;
    this.tvBalance = tvBalance;
    this.tvBalance2 = tvBalance2;
    this.tvGrossAmount = tvGrossAmount;
    this.tvMoneyHint = tvMoneyHint;
    this.tvMonthHint = tvMonthHint;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XdFragmentV2PaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdFragmentV2PaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to the
    // parent type while still returning the inflated root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.xd_fragment_v2_payment, parent, false);
    // A true attachToParent needs a non-null parent; the view is appended after all existing
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdFragmentV2PaymentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break skips the return with id still holding the failed ID, so the code after the block
    // runs only on failure. Example: if tv_balance is absent, the eleven earlier lookups pass, id
    // is left equal to R.id.tv_balance, and the message names that resource.
    missingId: {
      id = R.id.cb_user_protocol;
      AppCompatCheckBox cbUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbUserProtocol == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.group_month;
      Group groupMonth = ViewBindings.findChildViewById(rootView, id);
      if (groupMonth == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.nfc_botome_btn_layout;
      LinearLayout nfcBotomeBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (nfcBotomeBtnLayout == null) {
        break missingId;
      }

      id = R.id.nfc_btn_recharge;
      Button nfcBtnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (nfcBtnRecharge == null) {
        break missingId;
      }

      id = R.id.nfc_money_listView;
      RecyclerView nfcMoneyListView = ViewBindings.findChildViewById(rootView, id);
      if (nfcMoneyListView == null) {
        break missingId;
      }

      id = R.id.nfc_month_listView;
      RecyclerView nfcMonthListView = ViewBindings.findChildViewById(rootView, id);
      if (nfcMonthListView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance2;
      TextView tvBalance2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance2 == null) {
        break missingId;
      }

      id = R.id.tv_gross_amount;
      TextView tvGrossAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGrossAmount == null) {
        break missingId;
      }

      id = R.id.tv_money_hint;
      TextView tvMoneyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyHint == null) {
        break missingId;
      }

      id = R.id.tv_month_hint;
      TextView tvMonthHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthHint == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      return new XdFragmentV2PaymentBinding((ConstraintLayout) rootView, cbUserProtocol, group,
          groupMonth, imageView5, llProtocol, nfcBotomeBtnLayout, nfcBtnRecharge, nfcMoneyListView,
          nfcMonthListView, textView1, tv2, tvBalance, tvBalance2, tvGrossAmount, tvMoneyHint,
          tvMonthHint, tvUserProtocol);
    }
    // getResourceName yields the full package:type/entry form, so the message points at the exact
    // layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no throws clause, and a layout mismatch fails at binding time
    // instead of on the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
