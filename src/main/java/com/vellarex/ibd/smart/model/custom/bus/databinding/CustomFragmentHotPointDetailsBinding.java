/*
 * Inflates the custom_fragment_hot_point_details layout, or wraps a view already inflated from it,
 * and exposes the root ScrollView plus six descendants as final typed fields. Both inflate
 * overloads finish in bind. bind looks up each id in order and constructs the object only when all
 * are present; the first absent id is named in a NullPointerException. The scrollContainer field
 * is the root itself, so it and getRoot return one object.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;
import com.zhpan.bannerview.BannerViewPager;

public final class CustomFragmentHotPointDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same instance as scrollContainer.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView tvHotAddress;

  @NonNull
  public final TextView tvHotName;

  @NonNull
  public final TextView tvHotTelPhone;

  @NonNull
  public final TextView tvMapLink;

  @NonNull
  public final BannerViewPager vpInformation;

  /**
   * Private, so the only way to get an instance is through bind after all lookups pass.
   */
  private CustomFragmentHotPointDetailsBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout frameLayout, @NonNull ScrollView scrollContainer,
      @NonNull TextView tvHotAddress, @NonNull TextView tvHotName, @NonNull TextView tvHotTelPhone,
      @NonNull TextView tvMapLink, @NonNull BannerViewPager vpInformation) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.scrollContainer = scrollContainer;
    this.tvHotAddress = tvHotAddress;
    this.tvHotName = tvHotName;
    this.tvHotTelPhone = tvHotTelPhone;
    this.tvMapLink = tvMapLink;
    this.vpInformation = vpInformation;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentHotPointDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentHotPointDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value, with parent used only for layout
    // params.
    View root = inflater.inflate(R.layout.custom_fragment_hot_point_details, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentHotPointDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Breaking out leaves id at the failed lookup, for use in the message below.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The root is taken by cast instead of by lookup. If the root is not a ScrollView, this
      // throws ClassCastException before the text views and the banner pager are checked.
      ScrollView scrollContainer = (ScrollView) rootView;

      id = R.id.tv_hot_address;
      TextView tvHotAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHotAddress == null) {
        break missingId;
      }

      id = R.id.tv_hot_name;
      TextView tvHotName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotName == null) {
        break missingId;
      }

      id = R.id.tv_hot_telPhone;
      TextView tvHotTelPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTelPhone == null) {
        break missingId;
      }

      id = R.id.tv_map_link;
      TextView tvMapLink = ViewBindings.findChildViewById(rootView, id);
      if (tvMapLink == null) {
        break missingId;
      }

      id = R.id.vpInformation;
      BannerViewPager vpInformation = ViewBindings.findChildViewById(rootView, id);
      if (vpInformation == null) {
        break missingId;
      }

      // The root is passed both as rootView and as scrollContainer.
      return new CustomFragmentHotPointDetailsBinding((ScrollView) rootView, frameLayout,
          scrollContainer, tvHotAddress, tvHotName, tvHotTelPhone, tvMapLink, vpInformation);
    }
    // For example, a missing vpInformation gives a message ending in package:id/vpInformation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
