/*
 * Wraps the custom_item_electronic_invoice layout: a root ConstraintLayout with a CheckBox, a
 * Guideline, five TextViews and a plain View. The inflate methods create the view tree from the
 * layout and call bind. bind fetches the eight children by id in field order and builds the
 * binding only after every lookup has succeeded. Any missing child stops binding with an exception
 * naming its id.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomItemElectronicInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbChoose;

  /**
   * A ConstraintLayout Guideline is bound like any other child, so if the layout lacks guideline4,
   * bind throws even though no text is shown through it.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView tvBaseLineFirstName;

  @NonNull
  public final TextView tvBaseLineLastName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvRealPrice;

  /**
   * Typed only as View, so any view class under id view29 satisfies the lookup.
   */
  @NonNull
  public final View view29;

  /**
   * Private; bind is the only path here that creates instances, and it passes the root as
   * rootView.
   */
  private CustomItemElectronicInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbChoose, @NonNull Guideline guideline4,
      @NonNull TextView tvBaseLineFirstName, @NonNull TextView tvBaseLineLastName,
      @NonNull TextView tvDate, @NonNull TextView tvLineName, @NonNull TextView tvRealPrice,
      @NonNull View view29) {
    this.rootView = rootView;
    this.cbChoose = cbChoose;
    this.guideline4 = guideline4;
    this.tvBaseLineFirstName = tvBaseLineFirstName;
    this.tvBaseLineLastName = tvBaseLineLastName;
    this.tvDate = tvDate;
    this.tvLineName = tvLineName;
    this.tvRealPrice = tvRealPrice;
    this.view29 = view29;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root is left detached and gets no layout parameters from a container.
   */
  @NonNull
  public static CustomItemElectronicInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Whatever attachToParent says, the inflater itself never attaches; the explicit addView
   * afterwards needs parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static CustomItemElectronicInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_item_electronic_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomItemElectronicInvoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are tried from cb_choose to view29; if tv_date and view29 are both missing, tv_date is
    // reached first and ends up in the message.
    missingId: {
      id = R.id.cb_choose;
      CheckBox cbChoose = ViewBindings.findChildViewById(rootView, id);
      if (cbChoose == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.tv_base_line_first_name;
      TextView tvBaseLineFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseLineFirstName == null) {
        break missingId;
      }

      id = R.id.tv_base_line_last_name;
      TextView tvBaseLineLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseLineLastName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_real_price;
      TextView tvRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.view29;
      View view29 = ViewBindings.findChildViewById(rootView, id);
      if (view29 == null) {
        break missingId;
      }

      // Reached only with all eight children present; the cast still requires a ConstraintLayout
      // root.
      return new CustomItemElectronicInvoiceBinding((ConstraintLayout) rootView, cbChoose,
          guideline4, tvBaseLineFirstName, tvBaseLineLastName, tvDate, tvLineName, tvRealPrice,
          view29);
    }
    // getResourceName turns the recorded id into a package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
