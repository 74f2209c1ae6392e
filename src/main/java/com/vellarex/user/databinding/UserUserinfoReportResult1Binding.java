/*
 * Binds a ConstraintLayout-rooted layout to typed fields for sixteen required children: a nested
 * ConstraintLayout named cnl, one ImageView and fourteen TextViews. imageView5, textView13 and
 * textView16 keep their raw ids as field names. Both inflate overloads hand the inflated root to
 * bind. bind checks the sixteen ids in declaration order and throws for the first missing one, so
 * the constructor only ever receives non-null views.
 */
package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.user.R;

public final class UserUserinfoReportResult1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found below the root by id, not the root itself, unlike the root-cast
   * fields in the notice and menu bindings.
   */
  @NonNull
  public final ConstraintLayout cnl;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView tvBusNum;

  @NonNull
  public final TextView tvCertificateNumber;

  @NonNull
  public final TextView tvCertificateType;

  @NonNull
  public final TextView tvDownBusStation;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpBusStation;

  /**
   * Takes all sixteen children plus the root; only bind calls it, and only after every lookup
   * succeeded.
   */
  private UserUserinfoReportResult1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cnl, @NonNull ImageView imageView5, @NonNull TextView textView13,
      @NonNull TextView textView16, @NonNull TextView tvBusNum,
      @NonNull TextView tvCertificateNumber, @NonNull TextView tvCertificateType,
      @NonNull TextView tvDownBusStation, @NonNull TextView tvGender, @NonNull TextView tvLineName,
      @NonNull TextView tvName, @NonNull TextView tvNote, @NonNull TextView tvPhone,
      @NonNull TextView tvTemperature, @NonNull TextView tvTime,
      @NonNull TextView tvUpBusStation) {
    this.rootView = rootView;
    this.cnl = cnl;
    this.imageView5 = imageView5;
    this.textView13 = textView13;
    this.textView16 = textView16;
    this.tvBusNum = tvBusNum;
    this.tvCertificateNumber = tvCertificateNumber;
    this.tvCertificateType = tvCertificateType;
    this.tvDownBusStation = tvDownBusStation;
    this.tvGender = tvGender;
    this.tvLineName = tvLineName;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvPhone = tvPhone;
    this.tvTemperature = tvTemperature;
    this.tvTime = tvTime;
    this.tvUpBusStation = tvUpBusStation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes in the XML get no parent-made
   * layout params.
   */
  @NonNull
  public static UserUserinfoReportResult1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Pass a non-null parent whenever attachToParent is true, since addView is called on it
   * directly.
   */
  @NonNull
  public static UserUserinfoReportResult1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps root as the inflated view; inflating with true would return the parent,
    // and bind would search that instead.
    View root = inflater.inflate(R.layout.user_userinfo_report_result1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserUserinfoReportResult1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id behind.
    int id;
    // All sixteen lookups share one exit; a layout missing both tv_name and tv_phone reports
    // tv_name, because it is tried first.
    missingId: {
      id = R.id.cnl;
      ConstraintLayout cnl = ViewBindings.findChildViewById(rootView, id);
      if (cnl == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      // textView13 and textView16 are as required as the named views; a layout without either
      // fails bind here.
      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.tv_bus_num;
      TextView tvBusNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBusNum == null) {
        break missingId;
      }

      id = R.id.tv_certificate_number;
      TextView tvCertificateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateNumber == null) {
        break missingId;
      }

      id = R.id.tv_certificate_type;
      TextView tvCertificateType = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateType == null) {
        break missingId;
      }

      id = R.id.tv_down_bus_station;
      TextView tvDownBusStation = ViewBindings.findChildViewById(rootView, id);
      if (tvDownBusStation == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_up_bus_station;
      TextView tvUpBusStation = ViewBindings.findChildViewById(rootView, id);
      if (tvUpBusStation == null) {
        break missingId;
      }

      // The root is cast only after all sixteen children are found, so a ViewGroup root of the
      // wrong type surfaces as ClassCastException rather than as a missing-id error.
      return new UserUserinfoReportResult1Binding((ConstraintLayout) rootView, cnl, imageView5,
          textView13, textView16, tvBusNum, tvCertificateNumber, tvCertificateType, tvDownBusStation,
          tvGender, tvLineName, tvName, tvNote, tvPhone, tvTemperature, tvTime, tvUpBusStation);
    }
    // Resolves the failing id to its full resource name, for example one ending in
    // id/tv_temperature, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
