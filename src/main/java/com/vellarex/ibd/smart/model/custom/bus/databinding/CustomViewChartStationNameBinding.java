/*
 * Inflates or wraps the chart station name layout, whose root is a LinearLayout, and holds nine
 * typed references: four plain views, a RelativeLayout, an ImageView and three text views. Both
 * inflate overloads create the root detached, optionally add it to the given parent, then call
 * bind. bind looks each id up under the root in a fixed order and throws at the first absent one.
 * The private constructor therefore only receives non-null views, and every public field can be
 * used directly.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomViewChartStationNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, as are the three station line fields. The lookup accepts any widget with
   * these ids, and callers get only View methods without a cast.
   */
  @NonNull
  public final View center;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ImageView stationFlagView;

  @NonNull
  public final View stationLine;

  @NonNull
  public final View stationLineLeft;

  @NonNull
  public final View stationLineRight;

  @NonNull
  public final TextView stationNameTxt;

  @NonNull
  public final TextView stationNameTxt2;

  @NonNull
  public final TextView stationSeqTxt;

  private CustomViewChartStationNameBinding(@NonNull LinearLayout rootView, @NonNull View center,
      @NonNull RelativeLayout rl, @NonNull ImageView stationFlagView, @NonNull View stationLine,
      @NonNull View stationLineLeft, @NonNull View stationLineRight,
      @NonNull TextView stationNameTxt, @NonNull TextView stationNameTxt2,
      @NonNull TextView stationSeqTxt) {
    this.rootView = rootView;
    this.center = center;
    this.rl = rl;
    this.stationFlagView = stationFlagView;
    this.stationLine = stationLine;
    this.stationLineLeft = stationLineLeft;
    this.stationLineRight = stationLineRight;
    this.stationNameTxt = stationNameTxt;
    this.stationNameTxt2 = stationNameTxt2;
    this.stationSeqTxt = stationSeqTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewChartStationNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewChartStationNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false, so params come from parent but no attach
    // happens yet. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_view_chart_station_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewChartStationNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Nine lookups follow in this order. If, say, both station_line and station_name_txt2 are
      // absent, the exception names station_line, the fourth id, since the block is left there.
      id = R.id.center;
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.station_flag_view;
      ImageView stationFlagView = ViewBindings.findChildViewById(rootView, id);
      if (stationFlagView == null) {
        break missingId;
      }

      id = R.id.station_line;
      View stationLine = ViewBindings.findChildViewById(rootView, id);
      if (stationLine == null) {
        break missingId;
      }

      id = R.id.station_line_left;
      View stationLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (stationLineLeft == null) {
        break missingId;
      }

      id = R.id.station_line_right;
      View stationLineRight = ViewBindings.findChildViewById(rootView, id);
      if (stationLineRight == null) {
        break missingId;
      }

      id = R.id.station_name_txt;
      TextView stationNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (stationNameTxt == null) {
        break missingId;
      }

      id = R.id.station_name_txt2;
      TextView stationNameTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (stationNameTxt2 == null) {
        break missingId;
      }

      id = R.id.station_seq_txt;
      TextView stationSeqTxt = ViewBindings.findChildViewById(rootView, id);
      if (stationSeqTxt == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new CustomViewChartStationNameBinding((LinearLayout) rootView, center, rl,
          stationFlagView, stationLine, stationLineLeft, stationLineRight, stationNameTxt,
          stationNameTxt2, stationSeqTxt);
    }
    // Only one missing id is reported per call, so a layout with several absent views can take
    // repeated runs to surface each one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
