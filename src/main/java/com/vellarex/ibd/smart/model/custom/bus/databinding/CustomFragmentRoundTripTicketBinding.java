/*
 * Holds typed references to the six views required by the custom_fragment_round_trip_ticket
 * layout: a button, a DateLinkageView, two RecyclerViews and two TextViews under a
 * ConstraintLayout root. inflate creates the root and passes it to bind. bind either returns a
 * fully populated instance or throws an exception naming the first missing id.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.station.DateLinkageView;

public final class CustomFragmentRoundTripTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAffirm;

  /**
   * Declared as DateLinkageView from the station package, so the layout must use that class or a
   * subclass under date_linkage_view for the cast in bind to succeed.
   */
  @NonNull
  public final DateLinkageView dateLinkageView;

  @NonNull
  public final RecyclerView rvToBack;

  @NonNull
  public final RecyclerView rvToGo;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private CustomFragmentRoundTripTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAffirm, @NonNull DateLinkageView dateLinkageView,
      @NonNull RecyclerView rvToBack, @NonNull RecyclerView rvToGo, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.btnAffirm = btnAffirm;
    this.dateLinkageView = dateLinkageView;
    this.rvToBack = rvToBack;
    this.rvToGo = rvToGo;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentRoundTripTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentRoundTripTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root; the parent, if given, only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.custom_fragment_round_trip_ticket, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException when asked to attach to a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentRoundTripTicketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_affirm;
      Button btnAffirm = ViewBindings.findChildViewById(rootView, id);
      if (btnAffirm == null) {
        break missingId;
      }

      id = R.id.date_linkage_view;
      DateLinkageView dateLinkageView = ViewBindings.findChildViewById(rootView, id);
      if (dateLinkageView == null) {
        break missingId;
      }

      // rv_to_back is checked before rv_to_go, so if both are missing the error names rv_to_back.
      id = R.id.rv_to_back;
      RecyclerView rvToBack = ViewBindings.findChildViewById(rootView, id);
      if (rvToBack == null) {
        break missingId;
      }

      id = R.id.rv_to_go;
      RecyclerView rvToGo = ViewBindings.findChildViewById(rootView, id);
      if (rvToGo == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      return new CustomFragmentRoundTripTicketBinding((ConstraintLayout) rootView, btnAffirm,
          dateLinkageView, rvToBack, rvToGo, tv1, tv2);
    }
    // Converts the int id into its package:id/name string; the NullPointerException thrown next
    // carries that name and leaves any views already found unused.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
