/*
 * Binds the view_custom_long_term_ticket layout to final public fields; the layout is a
 * LinearLayout root with seven required children, a plain View lineSpace and six TextViews. Both
 * inflate overloads end in bind. bind resolves the children in a fixed order and either returns a
 * fully populated binding or throws NullPointerException naming the missing ID; there is no
 * partial result. The cast of the root to LinearLayout comes last, so a root of another type is
 * reported as ClassCastException only once every child was found.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class ViewCustomLongTermTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so any widget type carrying the line_space ID satisfies the lookup.
   */
  @NonNull
  public final View lineSpace;

  @NonNull
  public final TextView longTicketPriceTv;

  @NonNull
  public final TextView tvBaseLineFirstName;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvTagTime;

  @NonNull
  public final TextView tvTicketSurplus;

  private ViewCustomLongTermTicketBinding(@NonNull LinearLayout rootView, @NonNull View lineSpace,
      @NonNull TextView longTicketPriceTv, @NonNull TextView tvBaseLineFirstName,
      @NonNull TextView tvLineName, @NonNull TextView tvOriginalPrice, @NonNull TextView tvTagTime,
      @NonNull TextView tvTicketSurplus) {
    this.rootView = rootView;
    this.lineSpace = lineSpace;
    this.longTicketPriceTv = longTicketPriceTv;
    this.tvBaseLineFirstName = tvBaseLineFirstName;
    this.tvLineName = tvLineName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvTagTime = tvTagTime;
    this.tvTicketSurplus = tvTicketSurplus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomLongTermTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomLongTermTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with false lets the inflater size the root using the parent's
    // layout params, while the attach step below stays under the caller's control. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_custom_long_term_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomLongTermTicketBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so after a break id names the view that was
    // missing. Only the first absent ID in this order is reported: if both tv_tag_time and
    // tv_ticket_surplus are missing, only tv_tag_time appears in the message.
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

      id = R.id.tv_tag_time;
      TextView tvTagTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTime == null) {
        break missingId;
      }

      id = R.id.tv_ticket_surplus;
      TextView tvTicketSurplus = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketSurplus == null) {
        break missingId;
      }

      return new ViewCustomLongTermTicketBinding((LinearLayout) rootView, lineSpace,
          longTicketPriceTv, tvBaseLineFirstName, tvLineName, tvOriginalPrice, tvTagTime,
          tvTicketSurplus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
