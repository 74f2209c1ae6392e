/*
 * Binds the recruit info layout, rooted in a ConstraintLayout, to eight children: two Buttons, a
 * ShapeableImageView, a MapView and four TextViews. inflate builds the tree from
 * custom_fragment_originate_recruit_info and passes it to bind. bind finds every id in order and
 * constructs the binding once all eight are present. The binding only stores the map view
 * reference; it does not create, start or otherwise drive it.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.vellarex.ibd.smart.model.custom.bus.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CustomFragmentOriginateRecruitInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnSignUp and button are separate Button fields, bound from ids btn_sign_up and button.
   */
  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final Button button;

  @NonNull
  public final ShapeableImageView ivIcon;

  /**
   * The field is typed as the imported MapView, so the XML element with id mapView must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvEndLine;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStartLine;

  @NonNull
  public final TextView tvTime;

  private CustomFragmentOriginateRecruitInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSignUp, @NonNull Button button, @NonNull ShapeableImageView ivIcon,
      @NonNull MapView mapView, @NonNull TextView tvEndLine, @NonNull TextView tvNum,
      @NonNull TextView tvStartLine, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.button = button;
    this.ivIcon = ivIcon;
    this.mapView = mapView;
    this.tvEndLine = tvEndLine;
    this.tvNum = tvNum;
    this.tvStartLine = tvStartLine;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentOriginateRecruitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater resolve the root's layout_ attributes, while attaching is
   * left to addView. A null parent with attachToParent true therefore throws NullPointerException.
   */
  @NonNull
  public static CustomFragmentOriginateRecruitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_fragment_originate_recruit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eight ids in field order. If iv_icon is missing, both buttons already found are
   * discarded, the block breaks with id set to R.id.iv_icon, and the message names iv_icon.
   */
  @NonNull
  public static CustomFragmentOriginateRecruitInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_sign_up;
      Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_end_line;
      TextView tvEndLine = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLine == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_start_line;
      TextView tvStartLine = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLine == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // child lookup has succeeded.
      return new CustomFragmentOriginateRecruitInfoBinding((ConstraintLayout) rootView, btnSignUp,
          button, ivIcon, mapView, tvEndLine, tvNum, tvStartLine, tvTime);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name, so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
