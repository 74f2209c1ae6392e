/*
 * Maps the user_fragment_lost_details layout onto fields: an info container, six text views and a
 * banner pager. inflate creates the view tree, optionally adds it to a parent, and then passes it
 * to bind. bind performs eight lookups in the order the fields are declared and builds an instance
 * only after every one succeeds.
 */
package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.user.R;
import com.zhpan.bannerview.BannerViewPager;

public final class UserFragmentLostDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLostAddress;

  @NonNull
  public final TextView tvLostName;

  @NonNull
  public final TextView tvLostPhone;

  @NonNull
  public final TextView tvLostTag;

  @NonNull
  public final TextView tvLostTime;

  @NonNull
  public final BannerViewPager vpInformation;

  private UserFragmentLostDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llInfo, @NonNull TextView tvContent, @NonNull TextView tvLostAddress,
      @NonNull TextView tvLostName, @NonNull TextView tvLostPhone, @NonNull TextView tvLostTag,
      @NonNull TextView tvLostTime, @NonNull BannerViewPager vpInformation) {
    this.rootView = rootView;
    this.llInfo = llInfo;
    this.tvContent = tvContent;
    this.tvLostAddress = tvLostAddress;
    this.tvLostName = tvLostName;
    this.tvLostPhone = tvLostPhone;
    this.tvLostTag = tvLostTag;
    this.tvLostTime = tvLostTime;
    this.vpInformation = vpInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentLostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentLostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to true, the inflater would return parent instead of the inflated
    // root. false is passed so that root is always the layout's own top view, which bind casts,
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.user_fragment_lost_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentLostDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in sequence, and the first null jumps past the return. For example, if
    // tv_lost_phone is absent, the container, content, address and name were found, the tag, time
    // and pager are never searched, and id names tv_lost_phone.
    missingId: {
      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_lost_address;
      TextView tvLostAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLostAddress == null) {
        break missingId;
      }

      id = R.id.tv_lost_name;
      TextView tvLostName = ViewBindings.findChildViewById(rootView, id);
      if (tvLostName == null) {
        break missingId;
      }

      id = R.id.tv_lost_phone;
      TextView tvLostPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLostPhone == null) {
        break missingId;
      }

      id = R.id.tv_lost_tag;
      TextView tvLostTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLostTag == null) {
        break missingId;
      }

      id = R.id.tv_lost_time;
      TextView tvLostTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLostTime == null) {
        break missingId;
      }

      id = R.id.vpInformation;
      BannerViewPager vpInformation = ViewBindings.findChildViewById(rootView, id);
      if (vpInformation == null) {
        break missingId;
      }

      // Succeeds only when the root is a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new UserFragmentLostDetailsBinding((ConstraintLayout) rootView, llInfo, tvContent,
          tvLostAddress, tvLostName, tvLostPhone, tvLostTag, tvLostTime, vpInformation);
    }
    // Reached only through a break, so id always holds an id that was just searched for, and its
    // name can be looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
