/*
 * Gives typed access to the views of the custom_fragment_real_bus_line_details layout, including
 * the project's LineChartView, LineForecastView and LineInfoMapView. Inflation goes through the
 * inflate overloads into bind. bind looks up twelve child ids in a fixed order and throws a
 * NullPointerException naming the first one that is missing. The layout root, which must be a
 * LinearLayout, is stored twice: as the private rootLayout returned by getRoot and as the public
 * rootView field. All fields are final and are set only by the private constructor that bind
 * calls.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.vellarex.ibd.smart.model.custom.bus.modular.real.details.chart.LineForecastView;
import com.vellarex.ibd.smart.model.custom.bus.modular.real.details.map.LineInfoMapView;

/**
 * CustomFragmentRealBusLineDetailsBinding  custom_fragment_real_bus_line_details.xml
 */
public final class CustomFragmentRealBusLineDetailsBinding implements ViewBinding {
  /**
   * The layout root, held privately and returned by getRoot; the public rootView field refers to
   * this same object.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout bottomBanner;

  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView ivDropDown;

  @NonNull
  public final LineChartView lineChartView;

  /**
   * Looked up among the root's descendants, so it is a separate view from rootView and rootLayout.
   */
  @NonNull
  public final LinearLayout lineDetailsRoot;

  @NonNull
  public final LineForecastView lineForecastView;

  @NonNull
  public final LineInfoMapView lineMapView;

  @NonNull
  public final FrameLayout lineNoticeContainer;

  @NonNull
  public final LinearLayout llBottomMenu;

  /**
   * Public alias of the root: bind passes the same root view for both this field and rootLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDropDown;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View viewDropDown;

  /**
   * Here the vp_information id resolves to a LinearLayout, while the trip-style binding types the
   * same id name as a BannerViewPager.
   */
  @NonNull
  public final LinearLayout vpInformation;

  private CustomFragmentRealBusLineDetailsBinding(@NonNull LinearLayout rootLayout,
      @NonNull ConstraintLayout bottomBanner, @NonNull Group group,
      @NonNull AppCompatImageView ivDropDown, @NonNull LineChartView lineChartView,
      @NonNull LinearLayout lineDetailsRoot, @NonNull LineForecastView lineForecastView,
      @NonNull LineInfoMapView lineMapView, @NonNull FrameLayout lineNoticeContainer,
      @NonNull LinearLayout llBottomMenu, @NonNull LinearLayout rootView,
      @NonNull TextView tvDropDown, @NonNull View viewDropDown,
      @NonNull LinearLayout vpInformation) {
    this.rootLayout = rootLayout;
    this.bottomBanner = bottomBanner;
    this.group = group;
    this.ivDropDown = ivDropDown;
    this.lineChartView = lineChartView;
    this.lineDetailsRoot = lineDetailsRoot;
    this.lineForecastView = lineForecastView;
    this.lineMapView = lineMapView;
    this.lineNoticeContainer = lineNoticeContainer;
    this.llBottomMenu = llBottomMenu;
    this.rootView = rootView;
    this.tvDropDown = tvDropDown;
    this.viewDropDown = viewDropDown;
    this.vpInformation = vpInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CustomFragmentRealBusLineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters unless attachToParent is true, in which case parent
   * must be non-null for addView.
   */
  @NonNull
  public static CustomFragmentRealBusLineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_fragment_real_bus_line_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentRealBusLineDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the view that was not
    // found. For example, a missing line_map_view stops the block after six successful lookups and
    // reports line_map_view.
    missingId: {
      id = R.id.bottom_banner;
      ConstraintLayout bottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomBanner == null) {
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

      id = R.id.line_chart_view;
      LineChartView lineChartView = ViewBindings.findChildViewById(rootView, id);
      if (lineChartView == null) {
        break missingId;
      }

      id = R.id.line_details_root;
      LinearLayout lineDetailsRoot = ViewBindings.findChildViewById(rootView, id);
      if (lineDetailsRoot == null) {
        break missingId;
      }

      id = R.id.line_forecast_view;
      LineForecastView lineForecastView = ViewBindings.findChildViewById(rootView, id);
      if (lineForecastView == null) {
        break missingId;
      }

      id = R.id.line_map_view;
      LineInfoMapView lineMapView = ViewBindings.findChildViewById(rootView, id);
      if (lineMapView == null) {
        break missingId;
      }

      id = R.id.line_notice_container;
      FrameLayout lineNoticeContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineNoticeContainer == null) {
        break missingId;
      }

      id = R.id.ll_bottom_menu;
      LinearLayout llBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMenu == null) {
        break missingId;
      }

      // The root itself is reused for the rootView field rather than looked up. This cast fails
      // with ClassCastException for a non-LinearLayout root, before the remaining three lookups
      // run.
      LinearLayout rootViewLayout = (LinearLayout) rootView;

      id = R.id.tvDropDown;
      TextView tvDropDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDropDown == null) {
        break missingId;
      }

      id = R.id.viewDropDown;
      View viewDropDown = ViewBindings.findChildViewById(rootView, id);
      if (viewDropDown == null) {
        break missingId;
      }

      id = R.id.vp_information;
      LinearLayout vpInformation = ViewBindings.findChildViewById(rootView, id);
      if (vpInformation == null) {
        break missingId;
      }

      // The root is cast again for rootLayout, while rootViewLayout fills the public rootView
      // field, so both fields hold the same object.
      return new CustomFragmentRealBusLineDetailsBinding((LinearLayout) rootView, bottomBanner,
          group, ivDropDown, lineChartView, lineDetailsRoot, lineForecastView, lineMapView,
          lineNoticeContainer, llBottomMenu, rootViewLayout, tvDropDown, viewDropDown, vpInformation);
    }
    // getResourceName resolves the failed id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
