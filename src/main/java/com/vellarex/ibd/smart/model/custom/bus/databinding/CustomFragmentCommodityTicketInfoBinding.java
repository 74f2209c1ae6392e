/*
 * Binds a layout rooted at a RelativeLayout and exposes nine child views as public final fields: a
 * scroll container, three text views, a button, two FrameLayouts, a ConstraintLayout and a
 * BannerViewPager. Both inflate methods end in bind, which looks up the children in a fixed order
 * and builds the object only once all nine are found. A missing child stops the lookup at that
 * point and raises a NullPointerException naming it, so the caller never receives a partly filled
 * binding. The fields are set once in the private constructor and never change afterward.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;
import com.zhpan.bannerview.BannerViewPager;

public final class CustomFragmentCommodityTicketInfoBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout botomLayout;

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView tvname;

  @NonNull
  public final TextView tvprice;

  @NonNull
  public final TextView tvpriceOld;

  @NonNull
  public final BannerViewPager vpInformation;

  /**
   * Reached only from bind, so every argument is already known to be non-null.
   */
  private CustomFragmentCommodityTicketInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout botomLayout, @NonNull Button button,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout,
      @NonNull ScrollView scrollContainer, @NonNull TextView tvname, @NonNull TextView tvprice,
      @NonNull TextView tvpriceOld, @NonNull BannerViewPager vpInformation) {
    this.rootView = rootView;
    this.botomLayout = botomLayout;
    this.button = button;
    this.constraintLayout = constraintLayout;
    this.frameLayout = frameLayout;
    this.scrollContainer = scrollContainer;
    this.tvname = tvname;
    this.tvprice = tvprice;
    this.tvpriceOld = tvpriceOld;
    this.vpInformation = vpInformation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentCommodityTicketInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root is neither given container layout parameters nor added to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentCommodityTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given: the parent only supplies layout
    // parameters, and addView below does the attaching, so the root is added at most once.
    View root = inflater.inflate(R.layout.custom_fragment_commodity_ticket_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentCommodityTicketInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so whichever check fails leaves the matching id behind
    // for the message below.
    missingId: {
      id = R.id.botom_layout;
      FrameLayout botomLayout = ViewBindings.findChildViewById(rootView, id);
      if (botomLayout == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = ViewBindings.findChildViewById(rootView, id);
      if (tvname == null) {
        break missingId;
      }

      id = R.id.tvprice;
      TextView tvprice = ViewBindings.findChildViewById(rootView, id);
      if (tvprice == null) {
        break missingId;
      }

      // The resource id is R.id.tvprice_old while the field is tvpriceOld, so the id and the field
      // name differ in form.
      id = R.id.tvprice_old;
      TextView tvpriceOld = ViewBindings.findChildViewById(rootView, id);
      if (tvpriceOld == null) {
        break missingId;
      }

      id = R.id.vpInformation;
      BannerViewPager vpInformation = ViewBindings.findChildViewById(rootView, id);
      if (vpInformation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view that is not a RelativeLayout,
      // even when all nine children exist.
      return new CustomFragmentCommodityTicketInfoBinding((RelativeLayout) rootView, botomLayout,
          button, constraintLayout, frameLayout, scrollContainer, tvname, tvprice, tvpriceOld,
          vpInformation);
    }
    // With several children missing, only the first in lookup order is reported; if both tvname
    // and vpInformation were absent, the message names tvname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
