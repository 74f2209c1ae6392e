/*
 * Binds an invoice form layout rooted at a LinearLayout, exposing a commit button, an ImageView
 * and nine CanClearEditTextView fields. The inflate overloads inflate the layout and pass the root
 * to bind. bind resolves the eleven children in order and either returns a complete instance or
 * throws a NullPointerException naming the first absent id. Fields are final and set only in the
 * private constructor, so a binding's references never change after creation.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.base.model.weidget.CanClearEditTextView;
import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomFragmentCorporationInvoiceBinding implements ViewBinding {
  /**
   * Returned by getRoot; its LinearLayout type comes from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button commitBtn;

  @NonNull
  public final ImageView ivAddCompany;

  @NonNull
  public final CanClearEditTextView tvAddress;

  @NonNull
  public final CanClearEditTextView tvApplicantName;

  @NonNull
  public final CanClearEditTextView tvApplicantPhone;

  @NonNull
  public final CanClearEditTextView tvBankAccount;

  @NonNull
  public final CanClearEditTextView tvCorporationName;

  @NonNull
  public final CanClearEditTextView tvEmail;

  @NonNull
  public final CanClearEditTextView tvInvoiceMoney;

  @NonNull
  public final CanClearEditTextView tvIrd;

  @NonNull
  public final CanClearEditTextView tvRemarks;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private CustomFragmentCorporationInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull Button commitBtn, @NonNull ImageView ivAddCompany,
      @NonNull CanClearEditTextView tvAddress, @NonNull CanClearEditTextView tvApplicantName,
      @NonNull CanClearEditTextView tvApplicantPhone, @NonNull CanClearEditTextView tvBankAccount,
      @NonNull CanClearEditTextView tvCorporationName, @NonNull CanClearEditTextView tvEmail,
      @NonNull CanClearEditTextView tvInvoiceMoney, @NonNull CanClearEditTextView tvIrd,
      @NonNull CanClearEditTextView tvRemarks) {
    this.rootView = rootView;
    this.commitBtn = commitBtn;
    this.ivAddCompany = ivAddCompany;
    this.tvAddress = tvAddress;
    this.tvApplicantName = tvApplicantName;
    this.tvApplicantPhone = tvApplicantPhone;
    this.tvBankAccount = tvBankAccount;
    this.tvCorporationName = tvCorporationName;
    this.tvEmail = tvEmail;
    this.tvInvoiceMoney = tvInvoiceMoney;
    this.tvIrd = tvIrd;
    this.tvRemarks = tvRemarks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentCorporationInvoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root has no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentCorporationInvoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false lets the root take layout parameters from it while
    // staying detached until addView.
    View root = inflater.inflate(R.layout.custom_fragment_corporation_invoice, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentCorporationInvoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup writes id first, so leaving the block at any step keeps that step's id for the
    // error message.
    missingId: {
      id = R.id.commit_btn;
      Button commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.iv_add_company;
      ImageView ivAddCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCompany == null) {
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

      id = R.id.tv_bank_account;
      CanClearEditTextView tvBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccount == null) {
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

      id = R.id.tv_ird;
      CanClearEditTextView tvIrd = ViewBindings.findChildViewById(rootView, id);
      if (tvIrd == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      CanClearEditTextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      // Throws ClassCastException here if the view handed to bind is not a LinearLayout, even when
      // all eleven children exist.
      return new CustomFragmentCorporationInvoiceBinding((LinearLayout) rootView, commitBtn,
          ivAddCompany, tvAddress, tvApplicantName, tvApplicantPhone, tvBankAccount,
          tvCorporationName, tvEmail, tvInvoiceMoney, tvIrd, tvRemarks);
    }
    // Only the first absent view is named: if tv_email and tv_remarks are both missing, the lookup
    // stops at tv_email and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
