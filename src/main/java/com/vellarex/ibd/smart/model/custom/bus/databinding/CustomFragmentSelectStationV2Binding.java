/*
 * Binds the select-station layout to typed view references. inflate builds the view tree from
 * R.layout.custom_fragment_select_station_v2 and hands its root to bind. bind looks up thirty
 * required child views by id and passes them, with the root, to the private constructor. A missing
 * id ends bind with a NullPointerException naming the first absent view, so a binding exists only
 * when every field is non-null. The fields are final, so one binding always points into the single
 * tree it was built from; a new inflation needs a new binding.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.vellarex.ibd.smart.model.custom.bus.R;
import com.google.android.material.button.MaterialButton;

public final class CustomFragmentSelectStationV2Binding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot; the public fields below point at views
   * found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnCollect;

  @NonNull
  public final MaterialButton btnCollected;

  @NonNull
  public final MaterialButton btnMore;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clDistance;

  @NonNull
  public final ConstraintLayout clHotStation;

  @NonNull
  public final ConstraintLayout clHotStationList;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivStationImage;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final ConstraintLayout llBtn;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final LinearLayout llStation;

  /**
   * bind only checks that a view of this class exists under mapView; it does nothing map-specific,
   * so any setup the map needs is left to the code holding this binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvHotStation;

  @NonNull
  public final TextView stationNameTv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  /**
   * Typed MaterialButton rather than TextView, matching the type bind assigns it to, so callers
   * get the button API on it.
   */
  @NonNull
  public final MaterialButton tvCommit;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvProgressMsg;

  @NonNull
  public final TextView tvRecommendStationTitle;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final TextView tvStationName;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup succeeded.
   * Arguments are positional and many share a type (nine TextViews, five ConstraintLayouts), so a
   * swapped pair here or in bind's call would still compile and silently bind the wrong views.
   */
  private CustomFragmentSelectStationV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnCollect,
      @NonNull MaterialButton btnCollected, @NonNull MaterialButton btnMore,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clDistance,
      @NonNull ConstraintLayout clHotStation, @NonNull ConstraintLayout clHotStationList,
      @NonNull ConstraintLayout clProgress, @NonNull ImageView iv2, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCenter, @NonNull ImageView ivStationImage,
      @NonNull LinearLayout linearLayout6, @NonNull ConstraintLayout llBtn,
      @NonNull LinearLayout llHot, @NonNull LinearLayout llStation, @NonNull MapView mapView,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvHotStation,
      @NonNull TextView stationNameTv, @NonNull TextView tv, @NonNull TextView tv2,
      @NonNull MaterialButton tvCommit, @NonNull TextView tvDistance,
      @NonNull TextView tvProgressMsg, @NonNull TextView tvRecommendStationTitle,
      @NonNull TextView tvSearch, @NonNull TextView tvStation, @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCollect = btnCollect;
    this.btnCollected = btnCollected;
    this.btnMore = btnMore;
    this.cl = cl;
    this.clDistance = clDistance;
    this.clHotStation = clHotStation;
    this.clHotStationList = clHotStationList;
    this.clProgress = clProgress;
    this.iv2 = iv2;
    this.ivArrow = ivArrow;
    this.ivCenter = ivCenter;
    this.ivStationImage = ivStationImage;
    this.linearLayout6 = linearLayout6;
    this.llBtn = llBtn;
    this.llHot = llHot;
    this.llStation = llStation;
    this.mapView = mapView;
    this.progress = progress;
    this.rvHotStation = rvHotStation;
    this.stationNameTv = stationNameTv;
    this.tv = tv;
    this.tv2 = tv2;
    this.tvCommit = tvCommit;
    this.tvDistance = tvDistance;
    this.tvProgressMsg = tvProgressMsg;
    this.tvRecommendStationTitle = tvRecommendStationTitle;
    this.tvSearch = tvSearch;
    this.tvStation = tvStation;
    this.tvStationName = tvStationName;
  }

  /**
   * Returns the ConstraintLayout that bind received, with the return type narrowed from View so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): nothing is attached, and the returned root has no
   * parent until the caller adds it.
   */
  @NonNull
  public static CustomFragmentSelectStationV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentSelectStationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but
    // attachToRoot is always false. That way inflate returns the layout's own root rather than the
    // parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.custom_fragment_select_station_v2, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that already contains this layout's ids, not only one from inflate. Lookups
   * run in field order, from btn_close to tv_station_name, and stop at the first failure.
   */
  @NonNull
  public static CustomFragmentSelectStationV2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the last id tried.
    // Each step assigns it before the lookup, which is how the error message names the right view.
    int id;
    // Every null check breaks out of this block to the error path; the only other exit is the
    // return at its end. The label and the later String share the name missingId, which Java
    // allows because labels and variables use separate namespaces.
    missingId: {
      id = R.id.btn_close;
      // The result is cast to the variable's type at this assignment. A view that exists under
      // this id but has another class therefore raises ClassCastException here instead of reaching
      // the missing-id path.
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_collect;
      MaterialButton btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btn_collected;
      MaterialButton btnCollected = ViewBindings.findChildViewById(rootView, id);
      if (btnCollected == null) {
        break missingId;
      }

      id = R.id.btn_more;
      MaterialButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_distance;
      ConstraintLayout clDistance = ViewBindings.findChildViewById(rootView, id);
      if (clDistance == null) {
        break missingId;
      }

      id = R.id.cl_hot_station;
      ConstraintLayout clHotStation = ViewBindings.findChildViewById(rootView, id);
      if (clHotStation == null) {
        break missingId;
      }

      id = R.id.cl_hot_station_list;
      ConstraintLayout clHotStationList = ViewBindings.findChildViewById(rootView, id);
      if (clHotStationList == null) {
        break missingId;
      }

      id = R.id.cl_progress;
      ConstraintLayout clProgress = ViewBindings.findChildViewById(rootView, id);
      if (clProgress == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_station_image;
      ImageView ivStationImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStationImage == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      ConstraintLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_hot;
      LinearLayout llHot = ViewBindings.findChildViewById(rootView, id);
      if (llHot == null) {
        break missingId;
      }

      id = R.id.ll_station;
      LinearLayout llStation = ViewBindings.findChildViewById(rootView, id);
      if (llStation == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_hot_station;
      RecyclerView rvHotStation = ViewBindings.findChildViewById(rootView, id);
      if (rvHotStation == null) {
        break missingId;
      }

      id = R.id.station_name_tv;
      TextView stationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (stationNameTv == null) {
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

      id = R.id.tv_commit;
      MaterialButton tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_progress_msg;
      TextView tvProgressMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressMsg == null) {
        break missingId;
      }

      id = R.id.tv_recommend_station_title;
      TextView tvRecommendStationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendStationTitle == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_station;
      TextView tvStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStation == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null. The cast of rootView to
      // ConstraintLayout comes last, so a root of another class fails with ClassCastException only
      // after its children were found.
      return new CustomFragmentSelectStationV2Binding((ConstraintLayout) rootView, btnClose,
          btnCollect, btnCollected, btnMore, cl, clDistance, clHotStation, clHotStationList,
          clProgress, iv2, ivArrow, ivCenter, ivStationImage, linearLayout6, llBtn, llHot,
          llStation, mapView, progress, rvHotStation, stationNameTv, tv, tv2, tvCommit, tvDistance,
          tvProgressMsg, tvRecommendStationTitle, tvSearch, tvStation, tvStationName);
    }
    // Example: if btn_collect and tv_search are both absent, bind breaks at btn_collect, the
    // second lookup. id then holds R.id.btn_collect, getResourceName yields its
    // package:id/btn_collect name, and tv_search is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not as a null return, so callers that
    // want to recover must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
