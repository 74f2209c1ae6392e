/*
 * Wraps one inflated layout whose root is a ConstraintLayout and exposes its button and
 * MaterialCalendarView as final fields. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or hand an existing view straight to bind. bind looks
 * up both children once, in a fixed order, and either returns a fully filled instance or throws,
 * so no instance ever holds a null child.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.base.model.weidget.calendarView.MaterialCalendarView;
import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomFragmentCommodityTicketDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final MaterialCalendarView calendarView;

  /**
   * Private, so instances come only from bind, after every child has been checked.
   */
  private CustomFragmentCommodityTicketDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull MaterialCalendarView calendarView) {
    this.rootView = rootView;
    this.button = button;
    this.calendarView = calendarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentCommodityTicketDateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentCommodityTicketDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, while false
    // keeps the root detached; attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.custom_fragment_commodity_ticket_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentCommodityTicketDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new CustomFragmentCommodityTicketDateBinding((ConstraintLayout) rootView, button,
          calendarView);
    }
    // Turns the stored id into its resource name for the message; for example, with the button
    // present and the calendar absent, id still holds R.id.calendarView, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
