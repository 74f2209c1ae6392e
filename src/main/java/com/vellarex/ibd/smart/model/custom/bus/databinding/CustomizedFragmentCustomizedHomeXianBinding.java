/*
 * Gives typed access to the views of the customized_fragment_customized_home_xian layout: a
 * LinearLayout root holding a ViewPager, a FrameLayout, a LinearLayout, four RadioButtons and a
 * RadioGroup. Callers inflate through either inflate method or hand an existing root to bind. bind
 * either returns an object with all eight children set or throws naming the first one it could not
 * find.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomizedFragmentCustomizedHomeXianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager banner;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout pointLl;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioGroup rgEvaluationType;

  private CustomizedFragmentCustomizedHomeXianBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager banner, @NonNull FrameLayout container, @NonNull LinearLayout pointLl,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
      @NonNull RadioButton rb4, @NonNull RadioGroup rgEvaluationType) {
    this.rootView = rootView;
    this.banner = banner;
    this.container = container;
    this.pointLl = pointLl;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rgEvaluationType = rgEvaluationType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomizedFragmentCustomizedHomeXianBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomizedFragmentCustomizedHomeXianBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the layout root, not parent, reaches bind. parent supplies
    // layout parameters only and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.customized_fragment_customized_home_xian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomizedFragmentCustomizedHomeXianBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The eight lookups run in order and stop at the first null, leaving id set to that view's id
    // for the message below; views later in the list are never searched.
    missingId: {
      id = R.id.banner;
      ViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.point_ll;
      LinearLayout pointLl = ViewBindings.findChildViewById(rootView, id);
      if (pointLl == null) {
        break missingId;
      }

      // The four RadioButtons are separate lookups, so any one of them missing fails the whole
      // bind.
      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb4;
      RadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rg_evaluation_type;
      RadioGroup rgEvaluationType = ViewBindings.findChildViewById(rootView, id);
      if (rgEvaluationType == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, even after all
      // lookups succeeded.
      return new CustomizedFragmentCustomizedHomeXianBinding((LinearLayout) rootView, banner,
          container, pointLl, rb1, rb2, rb3, rb4, rgEvaluationType);
    }
    // Example: if rb1 and rb2 were found but rb3 is missing, id holds R.id.rb3 and the message
    // ends with a resource name ending in id/rb3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
