/*
 * Holds typed references to the views of the base_fragment_amap_poi layout: a LinearLayout root
 * with a MapView, a marker image, a plain View and three poi_map_poiInfo text views. inflate
 * builds the tree and passes it to bind. bind resolves six ids one after another and stops at the
 * first missing one with a NullPointerException that names it. A binding therefore always carries
 * all six views.
 */
package com.vellarex.ibd.base.model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.vellarex.ibd.base.model.R;

public final class BaseFragmentAmapPoiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View; only View methods are usable without a cast.
   */
  @NonNull
  public final View flag;

  @NonNull
  public final ImageView marker;

  /**
   * The binding only stores this reference and calls nothing on the map view itself.
   */
  @NonNull
  public final MapView poiMap;

  @NonNull
  public final TextView poiMapPoiInfoAddTv;

  @NonNull
  public final TextView poiMapPoiInfoCommitTv;

  @NonNull
  public final TextView poiMapPoiInfoNameTv;

  /**
   * Private constructor; bind invokes it only once all six lookups returned views.
   */
  private BaseFragmentAmapPoiBinding(@NonNull LinearLayout rootView, @NonNull View flag,
      @NonNull ImageView marker, @NonNull MapView poiMap, @NonNull TextView poiMapPoiInfoAddTv,
      @NonNull TextView poiMapPoiInfoCommitTv, @NonNull TextView poiMapPoiInfoNameTv) {
    this.rootView = rootView;
    this.flag = flag;
    this.marker = marker;
    this.poiMap = poiMap;
    this.poiMapPoiInfoAddTv = poiMapPoiInfoAddTv;
    this.poiMapPoiInfoCommitTv = poiMapPoiInfoCommitTv;
    this.poiMapPoiInfoNameTv = poiMapPoiInfoNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFragmentAmapPoiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFragmentAmapPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here so that the inflater returns the LinearLayout root, not the parent.
    // The parent, when given, only contributes layout params.
    View root = inflater.inflate(R.layout.base_fragment_amap_poi, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFragmentAmapPoiBinding bind(@NonNull View rootView) {
    // id is assigned on every break path before it is read below, so the message always refers to
    // the lookup that failed.
    int id;
    missingId: {
      View flag = ViewBindings.findChildViewById(rootView, R.id.flag);
      if (flag == null) {
        id = R.id.flag;
        break missingId;
      }

      ImageView marker = ViewBindings.findChildViewById(rootView, R.id.marker);
      if (marker == null) {
        id = R.id.marker;
        break missingId;
      }

      // A view under poiMap that is not a MapView fails at this assignment with
      // ClassCastException, not with the missing-view exception.
      MapView poiMap = ViewBindings.findChildViewById(rootView, R.id.poiMap);
      if (poiMap == null) {
        id = R.id.poiMap;
        break missingId;
      }

      TextView poiMapPoiInfoAddTv = ViewBindings.findChildViewById(rootView, R.id.poi_map_poiInfo_add_tv);
      if (poiMapPoiInfoAddTv == null) {
        id = R.id.poi_map_poiInfo_add_tv;
        break missingId;
      }

      TextView poiMapPoiInfoCommitTv = ViewBindings.findChildViewById(rootView, R.id.poi_map_poiInfo_commit_tv);
      if (poiMapPoiInfoCommitTv == null) {
        id = R.id.poi_map_poiInfo_commit_tv;
        break missingId;
      }

      // This is the last of the six checks. If it and flag are both absent, only flag is reported,
      // because flag is checked first.
      TextView poiMapPoiInfoNameTv = ViewBindings.findChildViewById(rootView, R.id.poi_map_poiInfo_name_tv);
      if (poiMapPoiInfoNameTv == null) {
        id = R.id.poi_map_poiInfo_name_tv;
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here.
      return new BaseFragmentAmapPoiBinding((LinearLayout) rootView, flag, marker, poiMap,
          poiMapPoiInfoAddTv, poiMapPoiInfoCommitTv, poiMapPoiInfoNameTv);
    }
    // Converts the numeric id of the first missing view into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
