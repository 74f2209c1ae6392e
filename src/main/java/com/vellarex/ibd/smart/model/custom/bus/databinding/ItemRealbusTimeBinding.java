/*
 * Binds a group row holding a name text, an arrow image, a nested RecyclerView and an inner
 * ConstraintLayout container under a LinearLayout root. Either inflate overload feeds the root to
 * bind, which looks up the four children in a fixed order and builds the instance only when all
 * exist. llGroup is found by id below the root, so it is a different view from the one getRoot
 * returns.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

/**
 * A view Binding class for the layout R.layout.item_realbus_time.
 */
public final class ItemRealbusTimeBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout's root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 展开图标
   */
  @NonNull
  public final ImageView imageArrow;

  /**
   * 具体时间多个显示
   */
  @NonNull
  public final RecyclerView itemTimes;

  /**
   * 组容器，列表项容器
   */
  @NonNull
  public final ConstraintLayout llGroup;

  /**
   * 时间段名称
   */
  @NonNull
  public final TextView timeGroupName;

  private ItemRealbusTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageArrow,
      @NonNull RecyclerView itemTimes, @NonNull ConstraintLayout llGroup,
      @NonNull TextView timeGroupName) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.itemTimes = itemTimes;
    this.llGroup = llGroup;
    this.timeGroupName = timeGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRealbusTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRealbusTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent serves only as a source of layout params. Attaching, if
    // requested, is done once below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_realbus_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRealbusTimeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image_arrow, item_times, ll_group, then timeGroup_name. The first null breaks
    // out with id left at that name, so only the first missing view is reported even if several
    // are absent.
    missingId: {
      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.item_times;
      RecyclerView itemTimes = ViewBindings.findChildViewById(rootView, id);
      if (itemTimes == null) {
        break missingId;
      }

      id = R.id.ll_group;
      ConstraintLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.timeGroup_name;
      TextView timeGroupName = ViewBindings.findChildViewById(rootView, id);
      if (timeGroupName == null) {
        break missingId;
      }

      // itemTimes is only located here. This binding sets no adapter or layout manager on it.
      return new ItemRealbusTimeBinding((LinearLayout) rootView, imageArrow, itemTimes, llGroup,
          timeGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
