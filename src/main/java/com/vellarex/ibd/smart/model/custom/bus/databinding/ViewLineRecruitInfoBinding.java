/*
 * Gives typed access to the views of the view_line_recruit_info layout: a FrameLayout root holding
 * a ConstraintLayout, an ImageView, a spacer View, a ProgressBar and five TextViews. The two
 * inflate overloads share one path: they inflate the layout and hand its root to bind. bind
 * fetches all nine children by id in a fixed order and builds the binding only when every one is
 * found; otherwise it throws with the name of the first missing id. The fields are final, so a
 * binding stays tied to the view tree it was built from.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class ViewLineRecruitInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final ImageView iconCustomOneWayTicketChange;

  @NonNull
  public final View lineSpace;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvBaseLineFirstName;

  @NonNull
  public final TextView tvBaseLineLastName;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvPassengerNum;

  @NonNull
  public final TextView tvPriceNum;

  private ViewLineRecruitInfoBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout containerView, @NonNull ImageView iconCustomOneWayTicketChange,
      @NonNull View lineSpace, @NonNull ProgressBar progress, @NonNull TextView tvBaseLineFirstName,
      @NonNull TextView tvBaseLineLastName, @NonNull TextView tvLineName,
      @NonNull TextView tvPassengerNum, @NonNull TextView tvPriceNum) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.iconCustomOneWayTicketChange = iconCustomOneWayTicketChange;
    this.lineSpace = lineSpace;
    this.progress = progress;
    this.tvBaseLineFirstName = tvBaseLineFirstName;
    this.tvBaseLineLastName = tvBaseLineLastName;
    this.tvLineName = tvLineName;
    this.tvPassengerNum = tvPassengerNum;
    this.tvPriceNum = tvPriceNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLineRecruitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLineRecruitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed here, so with attachToParent true
    // the parent must not be null.
    View root = inflater.inflate(R.layout.view_line_recruit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLineRecruitInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and breaks out, id names
    // that view. For example, if every view up to tv_line_name exists but tv_passenger_num does
    // not, id is R.id.tv_passenger_num at the break, and the later tv_price_num lookup is never
    // made.
    missingId: {
      id = R.id.containerView;
      ConstraintLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.icon_custom_one_way_ticket_change;
      ImageView iconCustomOneWayTicketChange = ViewBindings.findChildViewById(rootView, id);
      if (iconCustomOneWayTicketChange == null) {
        break missingId;
      }

      id = R.id.line_space;
      View lineSpace = ViewBindings.findChildViewById(rootView, id);
      if (lineSpace == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_base_line_first_name;
      TextView tvBaseLineFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseLineFirstName == null) {
        break missingId;
      }

      id = R.id.tv_base_line_last_name;
      TextView tvBaseLineLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseLineLastName == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_passenger_num;
      TextView tvPassengerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerNum == null) {
        break missingId;
      }

      id = R.id.tv_price_num;
      TextView tvPriceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. A root of another type throws
      // ClassCastException here even after all lookups succeed.
      return new ViewLineRecruitInfoBinding((FrameLayout) rootView, containerView,
          iconCustomOneWayTicketChange, lineSpace, progress, tvBaseLineFirstName,
          tvBaseLineLastName, tvLineName, tvPassengerNum, tvPriceNum);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message.
    // The exception takes the place of any partly found set of views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
