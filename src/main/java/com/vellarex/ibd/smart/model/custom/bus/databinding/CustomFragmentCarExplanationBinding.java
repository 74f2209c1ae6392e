/*
 * Gives typed access to the eleven child views of the custom_fragment_car_explanation layout,
 * under a ConstraintLayout root. The children include a MaterialButton, an EditText, two
 * ImageViews, TextViews, a constraint Group, a BannerViewPager and a LollipopFixedWebView from the
 * base module. inflate builds the layout and passes it to bind, which checks each id in field
 * order and throws on the first one absent. Only after all eleven are found does the private
 * constructor assign the final fields.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.base.model.webview.LollipopFixedWebView;
import com.vellarex.ibd.smart.model.custom.bus.R;
import com.google.android.material.button.MaterialButton;
import com.zhpan.bannerview.BannerViewPager;

/**
 * 车辆说明界面
 */
public final class CustomFragmentCarExplanationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivAddNum;

  @NonNull
  public final ImageView reduceNum;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tv;

  @NonNull
  public final BannerViewPager vpInformation;

  @NonNull
  public final LollipopFixedWebView webView;

  private CustomFragmentCarExplanationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull ConstraintLayout cl, @NonNull EditText etCount,
      @NonNull Group group, @NonNull ImageView ivAddNum, @NonNull ImageView reduceNum,
      @NonNull RadioGroup rg, @NonNull TextView textView7, @NonNull TextView tv,
      @NonNull BannerViewPager vpInformation, @NonNull LollipopFixedWebView webView) {
    this.rootView = rootView;
    this.button = button;
    this.cl = cl;
    this.etCount = etCount;
    this.group = group;
    this.ivAddNum = ivAddNum;
    this.reduceNum = reduceNum;
    this.rg = rg;
    this.textView7 = textView7;
    this.tv = tv;
    this.vpInformation = vpInformation;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentCarExplanationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach set to false gives the root correct layout params while keeping
   * attachment under this method's control. The attachToParent path needs a non-null parent.
   */
  @NonNull
  public static CustomFragmentCarExplanationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_fragment_car_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentCarExplanationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each search. A missing view therefore leaves id at its own value, and
    // the break skips every later lookup and the constructor.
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

      id = R.id.et_count;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      // A constraint Group is itself a View, so it is found by id like any other child and must be
      // present for bind to succeed.
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_add_num;
      ImageView ivAddNum = ViewBindings.findChildViewById(rootView, id);
      if (ivAddNum == null) {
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

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.vp_information;
      BannerViewPager vpInformation = ViewBindings.findChildViewById(rootView, id);
      if (vpInformation == null) {
        break missingId;
      }

      id = R.id.webView;
      // The WebView subclass comes from the base module. A plain WebView with this id would fail
      // the assignment with a ClassCastException.
      LollipopFixedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout assumes bind was given this layout's root. getRoot
      // relies on that type.
      return new CustomFragmentCarExplanationBinding((ConstraintLayout) rootView, button, cl,
          etCount, group, ivAddNum, reduceNum, rg, textView7, tv, vpInformation, webView);
    }
    // For example, if only webView is missing, id ends as R.id.webView, and the
    // NullPointerException message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
