/*
 * Gives typed access to the views of the custom_chrtered_home2 layout, a ConstraintLayout root
 * holding twenty-one required children: buttons, a radio group, two radio buttons, image views, an
 * edit text, text views, dividers, a scroll view and nested layouts. The inflate overloads build
 * the tree and pass its root to bind, which resolves each child by id in a fixed order and
 * constructs the instance only when all twenty-one are present. Every public field is therefore
 * non-null and final once an instance exists, and getRoot returns the root passed to bind.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CustomChrteredHome2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView even though both share the
   * type.
   */
  @NonNull
  public final ConstraintLayout cl;

  /**
   * The four divider fields are typed as plain View, so the lookup accepts any view class for
   * these ids.
   */
  @NonNull
  public final View divider10;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider9;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final ImageView ivAddNum;

  @NonNull
  public final FloatingActionButton ivAddStation;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RadioButton rbBus;

  @NonNull
  public final RadioButton rbChartered;

  @NonNull
  public final ImageView reduceNum;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvEndStation;

  @NonNull
  public final TextView tvStartStation;

  @NonNull
  public final TextView tvTime;

  /**
   * Unlike the search screen binding, where vp_information is a LinearLayout, here the same id
   * resolves to a FrameLayout.
   */
  @NonNull
  public final FrameLayout vpInformation;

  /**
   * Private, so an instance exists only after bind has found all twenty-one children; the argument
   * order matches the field order.
   */
  private CustomChrteredHome2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull ConstraintLayout cl, @NonNull View divider10,
      @NonNull View divider7, @NonNull View divider8, @NonNull View divider9,
      @NonNull EditText etCount, @NonNull ImageView ivAddNum,
      @NonNull FloatingActionButton ivAddStation, @NonNull LinearLayout linearLayout,
      @NonNull RadioButton rbBus, @NonNull RadioButton rbChartered, @NonNull ImageView reduceNum,
      @NonNull RadioGroup rg, @NonNull ScrollView scrollView2, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvEndStation, @NonNull TextView tvStartStation,
      @NonNull TextView tvTime, @NonNull FrameLayout vpInformation) {
    this.rootView = rootView;
    this.button = button;
    this.cl = cl;
    this.divider10 = divider10;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.etCount = etCount;
    this.ivAddNum = ivAddNum;
    this.ivAddStation = ivAddStation;
    this.linearLayout = linearLayout;
    this.rbBus = rbBus;
    this.rbChartered = rbChartered;
    this.reduceNum = reduceNum;
    this.rg = rg;
    this.scrollView2 = scrollView2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvEndStation = tvEndStation;
    this.tvStartStation = tvStartStation;
    this.tvTime = tvTime;
    this.vpInformation = vpInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomChrteredHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomChrteredHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root through its layout parameters; inflating with
    // attachToRoot false keeps the returned view the layout root that bind casts.
    View root = inflater.inflate(R.layout.custom_chrtered_home2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView is called on
      // null and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomChrteredHome2Binding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before the lookup and breaks out on null, so control reaches the
    // code after the block only with id naming the first missing view.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.divider10;
      View divider10 = ViewBindings.findChildViewById(rootView, id);
      if (divider10 == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.divider8;
      View divider8 = ViewBindings.findChildViewById(rootView, id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.divider9;
      View divider9 = ViewBindings.findChildViewById(rootView, id);
      if (divider9 == null) {
        break missingId;
      }

      // Example: if the layout lacked et_count but kept every earlier view, the first six lookups
      // succeed, the seventh breaks with id equal to R.id.et_count, and the exception message ends
      // with that id's full resource name.
      id = R.id.et_count;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.iv_add_num;
      ImageView ivAddNum = ViewBindings.findChildViewById(rootView, id);
      if (ivAddNum == null) {
        break missingId;
      }

      id = R.id.ivAddStation;
      // The generic lookup has no type check of its own; assigning to a FloatingActionButton
      // variable makes a view of another class throw ClassCastException here rather than at later
      // use.
      FloatingActionButton ivAddStation = ViewBindings.findChildViewById(rootView, id);
      if (ivAddStation == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rbBus;
      RadioButton rbBus = ViewBindings.findChildViewById(rootView, id);
      if (rbBus == null) {
        break missingId;
      }

      id = R.id.rbChartered;
      RadioButton rbChartered = ViewBindings.findChildViewById(rootView, id);
      if (rbChartered == null) {
        break missingId;
      }

      id = R.id.reduce_num;
      ImageView reduceNum = ViewBindings.findChildViewById(rootView, id);
      if (reduceNum == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvEndStation;
      TextView tvEndStation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndStation == null) {
        break missingId;
      }

      id = R.id.tvStartStation;
      TextView tvStartStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartStation == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // vp_information is checked last, so it is named only when every other required view is
      // present.
      id = R.id.vp_information;
      FrameLayout vpInformation = ViewBindings.findChildViewById(rootView, id);
      if (vpInformation == null) {
        break missingId;
      }

      // The cast of rootView is unchecked; a root other than a ConstraintLayout throws
      // ClassCastException here after all lookups have succeeded.
      return new CustomChrteredHome2Binding((ConstraintLayout) rootView, button, cl, divider10,
          divider7, divider8, divider9, etCount, ivAddNum, ivAddStation, linearLayout, rbBus,
          rbChartered, reduceNum, rg, scrollView2, tv1, tv2, tvEndStation, tvStartStation, tvTime,
          vpInformation);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
