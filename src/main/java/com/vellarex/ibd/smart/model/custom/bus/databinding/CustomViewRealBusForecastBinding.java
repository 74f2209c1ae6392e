/*
 * Binds the custom_view_real_bus_forecast layout, whose root is a FrameLayout, to 21 typed view
 * fields. These include three MaterialButtons, two PredictionTimeView instances, two ImageViews,
 * many TextViews and two plain Views. Callers obtain an instance through inflate, which inflates
 * the layout and forwards its root to bind. bind may also be used on an existing tree. bind checks
 * all 21 IDs in declaration order before calling the private constructor, so once a binding exists
 * every field refers to a live view in that tree.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;
import com.vellarex.ibd.smart.model.custom.bus.modular.real.details.chart.PredictionTimeView;
import com.google.android.material.button.MaterialButton;

/**
 * Each field is final and assigned once, so a binding always reflects the tree it was created
 * from. Reinflating the layout requires a new binding.
 */
public final class CustomViewRealBusForecastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnReversing;

  @NonNull
  public final MaterialButton btnServiceTelephone;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCurrentStation;

  @NonNull
  public final TextView tvFirstHint;

  /**
   * PredictionTimeView is a custom view class, so the view under tv_first_num must be an instance
   * of it rather than a plain TextView, or binding fails with ClassCastException.
   */
  @NonNull
  public final PredictionTimeView tvFirstNum;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvLineShift;

  @NonNull
  public final TextView tvSecondHint;

  /**
   * The same requirement holds for tv_second_number, which must also be a PredictionTimeView.
   */
  @NonNull
  public final PredictionTimeView tvSecondNumber;

  @NonNull
  public final TextView tvStationInfo;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvTimeTitleFirst;

  @NonNull
  public final TextView tvTimeTitleSecond;

  @NonNull
  public final TextView tvmarke;

  /**
   * view9 is typed only as View, so any widget class may sit under that ID.
   */
  @NonNull
  public final View view9;

  /**
   * Called only from bind after every lookup has succeeded, which is why all 21 parameters can be
   * marked non-null.
   */
  private CustomViewRealBusForecastBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnReversing, @NonNull MaterialButton btnServiceTelephone,
      @NonNull MaterialButton button, @NonNull ImageView imageView3, @NonNull ImageView ivEnd,
      @NonNull TextView line, @NonNull TextView tv, @NonNull TextView tv2,
      @NonNull TextView tvCurrentStation, @NonNull TextView tvFirstHint,
      @NonNull PredictionTimeView tvFirstNum, @NonNull TextView tvLineName,
      @NonNull TextView tvLineShift, @NonNull TextView tvSecondHint,
      @NonNull PredictionTimeView tvSecondNumber, @NonNull TextView tvStationInfo,
      @NonNull TextView tvStationName, @NonNull TextView tvTimeTitleFirst,
      @NonNull TextView tvTimeTitleSecond, @NonNull TextView tvmarke, @NonNull View view9) {
    this.rootView = rootView;
    this.btnReversing = btnReversing;
    this.btnServiceTelephone = btnServiceTelephone;
    this.button = button;
    this.imageView3 = imageView3;
    this.ivEnd = ivEnd;
    this.line = line;
    this.tv = tv;
    this.tv2 = tv2;
    this.tvCurrentStation = tvCurrentStation;
    this.tvFirstHint = tvFirstHint;
    this.tvFirstNum = tvFirstNum;
    this.tvLineName = tvLineName;
    this.tvLineShift = tvLineShift;
    this.tvSecondHint = tvSecondHint;
    this.tvSecondNumber = tvSecondNumber;
    this.tvStationInfo = tvStationInfo;
    this.tvStationName = tvStationName;
    this.tvTimeTitleFirst = tvTimeTitleFirst;
    this.tvTimeTitleSecond = tvTimeTitleSecond;
    this.tvmarke = tvmarke;
    this.view9 = view9;
  }

  /**
   * The return type is narrowed from the interface's View to FrameLayout, so callers can use
   * FrameLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the forecast view comes back detached and without container-supplied
   * layout params.
   */
  @NonNull
  public static CustomViewRealBusForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewRealBusForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that root is always the FrameLayout from this
    // layout and not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.custom_view_real_bus_forecast, parent, false);
    // Adding to parent here requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewRealBusForecastBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups follow field declaration order, and the first null exits the block. For example, if
    // tv_first_hint is missing, the twelve lookups after it never run, and id holds
    // R.id.tv_first_hint for the message.
    missingId: {
      id = R.id.btnReversing;
      // The three button lookups are typed as MaterialButton. A plain Button under these IDs would
      // fail with ClassCastException, not with the missing-view error.
      MaterialButton btnReversing = ViewBindings.findChildViewById(rootView, id);
      if (btnReversing == null) {
        break missingId;
      }

      id = R.id.btn_service_telephone;
      MaterialButton btnServiceTelephone = ViewBindings.findChildViewById(rootView, id);
      if (btnServiceTelephone == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_end;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvCurrentStation;
      TextView tvCurrentStation = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStation == null) {
        break missingId;
      }

      id = R.id.tv_first_hint;
      TextView tvFirstHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstHint == null) {
        break missingId;
      }

      id = R.id.tv_first_num;
      // The search only looks inside rootView, so a PredictionTimeView with this ID elsewhere in
      // the window does not satisfy it.
      PredictionTimeView tvFirstNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstNum == null) {
        break missingId;
      }

      id = R.id.tvLineName;
      TextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_line_shift;
      TextView tvLineShift = ViewBindings.findChildViewById(rootView, id);
      if (tvLineShift == null) {
        break missingId;
      }

      id = R.id.tv_second_hint;
      TextView tvSecondHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondHint == null) {
        break missingId;
      }

      id = R.id.tv_second_number;
      PredictionTimeView tvSecondNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondNumber == null) {
        break missingId;
      }

      id = R.id.tvStationInfo;
      TextView tvStationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStationInfo == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_time_title_first;
      TextView tvTimeTitleFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitleFirst == null) {
        break missingId;
      }

      id = R.id.tv_time_title_second;
      TextView tvTimeTitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitleSecond == null) {
        break missingId;
      }

      id = R.id.tvmarke;
      TextView tvmarke = ViewBindings.findChildViewById(rootView, id);
      if (tvmarke == null) {
        break missingId;
      }

      // This is the last lookup. Only when it succeeds does the construction below run.
      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The root must be a FrameLayout, matching getRoot's return type, or this cast throws
      // ClassCastException.
      return new CustomViewRealBusForecastBinding((FrameLayout) rootView, btnReversing,
          btnServiceTelephone, button, imageView3, ivEnd, line, tv, tv2, tvCurrentStation,
          tvFirstHint, tvFirstNum, tvLineName, tvLineShift, tvSecondHint, tvSecondNumber,
          tvStationInfo, tvStationName, tvTimeTitleFirst, tvTimeTitleSecond, tvmarke, view9);
    }
    // Converts the stored int ID into its resource name so the exception points at the exact XML
    // id that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
