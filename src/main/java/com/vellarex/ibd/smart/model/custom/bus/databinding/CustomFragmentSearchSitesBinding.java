/*
 * Inflates or wraps the custom_fragment_search_sites layout, with a ConstraintLayout root. It
 * exposes six required children, among them an EditText, a MapView and a RecyclerView, as final
 * typed fields. The inflate overloads only build the tree and optionally attach it; all lookups
 * and validation happen in bind. bind checks the children in a fixed order and builds the binding
 * only once all six are found, so any returned instance has every field non-null.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomFragmentSearchSitesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final EditText fgRouteSearchPointEdt;

  @NonNull
  public final ImageView imageView2;

  /**
   * Only a reference to the map view in the layout; the binding itself forwards no lifecycle calls
   * to it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as a TextView, so it is reachable only through TextView methods despite its prefix.
   */
  @NonNull
  public final TextView rlClean;

  /**
   * Six differently typed views, plus the root, are assigned in the same order they are passed
   * from bind.
   */
  private CustomFragmentSearchSitesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull EditText fgRouteSearchPointEdt,
      @NonNull ImageView imageView2, @NonNull MapView mapView, @NonNull RecyclerView recyclerView,
      @NonNull TextView rlClean) {
    this.rootView = rootView;
    this.cl = cl;
    this.fgRouteSearchPointEdt = fgRouteSearchPointEdt;
    this.imageView2 = imageView2;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.rlClean = rlClean;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentSearchSitesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentSearchSitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than parent; bind
    // depends on getting that root.
    View root = inflater.inflate(R.layout.custom_fragment_search_sites, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentSearchSitesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl;
      // findChildViewById searches the children of rootView. A root that is not a ViewGroup makes
      // this first lookup fail, so cl is named.
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.fg_route_search_point_edt;
      EditText fgRouteSearchPointEdt = ViewBindings.findChildViewById(rootView, id);
      if (fgRouteSearchPointEdt == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.mapView;
      // Resolved by id like any other child. A layout whose mapView id sits on a different view
      // type would fail with ClassCastException rather than a null result.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_clean;
      TextView rlClean = ViewBindings.findChildViewById(rootView, id);
      if (rlClean == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new CustomFragmentSearchSitesBinding((ConstraintLayout) rootView, cl,
          fgRouteSearchPointEdt, imageView2, mapView, recyclerView, rlClean);
    }
    // id is the first absent one in checking order. With imageView2 and rl_clean both missing,
    // imageView2 is named in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
