/*
 * Gives typed access to the views of the custom_dynamic_line_details_fragment layout. The inflate
 * methods inflate the layout and pass its root to bind. bind resolves each child by ID in field
 * order, hands them all to the private constructor, and throws on the first required view it
 * cannot find. lineDetailsParent is not looked up; it is the root view itself. tabItem1 falls back
 * to a newly created TabItem when no view with its ID is present.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for custom_dynamic_line_details_fragment. Every field except tabItem1 must be found as a
 * view in the inflated hierarchy, or bind throws.
 */
public final class CustomDynamicLineDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOperatingArea;

  @NonNull
  public final MaterialButton btnOrderDetails;

  @NonNull
  public final MaterialButton btnSuggestionFeedback;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView edDownBusStation;

  @NonNull
  public final TextView edUpBusStation;

  /**
   * Same object as rootView, so this field and getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout lineDetailsParent;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * This may be a TabItem that bind created and never added to any parent. In that case, changing
   * it does not change the tabs shown in tabLayout.
   */
  @NonNull
  public final TabItem tabItem1;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrip;

  /**
   * The argument order has to match the call in bind. Several parameters share a type, such as the
   * three MaterialButtons and the TextViews, so a swap would still compile.
   */
  private CustomDynamicLineDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOperatingArea, @NonNull MaterialButton btnOrderDetails,
      @NonNull MaterialButton btnSuggestionFeedback, @NonNull FrameLayout container,
      @NonNull TextView edDownBusStation, @NonNull TextView edUpBusStation,
      @NonNull ConstraintLayout lineDetailsParent, @NonNull LinearLayout llInfo,
      @NonNull TabItem tabItem1, @NonNull TabLayout tabLayout, @NonNull TextView tvAreaName,
      @NonNull TextView tvExplain, @NonNull TextView tvTitle, @NonNull TextView tvTrip) {
    this.rootView = rootView;
    this.btnOperatingArea = btnOperatingArea;
    this.btnOrderDetails = btnOrderDetails;
    this.btnSuggestionFeedback = btnSuggestionFeedback;
    this.container = container;
    this.edDownBusStation = edDownBusStation;
    this.edUpBusStation = edUpBusStation;
    this.lineDetailsParent = lineDetailsParent;
    this.llInfo = llInfo;
    this.tabItem1 = tabItem1;
    this.tabLayout = tabLayout;
    this.tvAreaName = tvAreaName;
    this.tvExplain = tvExplain;
    this.tvTitle = tvTitle;
    this.tvTrip = tvTrip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached, with no parent to resolve its layout attributes against, so the
   * caller must attach it.
   */
  @NonNull
  public static CustomDynamicLineDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. The layout is inflated with attachToRoot
   * false, so the call returns the layout root that bind needs, and the root is then added to
   * parent by hand.
   */
  @NonNull
  public static CustomDynamicLineDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dynamic_line_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDynamicLineDetailsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID of the first view not
    // found, and the message below names that view. Views after it in the order are not checked.
    missingId: {
      id = R.id.btn_operating_area;
      MaterialButton btnOperatingArea = ViewBindings.findChildViewById(rootView, id);
      if (btnOperatingArea == null) {
        break missingId;
      }

      id = R.id.btn_order_details;
      MaterialButton btnOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderDetails == null) {
        break missingId;
      }

      id = R.id.btn_suggestion_feedback;
      MaterialButton btnSuggestionFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnSuggestionFeedback == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ed_down_bus_station;
      TextView edDownBusStation = ViewBindings.findChildViewById(rootView, id);
      if (edDownBusStation == null) {
        break missingId;
      }

      id = R.id.ed_up_bus_station;
      TextView edUpBusStation = ViewBindings.findChildViewById(rootView, id);
      if (edUpBusStation == null) {
        break missingId;
      }

      // No lookup and no null check happen here: the root itself is taken as lineDetailsParent by
      // cast. A root of another type therefore throws ClassCastException rather than the
      // missing-view exception.
      ConstraintLayout lineDetailsParent = (ConstraintLayout) rootView;

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      // This lookup has no break, so its absence never triggers the exception. id is reassigned at
      // the next lookup, so a later failure still reports the correct ID.
      id = R.id.tab_item_1;
      TabItem tabItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tabItem1 == null) {
        // TabLayout turns TabItem children into tabs, so the item is not kept in the hierarchy.
        tabItem1 = new TabItem(rootView.getContext());
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_area_name;
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trip;
      TextView tvTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvTrip == null) {
        break missingId;
      }

      // Reached only after every required lookup has succeeded, with tabItem1 either found or
      // freshly created.
      return new CustomDynamicLineDetailsFragmentBinding((ConstraintLayout) rootView,
          btnOperatingArea, btnOrderDetails, btnSuggestionFeedback, container, edDownBusStation,
          edUpBusStation, lineDetailsParent, llInfo, tabItem1, tabLayout, tvAreaName, tvExplain,
          tvTitle, tvTrip);
    }
    // getResourceName converts the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
