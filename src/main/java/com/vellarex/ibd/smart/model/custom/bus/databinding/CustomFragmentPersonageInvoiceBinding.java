/*
 * Binds the custom_fragment_personage_invoice layout, a LinearLayout holding one button and seven
 * CanClearEditTextView inputs, to named fields. The inflate overloads create the view tree and
 * delegate to bind. bind resolves each child by id in a fixed order and either throws for the
 * first absent one or builds the holder through the private constructor. Instances only cache view
 * references and add no behavior of their own.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.base.model.weidget.CanClearEditTextView;
import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomFragmentPersonageInvoiceBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button commitBtn;

  @NonNull
  public final CanClearEditTextView tvAddress;

  @NonNull
  public final CanClearEditTextView tvApplicantName;

  @NonNull
  public final CanClearEditTextView tvApplicantPhone;

  @NonNull
  public final CanClearEditTextView tvCorporationName;

  @NonNull
  public final CanClearEditTextView tvEmail;

  @NonNull
  public final CanClearEditTextView tvInvoiceMoney;

  @NonNull
  public final CanClearEditTextView tvRemarks;

  /**
   * Private so that every instance comes from bind and therefore has all eight child views
   * present.
   */
  private CustomFragmentPersonageInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull Button commitBtn, @NonNull CanClearEditTextView tvAddress,
      @NonNull CanClearEditTextView tvApplicantName, @NonNull CanClearEditTextView tvApplicantPhone,
      @NonNull CanClearEditTextView tvCorporationName, @NonNull CanClearEditTextView tvEmail,
      @NonNull CanClearEditTextView tvInvoiceMoney, @NonNull CanClearEditTextView tvRemarks) {
    this.rootView = rootView;
    this.commitBtn = commitBtn;
    this.tvAddress = tvAddress;
    this.tvApplicantName = tvApplicantName;
    this.tvApplicantPhone = tvApplicantPhone;
    this.tvCorporationName = tvCorporationName;
    this.tvEmail = tvEmail;
    this.tvInvoiceMoney = tvInvoiceMoney;
    this.tvRemarks = tvRemarks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentPersonageInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params from a container are applied and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentPersonageInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here; addView below attaches when requested, which requires
    // a non-null parent in that case.
    View root = inflater.inflate(R.layout.custom_fragment_personage_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentPersonageInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so when a break leaves this block id still holds the view
    // that was missing; later views are not checked.
    missingId: {
      id = R.id.commit_btn;
      Button commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.tv_address;
      CanClearEditTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_applicant_name;
      CanClearEditTextView tvApplicantName = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantName == null) {
        break missingId;
      }

      id = R.id.tv_applicant_phone;
      CanClearEditTextView tvApplicantPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantPhone == null) {
        break missingId;
      }

      id = R.id.tv_corporation_name;
      CanClearEditTextView tvCorporationName = ViewBindings.findChildViewById(rootView, id);
      if (tvCorporationName == null) {
        break missingId;
      }

      id = R.id.tv_email;
      CanClearEditTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_invoice_money;
      CanClearEditTextView tvInvoiceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceMoney == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      CanClearEditTextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new CustomFragmentPersonageInvoiceBinding((LinearLayout) rootView, commitBtn,
          tvAddress, tvApplicantName, tvApplicantPhone, tvCorporationName, tvEmail, tvInvoiceMoney,
          tvRemarks);
    }
    // getResourceName maps the numeric id to a name such as "…:id/tv_email", giving a readable
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
