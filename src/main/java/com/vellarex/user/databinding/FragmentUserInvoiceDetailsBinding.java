/*
 * Binds the fragment_user_invoice_details layout: a LinearLayout root holding a Button and six
 * CanClearEditTextView fields. Callers reach bind either directly with an already inflated view or
 * through one of the inflate overloads, which inflate the layout and then delegate to it. bind
 * resolves the seven children in a fixed order and builds the binding only when all are found.
 * Otherwise it throws NullPointerException naming the first id that failed.
 */
package com.vellarex.user.databinding;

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
import com.vellarex.user.R;

/**
 * {@link ViewBinding} implementation for the {@code fragment_user_invoice_details} layout resource.
 */
public final class FragmentUserInvoiceDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddNewCompany;

  @NonNull
  public final CanClearEditTextView ctdAddress;

  @NonNull
  public final CanClearEditTextView ctdBankCard;

  @NonNull
  public final CanClearEditTextView ctdBankName;

  @NonNull
  public final CanClearEditTextView ctdCompany;

  @NonNull
  public final CanClearEditTextView ctdTax;

  @NonNull
  public final CanClearEditTextView ctdTel;

  private FragmentUserInvoiceDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddNewCompany, @NonNull CanClearEditTextView ctdAddress,
      @NonNull CanClearEditTextView ctdBankCard, @NonNull CanClearEditTextView ctdBankName,
      @NonNull CanClearEditTextView ctdCompany, @NonNull CanClearEditTextView ctdTax,
      @NonNull CanClearEditTextView ctdTel) {
    this.rootView = rootView;
    this.btnAddNewCompany = btnAddNewCompany;
    this.ctdAddress = ctdAddress;
    this.ctdBankCard = ctdBankCard;
    this.ctdBankName = ctdBankName;
    this.ctdCompany = ctdCompany;
    this.ctdTax = ctdTax;
    this.ctdTel = ctdTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_invoice_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInvoiceDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order, and the first null stops the search. With ctd_tax and
    // ctd_tel both absent, only ctd_tax is reported.
    missingId: {
      id = R.id.btn_add_new_company;
      Button btnAddNewCompany = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewCompany == null) {
        break missingId;
      }

      id = R.id.ctd_address;
      CanClearEditTextView ctdAddress = ViewBindings.findChildViewById(rootView, id);
      if (ctdAddress == null) {
        break missingId;
      }

      id = R.id.ctd_bank_card;
      CanClearEditTextView ctdBankCard = ViewBindings.findChildViewById(rootView, id);
      if (ctdBankCard == null) {
        break missingId;
      }

      id = R.id.ctd_bank_name;
      CanClearEditTextView ctdBankName = ViewBindings.findChildViewById(rootView, id);
      if (ctdBankName == null) {
        break missingId;
      }

      id = R.id.ctd_company;
      CanClearEditTextView ctdCompany = ViewBindings.findChildViewById(rootView, id);
      if (ctdCompany == null) {
        break missingId;
      }

      id = R.id.ctd_tax;
      CanClearEditTextView ctdTax = ViewBindings.findChildViewById(rootView, id);
      if (ctdTax == null) {
        break missingId;
      }

      id = R.id.ctd_tel;
      CanClearEditTextView ctdTel = ViewBindings.findChildViewById(rootView, id);
      if (ctdTel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A view of another type passed to
      // bind gets a ClassCastException here, after every child lookup has already succeeded.
      return new FragmentUserInvoiceDetailsBinding((LinearLayout) rootView, btnAddNewCompany,
          ctdAddress, ctdBankCard, ctdBankName, ctdCompany, ctdTax, ctdTel);
    }
    // getResourceName turns the numeric id back into a package:type/name string for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
