/*
 * Binds the select-date layout, rooted at a LinearLayout, to typed references for a calendar view,
 * a shift-time RecyclerView and a buy-tickets button. Both inflate overloads build the tree and
 * hand its root to bind. bind either returns a holder with all three views or throws, naming the
 * first one that is absent. Instances are only created through bind, so each public field is
 * non-null once a binding exists.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.base.model.weidget.calendarView.MaterialCalendarView;
import com.vellarex.ibd.smart.model.custom.bus.R;
import com.google.android.material.button.MaterialButton;

public final class CustomizedFragmentSelectDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final RecyclerView rvShiftTime;

  @NonNull
  public final MaterialButton tvBuyTickets;

  private CustomizedFragmentSelectDateBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCalendarView calendarView, @NonNull RecyclerView rvShiftTime,
      @NonNull MaterialButton tvBuyTickets) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.rvShiftTime = rvShiftTime;
    this.tvBuyTickets = tvBuyTickets;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomizedFragmentSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static CustomizedFragmentSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customized_fragment_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomizedFragmentSelectDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so after a break, id still holds the id that
    // failed. Checks run in name order: with calendarView present and rv_shift_time absent, the
    // message names rv_shift_time even if tv_buy_tickets is also absent.
    missingId: {
      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.rv_shift_time;
      RecyclerView rvShiftTime = ViewBindings.findChildViewById(rootView, id);
      if (rvShiftTime == null) {
        break missingId;
      }

      id = R.id.tv_buy_tickets;
      MaterialButton tvBuyTickets = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTickets == null) {
        break missingId;
      }

      return new CustomizedFragmentSelectDateBinding((LinearLayout) rootView, calendarView,
          rvShiftTime, tvBuyTickets);
    }
    // getResourceName gives the package:id/name form, so the message names the view in text rather
    // than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
