/*
 * Binds the xd_fragment_nfc_payment layout: a LinearLayout root holding a user-protocol checkbox
 * and text, two RecyclerViews with hint texts, a recharge button and an included card-info
 * section. inflate builds the layout and passes it to bind. bind resolves eleven child views in a
 * fixed order and stops at the first absent one with a NullPointerException that names its id. The
 * included section is not exposed as a raw view. Its root is handed to
 * XdFragmentNfcCardinfoBinding.bind, the resulting nested binding is stored, and its inner views
 * are reached through nfcIncludeRecharge.
 */
package com.vellarex.customize.bus.model.xd.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.customize.bus.model.xd.nfc.R;

public final class XdFragmentNfcPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbUserProtocol;

  @NonNull
  public final View divider6;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final LinearLayout nfcBotomeBtnLayout;

  @NonNull
  public final Button nfcBtnRecharge;

  /**
   * Holds the nested binding for the included layout, not the included view itself. Its root is
   * the view found under R.id.nfc_include_recharge.
   */
  @NonNull
  public final XdFragmentNfcCardinfoBinding nfcIncludeRecharge;

  @NonNull
  public final RecyclerView nfcMoneyListView;

  @NonNull
  public final RecyclerView nfcMonthListView;

  @NonNull
  public final TextView tvMoneyHint;

  @NonNull
  public final TextView tvMonthHint;

  @NonNull
  public final TextView tvUserProtocol;

  private XdFragmentNfcPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbUserProtocol, @NonNull View divider6,
      @NonNull LinearLayout llProtocol, @NonNull LinearLayout nfcBotomeBtnLayout,
      @NonNull Button nfcBtnRecharge, @NonNull XdFragmentNfcCardinfoBinding nfcIncludeRecharge,
      @NonNull RecyclerView nfcMoneyListView, @NonNull RecyclerView nfcMonthListView,
      @NonNull TextView tvMoneyHint, @NonNull TextView tvMonthHint, @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.cbUserProtocol = cbUserProtocol;
    this.divider6 = divider6;
    this.llProtocol = llProtocol;
    this.nfcBotomeBtnLayout = nfcBotomeBtnLayout;
    this.nfcBtnRecharge = nfcBtnRecharge;
    this.nfcIncludeRecharge = nfcIncludeRecharge;
    this.nfcMoneyListView = nfcMoneyListView;
    this.nfcMonthListView = nfcMonthListView;
    this.tvMoneyHint = tvMoneyHint;
    this.tvMonthHint = tvMonthHint;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XdFragmentNfcPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdFragmentNfcPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately so that bind
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.xd_fragment_nfc_payment, parent, false);
    // When attachToParent is true, parent must be non-null. The one-argument overload always
    // passes null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdFragmentNfcPaymentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A break leaves id set to the lookup that failed. Later ids are never tried, so only the
    // first absent view is reported even if several are absent.
    missingId: {
      id = R.id.cb_user_protocol;
      AppCompatCheckBox cbUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbUserProtocol == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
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

      id = R.id.nfc_include_recharge;
      // This view is looked up as a plain View because only its presence is checked here. Its
      // inner views are resolved by the nested bind on the next line.
      View nfcIncludeRecharge = ViewBindings.findChildViewById(rootView, id);
      if (nfcIncludeRecharge == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If a later view such as tv_money_hint
      // is absent, the nested binding has already been built and becomes unreachable when the
      // exception is thrown.
      XdFragmentNfcCardinfoBinding binding_nfcIncludeRecharge = XdFragmentNfcCardinfoBinding.bind(nfcIncludeRecharge);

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

      // The cast requires the layout root to be a LinearLayout. A different root type fails here
      // with ClassCastException, after all the lookups have succeeded.
      return new XdFragmentNfcPaymentBinding((LinearLayout) rootView, cbUserProtocol, divider6,
          llProtocol, nfcBotomeBtnLayout, nfcBtnRecharge, binding_nfcIncludeRecharge,
          nfcMoneyListView, nfcMonthListView, tvMoneyHint, tvMonthHint, tvUserProtocol);
    }
    // The id left by the break is turned into its resource name, for example the entry name of
    // cb_user_protocol, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
