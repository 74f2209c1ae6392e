/*
 * Gives typed access to the views of the custom_fragment_booking_alert_pick layout: three
 * TextViews, two RecyclerViews, a plain View and a FrameLayout under a ConstraintLayout root. A
 * binding is built only by bind, which both inflate overloads call after inflating the layout.
 * bind resolves the seven children one by one and returns a fully populated instance, or throws a
 * NullPointerException naming the first child id not present. Every field is final and marked
 * non-null, so holders of a binding can use the views without null checks.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomFragmentBookingAlertPickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertCancel;

  @NonNull
  public final TextView alertOk;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final RecyclerView leftRecyclerView;

  /**
   * Typed as plain View, so any view type carrying the lin_driver id satisfies the lookup.
   */
  @NonNull
  public final View linDriver;

  @NonNull
  public final RecyclerView rightRecyclerView;

  @NonNull
  public final FrameLayout topFrameLayout;

  private CustomFragmentBookingAlertPickBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertCancel, @NonNull TextView alertOk, @NonNull TextView alertTitle,
      @NonNull RecyclerView leftRecyclerView, @NonNull View linDriver,
      @NonNull RecyclerView rightRecyclerView, @NonNull FrameLayout topFrameLayout) {
    this.rootView = rootView;
    this.alertCancel = alertCancel;
    this.alertOk = alertOk;
    this.alertTitle = alertTitle;
    this.leftRecyclerView = leftRecyclerView;
    this.linDriver = linDriver;
    this.rightRecyclerView = rightRecyclerView;
    this.topFrameLayout = topFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentBookingAlertPickBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root; the caller decides where getRoot() is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentBookingAlertPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not done by LayoutInflater, since that would return the parent rather than the
    // new root and bind needs the root to search.
    View root = inflater.inflate(R.layout.custom_fragment_booking_alert_pick, parent, false);
    // parent.addView below dereferences parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentBookingAlertPickBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Any absent id breaks out to the throw, which names only the first: if alert_ok and
    // top_frameLayout are both absent, alert_ok is reported because it is looked up second.
    missingId: {
      id = R.id.alert_cancel;
      TextView alertCancel = ViewBindings.findChildViewById(rootView, id);
      if (alertCancel == null) {
        break missingId;
      }

      id = R.id.alert_ok;
      TextView alertOk = ViewBindings.findChildViewById(rootView, id);
      if (alertOk == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      // findChildViewById infers the RecyclerView type from the variable, so a view of another
      // type under this id throws ClassCastException at the assignment.
      id = R.id.left_recyclerView;
      RecyclerView leftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leftRecyclerView == null) {
        break missingId;
      }

      // As a plain View this lookup fails only when no child has the id, never on type.
      id = R.id.lin_driver;
      View linDriver = ViewBindings.findChildViewById(rootView, id);
      if (linDriver == null) {
        break missingId;
      }

      id = R.id.right_recyclerView;
      RecyclerView rightRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rightRecyclerView == null) {
        break missingId;
      }

      id = R.id.top_frameLayout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      // All seven lookups succeeded here; the cast fails with ClassCastException if the root is
      // not a ConstraintLayout.
      return new CustomFragmentBookingAlertPickBinding((ConstraintLayout) rootView, alertCancel,
          alertOk, alertTitle, leftRecyclerView, linDriver, rightRecyclerView, topFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
