/*
 * Binds the custom_fragment_outline layout to typed fields so callers reach its views without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up every required child by id and fails fast with the missing id's resource name.
 * Otherwise it passes all the views to the private constructor. The resulting object only holds
 * references; it keeps no other state and does no work after construction.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;
import com.vellarex.ibd.smart.model.custom.bus.modular.real.details.chart.LineChartView;
import com.vellarex.ibd.smart.model.custom.bus.modular.real.details.map.LineInfoMapView;

/**
 * Every public view field is final and non-null once an instance exists, because the only way to
 * get one is through bind, which rejects any absent view.
 */
public final class CustomFragmentOutlineBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the same object as the public rootView field, since bind passes the
   * cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView btnReversing;

  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView ivDropDown;

  @NonNull
  public final LinearLayout lineDetailsRoot;

  @NonNull
  public final LineInfoMapView lineMapView;

  @NonNull
  public final LineChartView lineStationView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDropDown;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final View viewDropDown;

  /**
   * Stores the views exactly as bind found them; rootView and rootView2 arrive as the same layout
   * object.
   */
  private CustomFragmentOutlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnReversing, @NonNull Group group, @NonNull AppCompatImageView ivDropDown,
      @NonNull LinearLayout lineDetailsRoot, @NonNull LineInfoMapView lineMapView,
      @NonNull LineChartView lineStationView, @NonNull ConstraintLayout rootView2,
      @NonNull TextView tvDropDown, @NonNull TextView tvExplain, @NonNull TextView tvLineName,
      @NonNull View viewDropDown) {
    this.rootView_ = rootView;
    this.btnReversing = btnReversing;
    this.group = group;
    this.ivDropDown = ivDropDown;
    this.lineDetailsRoot = lineDetailsRoot;
    this.lineMapView = lineMapView;
    this.lineStationView = lineStationView;
    this.rootView = rootView2;
    this.tvDropDown = tvDropDown;
    this.tvExplain = tvExplain;
    this.tvLineName = tvLineName;
    this.viewDropDown = viewDropDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CustomFragmentOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but the attach flag is
    // false and attaching is done below, so both cases follow one path. When attachToParent is
    // true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.custom_fragment_outline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentOutlineBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break out of this labeled block leaves id
    // naming the first view that was not found, in the order listed.
    missingId: {
      id = R.id.btnReversing;
      TextView btnReversing = ViewBindings.findChildViewById(rootView, id);
      if (btnReversing == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.ivDropDown;
      AppCompatImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.line_details_root;
      LinearLayout lineDetailsRoot = ViewBindings.findChildViewById(rootView, id);
      if (lineDetailsRoot == null) {
        break missingId;
      }

      id = R.id.line_map_view;
      LineInfoMapView lineMapView = ViewBindings.findChildViewById(rootView, id);
      if (lineMapView == null) {
        break missingId;
      }

      id = R.id.line_station_view;
      LineChartView lineStationView = ViewBindings.findChildViewById(rootView, id);
      if (lineStationView == null) {
        break missingId;
      }

      // The root itself is the rootView view, so it is cast instead of looked up; a root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.tvDropDown;
      TextView tvDropDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDropDown == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.viewDropDown;
      View viewDropDown = ViewBindings.findChildViewById(rootView, id);
      if (viewDropDown == null) {
        break missingId;
      }

      return new CustomFragmentOutlineBinding((ConstraintLayout) rootView, btnReversing, group,
          ivDropDown, lineDetailsRoot, lineMapView, lineStationView, rootView2, tvDropDown,
          tvExplain, tvLineName, viewDropDown);
    }
    // Turns the failing id into its full resource name for the message; for example, a layout
    // lacking tv_explain yields text ending in ":id/tv_explain".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
