/*
 * Binds a picker layout holding two WheelPicker views under a LinearLayout root. inflate builds
 * the tree, and bind finds wheelView1 then wheelView2 by id. It creates the binding only if both
 * exist and otherwise throws for the first one missing.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;
import com.vellarex.ibd.smart.model.custom.bus.R;

/**
 * A view Binding class for the layout R.layout.view_chose_shift_wheel.
 */
public final class ViewChoseShiftWheelBinding implements ViewBinding {
  /**
   * Outer LinearLayout returned by getRoot. bind casts the root without a type check.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 滚动拨轮
   */
  @NonNull
  public final WheelPicker wheelView1;

  /**
   * 滚动拨轮
   */
  @NonNull
  public final WheelPicker wheelView2;

  private ViewChoseShiftWheelBinding(@NonNull LinearLayout rootView,
      @NonNull WheelPicker wheelView1, @NonNull WheelPicker wheelView2) {
    this.rootView = rootView;
    this.wheelView1 = wheelView1;
    this.wheelView2 = wheelView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChoseShiftWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChoseShiftWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent is only a source of layout params. Attaching is done once below
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_chose_shift_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChoseShiftWheelBinding bind(@NonNull View rootView) {
    int id;
    // If wheelView1 is absent the block exits at once, so a layout missing both wheels reports
    // only wheelView1.
    missingId: {
      id = R.id.wheelView1;
      WheelPicker wheelView1 = ViewBindings.findChildViewById(rootView, id);
      if (wheelView1 == null) {
        break missingId;
      }

      id = R.id.wheelView2;
      WheelPicker wheelView2 = ViewBindings.findChildViewById(rootView, id);
      if (wheelView2 == null) {
        break missingId;
      }

      // Only references are stored; no data or listener is set on either wheel here.
      return new ViewChoseShiftWheelBinding((LinearLayout) rootView, wheelView1, wheelView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
