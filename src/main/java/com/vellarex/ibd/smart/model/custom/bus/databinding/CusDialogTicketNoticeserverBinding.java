/*
 * Wraps the cus_dialog_ticket_noticeserver layout: a ConstraintLayout root with a phone text
 * input, a text view, negative and positive text views, and a horizontal and a vertical divider.
 * inflate builds the layout and passes its root to bind. bind looks up the six children by ID in a
 * fixed order, stops at the first one missing, and stores them all with the root in final fields.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CusDialogTicketNoticeserverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for the
   * vertical divider.
   */
  @NonNull
  public final View conDialogDefultDividerHorizontal;

  @NonNull
  public final View conDialogDefultDividerVertical;

  @NonNull
  public final TextView conDialogDefultNegative;

  @NonNull
  public final TextView conDialogDefultPositive;

  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final TextView textView31;

  /**
   * Arguments must follow the declared order. Both dividers are View and both action labels are
   * TextView, so swapping two of the same type would still compile but bind the wrong widgets.
   */
  private CusDialogTicketNoticeserverBinding(@NonNull ConstraintLayout rootView,
      @NonNull View conDialogDefultDividerHorizontal,
      @NonNull View conDialogDefultDividerVertical,
      @NonNull TextView conDialogDefultNegative, @NonNull TextView conDialogDefultPositive,
      @NonNull EditText editTextPhone, @NonNull TextView textView31) {
    this.rootView = rootView;
    this.conDialogDefultDividerHorizontal = conDialogDefultDividerHorizontal;
    this.conDialogDefultDividerVertical = conDialogDefultDividerVertical;
    this.conDialogDefultNegative = conDialogDefultNegative;
    this.conDialogDefultPositive = conDialogDefultPositive;
    this.editTextPhone = editTextPhone;
    this.textView31 = textView31;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CusDialogTicketNoticeserverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CusDialogTicketNoticeserverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the root is added
    // to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.cus_dialog_ticket_noticeserver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CusDialogTicketNoticeserverBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block and ends in the exception below.
    int id;
    missingId: {
      // Lookups run in this order: horizontal divider, vertical divider, negative, positive,
      // editTextPhone, textView31. For example, if only editTextPhone is missing, the first four
      // succeed, id becomes R.id.editTextPhone, and the message names it.
      id = R.id.con_dialog_defult_divider_horizontal;
      View conDialogDefultDividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (conDialogDefultDividerHorizontal == null) {
        break missingId;
      }

      id = R.id.con_dialog_defult_divider_vertical;
      View conDialogDefultDividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (conDialogDefultDividerVertical == null) {
        break missingId;
      }

      id = R.id.con_dialog_defult_negative;
      TextView conDialogDefultNegative = ViewBindings.findChildViewById(rootView, id);
      if (conDialogDefultNegative == null) {
        break missingId;
      }

      id = R.id.con_dialog_defult_positive;
      TextView conDialogDefultPositive = ViewBindings.findChildViewById(rootView, id);
      if (conDialogDefultPositive == null) {
        break missingId;
      }

      id = R.id.editTextPhone;
      EditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must be a ConstraintLayout, or this
      // cast throws a ClassCastException.
      return new CusDialogTicketNoticeserverBinding((ConstraintLayout) rootView,
          conDialogDefultDividerHorizontal, conDialogDefultDividerVertical, conDialogDefultNegative,
          conDialogDefultPositive, editTextPhone, textView31);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
