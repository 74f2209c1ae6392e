/*
 * Holds typed references to the views of the base_fragment_search_line layout: a LinearLayout root
 * with an EditText, a RecyclerView, three MaterialButtons, a RelativeLayout, a ConstraintLayout
 * Group, two ImageViews, three TextViews and two plain Views. inflate creates the tree and passes
 * it to bind. bind checks fourteen ids in the same order as the fields and constructs the binding
 * only when every one was found. Otherwise it throws a NullPointerException naming the first
 * missing id, so callers can rely on every field being non-null.
 */
package com.vellarex.ibd.base.model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.base.model.R;
import com.google.android.material.button.MaterialButton;

public final class BaseFragmentSearchLineBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton fgCompany;

  @NonNull
  public final MaterialButton fgHome;

  /**
   * The list shown under fg_route_search_poi_recycler. The binding only holds it and sets no
   * adapter or layout manager.
   */
  @NonNull
  public final RecyclerView fgRouteSearchPoiRecycler;

  /**
   * Typed RelativeLayout, so layout-specific methods are available without a cast.
   */
  @NonNull
  public final RelativeLayout fgRouteSearchPointCurrentView;

  @NonNull
  public final EditText fgRouteSearchPointEdt;

  @NonNull
  public final MaterialButton fgRouteSearchPointMapView;

  /**
   * Group is a ConstraintLayout helper that applies its own visibility to the views it references
   * in the layout. Changing groupSearch's visibility therefore affects views beyond itself, and
   * possibly other fields here.
   */
  @NonNull
  public final Group groupSearch;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView poiItemIcon;

  @NonNull
  public final TextView poiNameTxt;

  @NonNull
  public final TextView tvHomeAddress;

  @NonNull
  public final TextView tvHomeCompany;

  /**
   * view2 and view3 are plain Views, so only View methods are reachable through them.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private BaseFragmentSearchLineBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton fgCompany, @NonNull MaterialButton fgHome,
      @NonNull RecyclerView fgRouteSearchPoiRecycler,
      @NonNull RelativeLayout fgRouteSearchPointCurrentView,
      @NonNull EditText fgRouteSearchPointEdt,
      @NonNull MaterialButton fgRouteSearchPointMapView, @NonNull Group groupSearch,
      @NonNull ImageView imageView2, @NonNull ImageView poiItemIcon, @NonNull TextView poiNameTxt,
      @NonNull TextView tvHomeAddress, @NonNull TextView tvHomeCompany, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.fgCompany = fgCompany;
    this.fgHome = fgHome;
    this.fgRouteSearchPoiRecycler = fgRouteSearchPoiRecycler;
    this.fgRouteSearchPointCurrentView = fgRouteSearchPointCurrentView;
    this.fgRouteSearchPointEdt = fgRouteSearchPointEdt;
    this.fgRouteSearchPointMapView = fgRouteSearchPointMapView;
    this.groupSearch = groupSearch;
    this.imageView2 = imageView2;
    this.poiItemIcon = poiItemIcon;
    this.poiNameTxt = poiNameTxt;
    this.tvHomeAddress = tvHomeAddress;
    this.tvHomeCompany = tvHomeCompany;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFragmentSearchLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent. The root gets no layout params from a container until a caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFragmentSearchLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own, so it returns the LinearLayout root rather than the
    // parent. parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.base_fragment_search_line, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFragmentSearchLineBinding bind(@NonNull View rootView) {
    // Lookups run fg_company, fg_home, fg_route_search_poi_recycler, and so on through view3. For
    // example, if only view2 and view3 are absent, twelve lookups succeed, view2 fails, and the
    // exception names view2 while view3 is never checked. id is assigned before every break, so it
    // is always set when read after the block.
    int id;
    missingId: {
      // findChildViewById searches the views below rootView and returns null when the id is
      // absent. A view of another class fails at this assignment with ClassCastException instead.
      MaterialButton fgCompany = ViewBindings.findChildViewById(rootView, R.id.fg_company);
      if (fgCompany == null) {
        id = R.id.fg_company;
        break missingId;
      }

      MaterialButton fgHome = ViewBindings.findChildViewById(rootView, R.id.fg_home);
      if (fgHome == null) {
        id = R.id.fg_home;
        break missingId;
      }

      RecyclerView fgRouteSearchPoiRecycler = ViewBindings.findChildViewById(rootView, R.id.fg_route_search_poi_recycler);
      if (fgRouteSearchPoiRecycler == null) {
        id = R.id.fg_route_search_poi_recycler;
        break missingId;
      }

      RelativeLayout fgRouteSearchPointCurrentView = ViewBindings.findChildViewById(rootView, R.id.fg_route_search_point_current_view);
      if (fgRouteSearchPointCurrentView == null) {
        id = R.id.fg_route_search_point_current_view;
        break missingId;
      }

      EditText fgRouteSearchPointEdt = ViewBindings.findChildViewById(rootView, R.id.fg_route_search_point_edt);
      if (fgRouteSearchPointEdt == null) {
        id = R.id.fg_route_search_point_edt;
        break missingId;
      }

      MaterialButton fgRouteSearchPointMapView = ViewBindings.findChildViewById(rootView, R.id.fg_route_search_point_map_view);
      if (fgRouteSearchPointMapView == null) {
        id = R.id.fg_route_search_point_map_view;
        break missingId;
      }

      // The Group is looked up like any other child view; a missing group_search aborts binding
      // just as a missing visible view would.
      Group groupSearch = ViewBindings.findChildViewById(rootView, R.id.group_search);
      if (groupSearch == null) {
        id = R.id.group_search;
        break missingId;
      }

      ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.imageView2);
      if (imageView2 == null) {
        id = R.id.imageView2;
        break missingId;
      }

      ImageView poiItemIcon = ViewBindings.findChildViewById(rootView, R.id.poi_item_icon);
      if (poiItemIcon == null) {
        id = R.id.poi_item_icon;
        break missingId;
      }

      TextView poiNameTxt = ViewBindings.findChildViewById(rootView, R.id.poi_name_txt);
      if (poiNameTxt == null) {
        id = R.id.poi_name_txt;
        break missingId;
      }

      TextView tvHomeAddress = ViewBindings.findChildViewById(rootView, R.id.tv_home_address);
      if (tvHomeAddress == null) {
        id = R.id.tv_home_address;
        break missingId;
      }

      TextView tvHomeCompany = ViewBindings.findChildViewById(rootView, R.id.tv_home_company);
      if (tvHomeCompany == null) {
        id = R.id.tv_home_company;
        break missingId;
      }

      View view2 = ViewBindings.findChildViewById(rootView, R.id.view2);
      if (view2 == null) {
        id = R.id.view2;
        break missingId;
      }

      View view3 = ViewBindings.findChildViewById(rootView, R.id.view3);
      if (view3 == null) {
        id = R.id.view3;
        break missingId;
      }

      // The root must be a LinearLayout. A layout whose root is another type throws
      // ClassCastException here, after all fourteen lookups succeed.
      return new BaseFragmentSearchLineBinding((LinearLayout) rootView, fgCompany, fgHome,
          fgRouteSearchPoiRecycler, fgRouteSearchPointCurrentView, fgRouteSearchPointEdt,
          fgRouteSearchPointMapView, groupSearch, imageView2, poiItemIcon, poiNameTxt,
          tvHomeAddress, tvHomeCompany, view2, view3);
    }
    // Only reached by breaking out of the labeled block. The resource name of the recorded id
    // makes the message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
