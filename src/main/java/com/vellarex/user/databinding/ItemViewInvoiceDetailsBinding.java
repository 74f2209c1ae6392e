/*
 * Binds item_view_invoice_details, whose root is a FrameLayout wrapping an inner LinearLayout with
 * id rootView, plus two Buttons and two TextViews. inflate creates the tree, optionally attaches
 * it, then hands it to bind. bind finds the five children one by one and builds the binding only
 * when all exist. getRoot returns the FrameLayout, so code that needs the inner layout must use
 * the public rootView field instead.
 */
package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.user.R;

/**
 * {@link ViewBinding} implementation for the {@code item_view_invoice_details} layout resource.
 */
public final class ItemViewInvoiceDetailsBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, typed as FrameLayout because the constructor call casts it to
   * that type.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnModify;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyTax;

  private ItemViewInvoiceDetailsBinding(@NonNull FrameLayout rootView_,
      @NonNull Button btnDelete, @NonNull Button btnModify, @NonNull LinearLayout rootView,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyTax) {
    this.rootView_ = rootView_;
    this.btnDelete = btnDelete;
    this.btnModify = btnModify;
    this.rootView = rootView;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyTax = tvCompanyTax;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemViewInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_invoice_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewInvoiceDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_modify;
      Button btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      // This id has the same name as the bind parameter. Java forbids a local with the parameter's
      // name, so the local is rootView_, and it ends up in the public rootView field.
      id = R.id.rootView;
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_tax;
      TextView tvCompanyTax = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTax == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, the cast throws ClassCastException. The argument order
      // (outer root, two buttons, inner layout, two texts) must match the constructor.
      return new ItemViewInvoiceDetailsBinding((FrameLayout) rootView, btnDelete, btnModify,
          rootView_, tvCompanyName, tvCompanyTax);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
