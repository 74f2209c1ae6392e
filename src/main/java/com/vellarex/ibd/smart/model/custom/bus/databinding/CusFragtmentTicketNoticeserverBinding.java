/*
 * Turns the cus_fragtment_ticket_noticeserver layout into an object of typed view references.
 * inflate builds the view tree and bind resolves fifteen required views under the ConstraintLayout
 * root, two of them ConstraintLayout Group helpers. The first id that cannot be found is reported
 * by name in an exception. Instances come only from bind, so every field is non-null and belongs
 * to the same tree.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CusFragtmentTicketNoticeserverBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the incoming view to ConstraintLayout, so the layout's
   * root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which changes the visibility of the views it references rather than
   * containing them, so hiding it hides those members wherever they sit.
   */
  @NonNull
  public final Group bottomDetailGroup;

  @NonNull
  public final ConstraintLayout bottomDetailLayout;

  /**
   * A second Group, held as a separate reference from bottomDetailGroup; which views each one
   * controls is set by the layout, not here.
   */
  @NonNull
  public final Group bottomPayGroup;

  @NonNull
  public final Button goPay;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView ticketNoticeDownStationName;

  @NonNull
  public final TextView ticketNoticeLineName;

  @NonNull
  public final TextView ticketNoticePhone;

  @NonNull
  public final TextView ticketNoticeTimeValidity;

  @NonNull
  public final TextView ticketNoticeUpStationName;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvUpdatePhone;

  /**
   * Private, so only bind can construct an instance. The thirteen non-Group parameters are all
   * views, most of them TextViews, so the argument order at bind's return must match this list
   * exactly.
   */
  private CusFragtmentTicketNoticeserverBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group bottomDetailGroup, @NonNull ConstraintLayout bottomDetailLayout,
      @NonNull Group bottomPayGroup, @NonNull Button goPay, @NonNull ImageView imageView23,
      @NonNull TextView payPrice, @NonNull TextView textView32, @NonNull TextView textView55,
      @NonNull TextView ticketNoticeDownStationName, @NonNull TextView ticketNoticeLineName,
      @NonNull TextView ticketNoticePhone, @NonNull TextView ticketNoticeTimeValidity,
      @NonNull TextView ticketNoticeUpStationName, @NonNull TextView tvRefund,
      @NonNull TextView tvUpdatePhone) {
    this.rootView = rootView;
    this.bottomDetailGroup = bottomDetailGroup;
    this.bottomDetailLayout = bottomDetailLayout;
    this.bottomPayGroup = bottomPayGroup;
    this.goPay = goPay;
    this.imageView23 = imageView23;
    this.payPrice = payPrice;
    this.textView32 = textView32;
    this.textView55 = textView55;
    this.ticketNoticeDownStationName = ticketNoticeDownStationName;
    this.ticketNoticeLineName = ticketNoticeLineName;
    this.ticketNoticePhone = ticketNoticePhone;
    this.ticketNoticeTimeValidity = ticketNoticeTimeValidity;
    this.ticketNoticeUpStationName = ticketNoticeUpStationName;
    this.tvRefund = tvRefund;
    this.tvUpdatePhone = tvUpdatePhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root; the fifteen public fields are all descendants of it.
    return rootView;
  }

  @NonNull
  public static CusFragtmentTicketNoticeserverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no LayoutParams from its XML until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CusFragtmentTicketNoticeserverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off so the inflater returns the layout's root; the parent is only used
    // to build matching LayoutParams.
    View root = inflater.inflate(R.layout.cus_fragtment_ticket_noticeserver, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CusFragtmentTicketNoticeserverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block with id naming the view that failed; falling
    // through to the return means every lookup succeeded. Because the order is fixed, only the
    // first missing view in this sequence is reported.
    missingId: {
      id = R.id.bottom_detail_group;
      // A Group is a View, so it is found by id like any other child, and a null result means the
      // id is absent below the root.
      Group bottomDetailGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomDetailGroup == null) {
        break missingId;
      }

      id = R.id.bottom_detail_layout;
      ConstraintLayout bottomDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomDetailLayout == null) {
        break missingId;
      }

      id = R.id.bottom_pay_group;
      Group bottomPayGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomPayGroup == null) {
        break missingId;
      }

      id = R.id.go_pay;
      Button goPay = ViewBindings.findChildViewById(rootView, id);
      if (goPay == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.pay_price;
      TextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      // The id spellings, such as ticket_notice_downStationName, must match the layout exactly,
      // since R.id names are case-sensitive.
      id = R.id.ticket_notice_downStationName;
      TextView ticketNoticeDownStationName = ViewBindings.findChildViewById(rootView, id);
      if (ticketNoticeDownStationName == null) {
        break missingId;
      }

      id = R.id.ticket_notice_line_name;
      TextView ticketNoticeLineName = ViewBindings.findChildViewById(rootView, id);
      if (ticketNoticeLineName == null) {
        break missingId;
      }

      id = R.id.ticket_notice_phone;
      TextView ticketNoticePhone = ViewBindings.findChildViewById(rootView, id);
      if (ticketNoticePhone == null) {
        break missingId;
      }

      id = R.id.ticket_notice_time_validity;
      TextView ticketNoticeTimeValidity = ViewBindings.findChildViewById(rootView, id);
      if (ticketNoticeTimeValidity == null) {
        break missingId;
      }

      id = R.id.ticket_notice_upStationName;
      TextView ticketNoticeUpStationName = ViewBindings.findChildViewById(rootView, id);
      if (ticketNoticeUpStationName == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_update_phone;
      TextView tvUpdatePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePhone == null) {
        break missingId;
      }

      // The root cast comes after all fifteen lookups, so a wrong root type surfaces as
      // ClassCastException, not as a missing-view error.
      return new CusFragtmentTicketNoticeserverBinding((ConstraintLayout) rootView,
          bottomDetailGroup, bottomDetailLayout, bottomPayGroup, goPay, imageView23, payPrice,
          textView32, textView55, ticketNoticeDownStationName, ticketNoticeLineName,
          ticketNoticePhone, ticketNoticeTimeValidity, ticketNoticeUpStationName, tvRefund,
          tvUpdatePhone);
    }
    // Example: if every lookup before tv_refund succeeds and tv_refund fails, id holds
    // R.id.tv_refund, and its resource name ending in tv_refund is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
