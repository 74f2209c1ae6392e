/*
 * Wraps the inflated order-info layout and keeps typed references to its two children, so callers
 * can reach them without looking up ids again. An instance comes from inflate, which builds the
 * view tree and then calls bind, or from bind on a tree that already exists. bind finds every
 * required child before the constructor runs, so no field is ever null.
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

public final class CustomFragmentOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flTicketInfo;

  @NonNull
  public final TextView tvStatusInfo;

  private CustomFragmentOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flTicketInfo, @NonNull TextView tvStatusInfo) {
    this.rootView = rootView;
    this.flTicketInfo = flTicketInfo;
    this.tvStatusInfo = tvStatusInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout_ attributes are resolved
   * against it. Attaching is always done by the explicit addView, so parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static CustomFragmentOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_fragment_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing child in lookup order. For example, if
   * fl_ticket_info is found but tv_status_info is not, id still holds R.id.tv_status_info at the
   * break, so that name is reported. The root must be a LinearLayout or the cast throws
   * ClassCastException.
   */
  @NonNull
  public static CustomFragmentOrderInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_ticket_info;
      LinearLayout flTicketInfo = ViewBindings.findChildViewById(rootView, id);
      if (flTicketInfo == null) {
        break missingId;
      }

      id = R.id.tv_status_info;
      TextView tvStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusInfo == null) {
        break missingId;
      }

      return new CustomFragmentOrderInfoBinding((LinearLayout) rootView, flTicketInfo,
          tvStatusInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
