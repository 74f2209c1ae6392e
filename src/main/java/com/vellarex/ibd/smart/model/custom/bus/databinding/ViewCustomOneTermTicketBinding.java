/*
 * Binds the view_custom_one_term_ticket layout, a FrameLayout root with a plain View lineSpace and
 * six TextViews, to final public fields. It shares the line_space, long_ticket_price_tv,
 * tv_base_line_first_name, tv_line_name and tv_original_price IDs with
 * ViewCustomLongTermTicketBinding. In place of the tag-time and surplus views it adds
 * tv_line_bus_info and tv_ticket_status_info, and its root is a FrameLayout instead of a
 * LinearLayout. inflate produces the tree, and bind checks all seven children before building the
 * holder.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class ViewCustomOneTermTicketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View lineSpace;

  @NonNull
  public final TextView longTicketPriceTv;

  @NonNull
  public final TextView tvBaseLineFirstName;

  @NonNull
  public final TextView tvLineBusInfo;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvTicketStatusInfo;

  /**
   * Reached only from bind once every lookup has returned non-null, so each public field is set
   * exactly once and is never null.
   */
  private ViewCustomOneTermTicketBinding(@NonNull FrameLayout rootView, @NonNull View lineSpace,
      @NonNull TextView longTicketPriceTv, @NonNull TextView tvBaseLineFirstName,
      @NonNull TextView tvLineBusInfo, @NonNull TextView tvLineName,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvTicketStatusInfo) {
    this.rootView = rootView;
    this.lineSpace = lineSpace;
    this.longTicketPriceTv = longTicketPriceTv;
    this.tvBaseLineFirstName = tvBaseLineFirstName;
    this.tvLineBusInfo = tvLineBusInfo;
    this.tvLineName = tvLineName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvTicketStatusInfo = tvTicketStatusInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomOneTermTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: no parent is given, so the root's layout params are not resolved
    // against any container, and the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomOneTermTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_custom_one_term_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomOneTermTicketBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into one shared exit; returning from inside the
    // block is the only success path.
    missingId: {
      id = R.id.line_space;
      View lineSpace = ViewBindings.findChildViewById(rootView, id);
      if (lineSpace == null) {
        break missingId;
      }

      id = R.id.long_ticket_price_tv;
      TextView longTicketPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (longTicketPriceTv == null) {
        break missingId;
      }

      id = R.id.tv_base_line_first_name;
      TextView tvBaseLineFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseLineFirstName == null) {
        break missingId;
      }

      id = R.id.tv_line_bus_info;
      TextView tvLineBusInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLineBusInfo == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_ticket_status_info;
      TextView tvTicketStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketStatusInfo == null) {
        break missingId;
      }

      return new ViewCustomOneTermTicketBinding((FrameLayout) rootView, lineSpace,
          longTicketPriceTv, tvBaseLineFirstName, tvLineBusInfo, tvLineName, tvOriginalPrice,
          tvTicketStatusInfo);
    }
    // getResourceName turns the numeric ID into its full resource name in package:id/name form, so
    // the message ends with, for example, id/tv_line_bus_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
