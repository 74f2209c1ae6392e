/*
 * Binds an agreement list item: a LinearLayout root with a CheckBox and a text view for the
 * agreement name. Inflation passes the root to bind, which checks the CheckBox first and the name
 * view second, then builds the binding. If either child is missing, an exception is raised
 * instead.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class ItemCustomRentalAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tvAgreementName;

  private ItemCustomRentalAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull TextView tvAgreementName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.tvAgreementName = tvAgreementName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomRentalAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomRentalAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_custom_rental_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomRentalAgreementBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // If checkBox is absent the name view is never looked up, so only checkBox appears in the
      // message.
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tv_agreement_name;
      TextView tvAgreementName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when it is not a LinearLayout.
      return new ItemCustomRentalAgreementBinding((LinearLayout) rootView, checkBox, tvAgreementName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text ends with the id's full resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
