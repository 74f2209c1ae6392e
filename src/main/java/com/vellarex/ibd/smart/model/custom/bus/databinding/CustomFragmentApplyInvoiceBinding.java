/*
 * Holds typed references to the views of the custom_fragment_apply_invoice layout: a LinearLayout
 * root, a RadioButton, a RadioGroup and a NoScrollerViewPager. Both inflate overloads end in bind.
 * bind looks up each child by id and calls the private constructor only when all three are found;
 * otherwise it throws a NullPointerException naming the first id it could not find. All fields are
 * final, so a binding never changes after bind returns it.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.base.model.weidget.NoScrollerViewPager;
import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomFragmentApplyInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton leftRb;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final NoScrollerViewPager vbInvoice;

  private CustomFragmentApplyInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton leftRb, @NonNull RadioGroup radioGroup,
      @NonNull NoScrollerViewPager vbInvoice) {
    this.rootView = rootView;
    this.leftRb = leftRb;
    this.radioGroup = radioGroup;
    this.vbInvoice = vbInvoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and attachToParent is
    // false, so addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and done by addView below, because LayoutInflater returns the
    // parent instead of the new root when attaching, and bind needs the root.
    View root = inflater.inflate(R.layout.custom_fragment_apply_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentApplyInvoiceBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks to the throw below, so only the first absent id in order is
    // reported: with both radioGroup and vb_invoice absent, the message names radioGroup.
    missingId: {
      id = R.id.left_rb;
      RadioButton leftRb = ViewBindings.findChildViewById(rootView, id);
      if (leftRb == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.vb_invoice;
      NoScrollerViewPager vbInvoice = ViewBindings.findChildViewById(rootView, id);
      if (vbInvoice == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new CustomFragmentApplyInvoiceBinding((LinearLayout) rootView, leftRb, radioGroup,
          vbInvoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
