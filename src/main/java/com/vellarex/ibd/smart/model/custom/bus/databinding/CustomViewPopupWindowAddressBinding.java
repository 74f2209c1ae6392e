/*
 * Wraps the custom_view_popup_window_address layout, exposing its ConstraintLayout root, two tip
 * TextViews, the divider22 View and an ImageView as typed final fields. inflate creates the tree
 * and passes its root to bind. bind resolves each child by ID and either builds the binding
 * through the private constructor or throws, naming the first ID it could not find.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomViewPopupWindowAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDownBusTips;

  @NonNull
  public final TextView btnUpBusTips;

  @NonNull
  public final View divider22;

  @NonNull
  public final ImageView iv;

  private CustomViewPopupWindowAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDownBusTips, @NonNull TextView btnUpBusTips, @NonNull View divider22,
      @NonNull ImageView iv) {
    this.rootView = rootView;
    this.btnDownBusTips = btnDownBusTips;
    this.btnUpBusTips = btnUpBusTips;
    this.divider22 = divider22;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the layout's root have no container to apply to, and
   * nothing is attached. The caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static CustomViewPopupWindowAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewPopupWindowAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, because an attaching inflate would return
    // parent rather than the layout root. bind needs the layout root, so attaching is done
    // separately on the next line.
    View root = inflater.inflate(R.layout.custom_view_popup_window_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewPopupWindowAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each step stores its ID in id before searching. For example, if btn_down_bus_tips is found
    // but btn_up_bus_tips is not, the break leaves id on R.id.btn_up_bus_tips, and the divider22
    // and iv lookups never run.
    missingId: {
      id = R.id.btn_down_bus_tips;
      TextView btnDownBusTips = ViewBindings.findChildViewById(rootView, id);
      if (btnDownBusTips == null) {
        break missingId;
      }

      id = R.id.btn_up_bus_tips;
      TextView btnUpBusTips = ViewBindings.findChildViewById(rootView, id);
      if (btnUpBusTips == null) {
        break missingId;
      }

      id = R.id.divider22;
      View divider22 = ViewBindings.findChildViewById(rootView, id);
      if (divider22 == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new CustomViewPopupWindowAddressBinding((ConstraintLayout) rootView, btnDownBusTips,
          btnUpBusTips, divider22, iv);
    }
    // getResourceName turns the int ID into a "package:id/name" string, so the exception names the
    // XML id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
