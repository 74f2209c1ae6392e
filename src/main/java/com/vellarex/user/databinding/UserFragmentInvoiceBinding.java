/*
 * Gives typed access to three image views in the user_fragment_invoice layout, which has a
 * ConstraintLayout root. Callers inflate through either overload or bind an existing root. bind
 * resolves invoice_banner, then invoice_cus, then invoice_ordinary, and returns an instance only
 * when all three exist.
 */
package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.user.R;

public final class UserFragmentInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView invoiceBanner;

  @NonNull
  public final ImageView invoiceCus;

  @NonNull
  public final ImageView invoiceOrdinary;

  private UserFragmentInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView invoiceBanner, @NonNull ImageView invoiceCus,
      @NonNull ImageView invoiceOrdinary) {
    this.rootView = rootView;
    this.invoiceBanner = invoiceBanner;
    this.invoiceCus = invoiceCus;
    this.invoiceOrdinary = invoiceOrdinary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout params
    // for that container without adding the root to it. The flag is applied afterwards.
    View root = inflater.inflate(R.layout.user_fragment_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out here, so the later lookups never run. If invoice_banner is
    // missing, invoice_cus is never searched and the error names invoice_banner.
    missingId: {
      id = R.id.invoice_banner;
      ImageView invoiceBanner = ViewBindings.findChildViewById(rootView, id);
      if (invoiceBanner == null) {
        break missingId;
      }

      id = R.id.invoice_cus;
      ImageView invoiceCus = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCus == null) {
        break missingId;
      }

      id = R.id.invoice_ordinary;
      ImageView invoiceOrdinary = ViewBindings.findChildViewById(rootView, id);
      if (invoiceOrdinary == null) {
        break missingId;
      }

      return new UserFragmentInvoiceBinding((ConstraintLayout) rootView, invoiceBanner, invoiceCus,
          invoiceOrdinary);
    }
    // getResourceName gives the resource's full name instead of the raw integer, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
