/*
 * Wraps the custom_fragment_real_bus_details layout, rooted at a LinearLayout, in a binding with
 * nine required child views: three radio buttons, a radio group, a RecyclerView and four text
 * views. Either inflate overload inflates the layout and then calls bind, and bind can also be
 * called on a view inflated elsewhere. bind resolves the ids one by one in declaration order. At
 * the first id with no matching view, it throws a NullPointerException carrying that id's resource
 * name. The binding only holds references and does not alter the views.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

/**
 * CustomFragmentRealBusDetailsBinding  custom_fragment_real_bus_details.xml
 */
public final class CustomFragmentRealBusDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioGroup rgBottom;

  @NonNull
  public final RecyclerView rvBusInfo;

  @NonNull
  public final TextView tvLineDirection;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvStationTitle;

  private CustomFragmentRealBusDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
      @NonNull RadioGroup rgBottom, @NonNull RecyclerView rvBusInfo,
      @NonNull TextView tvLineDirection, @NonNull TextView tvLineName,
      @NonNull TextView tvStationName, @NonNull TextView tvStationTitle) {
    this.rootView = rootView;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rgBottom = rgBottom;
    this.rvBusInfo = rvBusInfo;
    this.tvLineDirection = tvLineDirection;
    this.tvLineName = tvLineName;
    this.tvStationName = tvStationName;
    this.tvStationTitle = tvStationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters come only from the layout itself and
   * nothing is attached.
   */
  @NonNull
  public static CustomFragmentRealBusDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false, so the inflater returns the layout root itself,
   * which bind needs. Attachment, when requested, is done afterwards by addView and then requires
   * parent to be non-null.
   */
  @NonNull
  public static CustomFragmentRealBusDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_fragment_real_bus_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentRealBusDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Labelled block: a null lookup breaks out with id naming the failed view. With nine lookups,
    // a layout lacking both rb2 and tv_station_title reports only rb2, because rb2 is checked
    // first.
    missingId: {
      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rg_bottom;
      RadioGroup rgBottom = ViewBindings.findChildViewById(rootView, id);
      if (rgBottom == null) {
        break missingId;
      }

      id = R.id.rv_bus_info;
      RecyclerView rvBusInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvBusInfo == null) {
        break missingId;
      }

      id = R.id.tv_line_direction;
      TextView tvLineDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvLineDirection == null) {
        break missingId;
      }

      id = R.id.tvLineName;
      TextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_station_title;
      TextView tvStationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStationTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new CustomFragmentRealBusDetailsBinding((LinearLayout) rootView, rb1, rb2, rb3,
          rgBottom, rvBusInfo, tvLineDirection, tvLineName, tvStationName, tvStationTitle);
    }
    // Reached only through a break; the numeric id is resolved to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
