/*
 * Binds a LinearLayout-rooted layout with a TextView tvAreaName and a MaterialCheckBox checkBox.
 * Both inflate overloads funnel into bind, which finds the children in field order and builds the
 * binding only when both exist. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.vellarex.ibd.smart.model.custom.bus.R;

/**
 * View binding for custom_item_operation_area.xml: the root and each view with an id.
 */
public final class CustomItemOperationAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAreaName;

  /**
   * The element with this id must be a MaterialCheckBox or a subclass. A plain CheckBox with this
   * id throws ClassCastException in bind.
   */
  @NonNull
  public final MaterialCheckBox checkBox;

  private CustomItemOperationAreaBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAreaName, @NonNull MaterialCheckBox checkBox) {
    this.rootView = rootView;
    this.tvAreaName = tvAreaName;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomItemOperationAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomItemOperationAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off and addView is done by hand; attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_item_operation_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomItemOperationAreaBinding bind(@NonNull View rootView) {
    int id;
    // tv_area_name is checked before checkBox, so it is the one reported when both are missing.
    missingId: {
      id = R.id.tv_area_name;
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      id = R.id.checkBox;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // A root element other than LinearLayout makes this cast throw ClassCastException.
      return new CustomItemOperationAreaBinding((LinearLayout) rootView, tvAreaName, checkBox);
    }
    // The numeric id becomes a full package:id/name string only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
