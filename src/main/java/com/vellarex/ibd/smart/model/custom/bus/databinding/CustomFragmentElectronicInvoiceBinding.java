/*
 * Gives typed access to five child views of the electronic invoice layout and to its LinearLayout
 * root. The inflate overloads build the tree and hand it to bind. bind looks up bottom_group,
 * checkBox, rv_invoice, tv_next and tv_selected_info in that order and constructs the object only
 * when all are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomFragmentElectronicInvoiceBinding implements ViewBinding {
  /**
   * A LinearLayout here, unlike the ConstraintLayout roots of the other map and ticket bindings,
   * because bind casts the root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bottomGroup;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Only the reference is held; the binding sets no adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView rvInvoice;

  @NonNull
  public final Button tvNext;

  @NonNull
  public final TextView tvSelectedInfo;

  private CustomFragmentElectronicInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bottomGroup, @NonNull CheckBox checkBox,
      @NonNull RecyclerView rvInvoice, @NonNull Button tvNext, @NonNull TextView tvSelectedInfo) {
    this.rootView = rootView;
    this.bottomGroup = bottomGroup;
    this.checkBox = checkBox;
    this.rvInvoice = rvInvoice;
    this.tvNext = tvNext;
    this.tvSelectedInfo = tvSelectedInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentElectronicInvoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentElectronicInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation; attaching happens
    // separately, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.custom_fragment_electronic_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentElectronicInvoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so a break leaves it naming the missing view; if
      // checkBox is absent, rv_invoice and the later views are never searched.
      id = R.id.bottom_group;
      ConstraintLayout bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.rv_invoice;
      RecyclerView rvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_next;
      Button tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_selected_info;
      TextView tvSelectedInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedInfo == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new CustomFragmentElectronicInvoiceBinding((LinearLayout) rootView, bottomGroup,
          checkBox, rvInvoice, tvNext, tvSelectedInfo);
    }
    // Turns the id into its package:id/name form for the message; an unknown id makes
    // getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
