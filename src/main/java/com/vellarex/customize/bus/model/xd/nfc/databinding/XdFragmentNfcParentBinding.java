/*
 * Holds typed references to the views of the xd_fragment_nfc_parent layout, whose root is a
 * LinearLayout. Callers get an instance in one of two ways. inflate builds the layout and then
 * calls bind, or bind is called on a view tree that already exists. bind looks up seven child
 * views by id and passes them, with the root, to the private constructor, so each public field is
 * set once and never reassigned. getRoot returns the top LinearLayout for the caller to place on
 * screen.
 */
package com.vellarex.customize.bus.model.xd.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.customize.bus.model.xd.nfc.R;
import com.vellarex.customize.bus.model.xd.nfc.nfc.NfcStateLineView;

public final class XdFragmentNfcParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAbnormalOrder;

  @NonNull
  public final Button btnExpenseCalendar;

  @NonNull
  public final Button btnOperatingManual;

  @NonNull
  public final ConstraintLayout fl;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final FrameLayout nfcParentLayout;

  @NonNull
  public final NfcStateLineView nfcStateView;

  private XdFragmentNfcParentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAbnormalOrder, @NonNull Button btnExpenseCalendar,
      @NonNull Button btnOperatingManual, @NonNull ConstraintLayout fl,
      @NonNull FrameLayout flBanner, @NonNull FrameLayout nfcParentLayout,
      @NonNull NfcStateLineView nfcStateView) {
    this.rootView = rootView;
    this.btnAbnormalOrder = btnAbnormalOrder;
    this.btnExpenseCalendar = btnExpenseCalendar;
    this.btnOperatingManual = btnOperatingManual;
    this.fl = fl;
    this.flBanner = flBanner;
    this.nfcParentLayout = nfcParentLayout;
    this.nfcStateView = nfcStateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XdFragmentNfcParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdFragmentNfcParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attachToRoot false so the inflater can build layout params from it
    // without adding the view. Attaching is done by hand below, so bind always gets the inflated
    // layout root and not the parent, which the inflater would return if it attached the view
    // itself.
    View root = inflater.inflate(R.layout.xd_fragment_nfc_parent, parent, false);
    // When attachToParent is true, parent must be non-null. The single-argument inflate passes
    // null together with false, so it never reaches the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdFragmentNfcParentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id that
    // failed, so the code after the block knows which view was absent. For example, if
    // btn_expense_calendar is absent, id equals R.id.btn_expense_calendar when control reaches the
    // throw.
    missingId: {
      id = R.id.btn_abnormal_order;
      Button btnAbnormalOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnAbnormalOrder == null) {
        break missingId;
      }

      id = R.id.btn_expense_calendar;
      Button btnExpenseCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnExpenseCalendar == null) {
        break missingId;
      }

      id = R.id.btn_operating_manual;
      Button btnOperatingManual = ViewBindings.findChildViewById(rootView, id);
      if (btnOperatingManual == null) {
        break missingId;
      }

      id = R.id.fl;
      ConstraintLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.nfc_parent_layout;
      FrameLayout nfcParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (nfcParentLayout == null) {
        break missingId;
      }

      id = R.id.nfc_stateView;
      NfcStateLineView nfcStateView = ViewBindings.findChildViewById(rootView, id);
      if (nfcStateView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here rather than a missing-view error.
      return new XdFragmentNfcParentBinding((LinearLayout) rootView, btnAbnormalOrder,
          btnExpenseCalendar, btnOperatingManual, fl, flBanner, nfcParentLayout, nfcStateView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the id instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
