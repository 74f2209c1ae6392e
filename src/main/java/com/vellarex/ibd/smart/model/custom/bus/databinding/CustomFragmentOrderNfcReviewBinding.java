/*
 * Binds the NFC order review layout, rooted in a LinearLayout, to sixteen typed children: fifteen
 * TextViews, including btnGo and btnRefund, and one ConstraintLayout Group. inflate creates the
 * tree from custom_fragment_order_nfc_review and passes it to bind. bind resolves all sixteen ids
 * in a fixed order and builds the binding only once each one is found. Callers then read or change
 * the views through the public final fields, and reach the root only through getRoot.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomFragmentOrderNfcReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnGo and btnRefund are declared as TextView, not Button, so any code that casts them to
   * Button fails at runtime.
   */
  @NonNull
  public final TextView btnGo;

  @NonNull
  public final TextView btnRefund;

  @NonNull
  public final TextView nfcOrderStatus;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to the views
   * whose ids it references, so those views can be shown or hidden together through this field.
   */
  @NonNull
  public final Group priceGroup;

  @NonNull
  public final TextView startTitleTv;

  @NonNull
  public final TextView stationInfoTv;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView tvDeterminePay;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPlaceOrder;

  @NonNull
  public final TextView tvRealPriceTitle;

  @NonNull
  public final TextView tvTicketNum;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * tvTotalPrice and tvTotalPrice1 are separate views (tv_total_price and tv_total_price1), so
   * setting one leaves the other unchanged.
   */
  @NonNull
  public final TextView tvTotalPrice1;

  /**
   * The arguments must stay in the same order as the fields. All but two are TextView, so swapping
   * two of them would still compile but would silently bind the wrong views.
   */
  private CustomFragmentOrderNfcReviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnGo, @NonNull TextView btnRefund, @NonNull TextView nfcOrderStatus,
      @NonNull Group priceGroup, @NonNull TextView startTitleTv, @NonNull TextView stationInfoTv,
      @NonNull TextView textView46, @NonNull TextView textView48, @NonNull TextView textView49,
      @NonNull TextView tvDeterminePay, @NonNull TextView tvOrderNum,
      @NonNull TextView tvPlaceOrder, @NonNull TextView tvRealPriceTitle,
      @NonNull TextView tvTicketNum, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTotalPrice1) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.btnRefund = btnRefund;
    this.nfcOrderStatus = nfcOrderStatus;
    this.priceGroup = priceGroup;
    this.startTitleTv = startTitleTv;
    this.stationInfoTv = stationInfoTv;
    this.textView46 = textView46;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.tvDeterminePay = tvDeterminePay;
    this.tvOrderNum = tvOrderNum;
    this.tvPlaceOrder = tvPlaceOrder;
    this.tvRealPriceTitle = tvRealPriceTitle;
    this.tvTicketNum = tvTicketNum;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPrice1 = tvTotalPrice1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentOrderNfcReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentOrderNfcReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_fragment_order_nfc_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks sixteen ids, and the first null breaks out of the labeled block with id left at that
   * lookup. For example, if btn_go and btn_refund resolve but nfc_order_status does not, the block
   * exits at the third check and the message names nfc_order_status. The remaining thirteen ids
   * are never looked up.
   */
  @NonNull
  public static CustomFragmentOrderNfcReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_go;
      TextView btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.btn_refund;
      TextView btnRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.nfc_order_status;
      TextView nfcOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (nfcOrderStatus == null) {
        break missingId;
      }

      // The Group is required like the text views, so a layout without price_group fails to bind
      // even when every visible view is present.
      id = R.id.price_group;
      Group priceGroup = ViewBindings.findChildViewById(rootView, id);
      if (priceGroup == null) {
        break missingId;
      }

      id = R.id.start_title_tv;
      TextView startTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (startTitleTv == null) {
        break missingId;
      }

      id = R.id.station_info_tv;
      TextView stationInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (stationInfoTv == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.tv_determine_pay;
      TextView tvDeterminePay = ViewBindings.findChildViewById(rootView, id);
      if (tvDeterminePay == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_place_order;
      TextView tvPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceOrder == null) {
        break missingId;
      }

      id = R.id.tv_real_price_title;
      TextView tvRealPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_ticket_num;
      TextView tvTicketNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNum == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price1;
      TextView tvTotalPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException here, after
      // all sixteen lookups have already succeeded.
      return new CustomFragmentOrderNfcReviewBinding((LinearLayout) rootView, btnGo, btnRefund,
          nfcOrderStatus, priceGroup, startTitleTv, stationInfoTv, textView46, textView48,
          textView49, tvDeterminePay, tvOrderNum, tvPlaceOrder, tvRealPriceTitle, tvTicketNum,
          tvTotalPrice, tvTotalPrice1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
