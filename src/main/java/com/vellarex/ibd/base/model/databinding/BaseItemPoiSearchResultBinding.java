/*
 * Binds the base_item_poi_search_result layout, a RelativeLayout holding two TextViews, a
 * MaterialButton and an ImageView, to typed final fields. Both inflate overloads funnel into bind,
 * which looks the four children up by ID in a fixed order and constructs the binding only when all
 * four are found. If any is missing it throws a NullPointerException carrying the resource name of
 * the first missing view, so a returned binding never holds a null field.
 */
package com.vellarex.ibd.base.model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.base.model.R;
import com.google.android.material.button.MaterialButton;

public final class BaseItemPoiSearchResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView poiAddressTxt;

  @NonNull
  public final MaterialButton poiItemCancel;

  @NonNull
  public final ImageView poiItemIcon;

  @NonNull
  public final TextView poiNameTxt;

  private BaseItemPoiSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView poiAddressTxt, @NonNull MaterialButton poiItemCancel,
      @NonNull ImageView poiItemIcon, @NonNull TextView poiNameTxt) {
    this.rootView = rootView;
    this.poiAddressTxt = poiAddressTxt;
    this.poiItemCancel = poiItemCancel;
    this.poiItemIcon = poiItemIcon;
    this.poiNameTxt = poiNameTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseItemPoiSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseItemPoiSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and attached manually below, so the parent only supplies
    // layout params during inflation.
    View root = inflater.inflate(R.layout.base_item_poi_search_result, parent, false);
    // A true flag with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseItemPoiSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this labeled block, skips the return and reaches the error path with id
    // still holding the ID that failed.
    missingId: {
      id = R.id.poi_address_txt;
      TextView poiAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (poiAddressTxt == null) {
        break missingId;
      }

      id = R.id.poi_item_cancel;
      MaterialButton poiItemCancel = ViewBindings.findChildViewById(rootView, id);
      if (poiItemCancel == null) {
        break missingId;
      }

      id = R.id.poi_item_icon;
      ImageView poiItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (poiItemIcon == null) {
        break missingId;
      }

      id = R.id.poi_name_txt;
      TextView poiNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (poiNameTxt == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise the cast throws ClassCastException.
      return new BaseItemPoiSearchResultBinding((RelativeLayout) rootView, poiAddressTxt,
          poiItemCancel, poiItemIcon, poiNameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
