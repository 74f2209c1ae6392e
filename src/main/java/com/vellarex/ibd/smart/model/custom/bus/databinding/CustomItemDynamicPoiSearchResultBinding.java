/*
 * Wraps the custom_item_dynamic_poi_search_result layout: a root ConstraintLayout holding an
 * address TextView, an AppCompatImageView icon, a name TextView and a distance TextView. The
 * inflate methods build the tree and pass its root to bind. bind resolves the four children by id
 * in field order, then calls the private constructor. If a lookup returns null, bind throws with
 * the name of that id instead of returning a binding.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomItemDynamicPoiSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView poiAddressTxt;

  /**
   * Typed as AppCompatImageView, so the view under poi_item_icon must be that class or a subclass
   * of it.
   */
  @NonNull
  public final AppCompatImageView poiItemIcon;

  @NonNull
  public final TextView poiNameTxt;

  /**
   * The field name is camel case, but the id it is read from is tv_distance.
   */
  @NonNull
  public final TextView tvDistance;

  private CustomItemDynamicPoiSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView poiAddressTxt, @NonNull AppCompatImageView poiItemIcon,
      @NonNull TextView poiNameTxt, @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.poiAddressTxt = poiAddressTxt;
    this.poiItemIcon = poiItemIcon;
    this.poiNameTxt = poiNameTxt;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so any placement into a container is left to the caller.
   */
  @NonNull
  public static CustomItemDynamicPoiSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach; parent only shapes the root's layout parameters, and
   * addView needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static CustomItemDynamicPoiSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_item_dynamic_poi_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomItemDynamicPoiSearchResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Stops at the first null lookup; with poi_name_txt and tv_distance both missing, only
    // poi_name_txt is reported, because it is checked first.
    missingId: {
      id = R.id.poi_address_txt;
      TextView poiAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (poiAddressTxt == null) {
        break missingId;
      }

      id = R.id.poi_item_icon;
      AppCompatImageView poiItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (poiItemIcon == null) {
        break missingId;
      }

      id = R.id.poi_name_txt;
      TextView poiNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (poiNameTxt == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // All four children were found; the remaining cast fails if the root is not a
      // ConstraintLayout.
      return new CustomItemDynamicPoiSearchResultBinding((ConstraintLayout) rootView, poiAddressTxt,
          poiItemIcon, poiNameTxt, tvDistance);
    }
    // Converts the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
