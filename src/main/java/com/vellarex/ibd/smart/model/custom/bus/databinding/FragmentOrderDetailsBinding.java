/*
 * Binds the order-details layout, rooted at a ScrollView, to seven child views: a QR-code image, a
 * passenger photo, four text views and a UserTicketView. The inflate overloads build the tree from
 * fragment_order_details and give its root to bind. bind resolves each id in order and returns a
 * holder only when all seven are present; otherwise it throws. The private constructor keeps every
 * public field non-null.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;
import com.vellarex.ibd.smart.model.custom.bus.modular.order.ticket.style1.UserTicketView;

public final class FragmentOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final TextView tvBackTicket;

  /**
   * Typed as ImageView; the view at tv_passenger_photo must be an ImageView or a subclass for the
   * typed lookup to succeed.
   */
  @NonNull
  public final ImageView tvPassengerPhoto;

  @NonNull
  public final TextView tvTicketCut;

  @NonNull
  public final TextView tvUserTrip;

  /**
   * The project's own UserTicketView class; the layout must place that class, or a subclass, at
   * view_ticket, or the lookup fails with ClassCastException.
   */
  @NonNull
  public final UserTicketView viewTicket;

  private FragmentOrderDetailsBinding(@NonNull ScrollView rootView, @NonNull ImageView ivQrCode,
      @NonNull TextView refresh, @NonNull TextView tvBackTicket,
      @NonNull ImageView tvPassengerPhoto, @NonNull TextView tvTicketCut,
      @NonNull TextView tvUserTrip, @NonNull UserTicketView viewTicket) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.refresh = refresh;
    this.tvBackTicket = tvBackTicket;
    this.tvPassengerPhoto = tvPassengerPhoto;
    this.tvTicketCut = tvTicketCut;
    this.tvUserTrip = tvUserTrip;
    this.viewTicket = viewTicket;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in name order from iv_qr_code to view_ticket. If only refresh and view_ticket
    // were absent, the message would name refresh, since the first break leaves id set to it.
    missingId: {
      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.refresh;
      TextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_back_ticket;
      TextView tvBackTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvBackTicket == null) {
        break missingId;
      }

      id = R.id.tv_passenger_photo;
      ImageView tvPassengerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerPhoto == null) {
        break missingId;
      }

      id = R.id.tv_ticket_cut;
      TextView tvTicketCut = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCut == null) {
        break missingId;
      }

      id = R.id.tv_user_trip;
      TextView tvUserTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTrip == null) {
        break missingId;
      }

      id = R.id.view_ticket;
      UserTicketView viewTicket = ViewBindings.findChildViewById(rootView, id);
      if (viewTicket == null) {
        break missingId;
      }

      // The root cast requires a ScrollView at the top of the layout.
      return new FragmentOrderDetailsBinding((ScrollView) rootView, ivQrCode, refresh, tvBackTicket,
          tvPassengerPhoto, tvTicketCut, tvUserTrip, viewTicket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
